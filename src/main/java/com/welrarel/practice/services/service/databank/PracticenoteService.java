/*
 * Declares paged listing, single lookup by ID, saving and bulk deletion of practice note models.
 */
package com.welrarel.practice.services.service.databank;

import com.welrarel.practice.vo.databank.PracticenoteModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface PracticenoteService {
    /**
     * recordStatus is taken as a String here, unlike the Integer recordStatus the other list
     * methods take.
     */
    PageInfo<PracticenoteModel> getList(Integer pageNum, Integer pageSize, String name, String standardMajorID, String recordStatus);

    PracticenoteModel getDataById(String practicenoteID);

    int save(PracticenoteModel practicenoteModel, String userId);

    int delete(List<String> idList);
}
