package com.welrarel.practice.services.service.databank;

import com.welrarel.practice.vo.databank.PracticenoteModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface PracticenoteService {
    /**
     * The err and status filters are strings, and save takes a user name rather than an ID.
     */
    PageInfo<PracticenoteModel> getList(Integer pageNum, Integer pageSize, String keyWord, String err, String status);

    PracticenoteModel getDataById(String practicenoteID);

    int save(PracticenoteModel practicenoteModel, String userName);

    int delete(List<String> idList);
}
