package com.welrarel.practice.services.service.practicemakeup;

import com.welrarel.practice.vo.practicemakeup.PracticemakeupModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface PracticemakeupService {

    /**
     * remakeupStatus and makeupStatus are Integers, while status is a string.
     */
    PageInfo<PracticemakeupModel> getList(Integer pageNum, Integer pageSize, String stuNo, String stuName, String gradeName,String major,String classname,String schoolNo, Integer remakeupStatus,String practiceTaskNo,Integer makeupStatus,String status);

    int delete(List<String> idList);

    int save(PracticemakeupModel practicemakeupModel,String userid);

    /**
     * notice and affirm both act on a batch of IDs and return an int.
     */
    int notice(List<String> idList);

    int affirm(List<String> idList);

}
