/*
 * Declares major plan paging filtered by school year, grade, name and college, with lookup by ID,
 * save and bulk delete.
 */
package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.plan.MajorPlanModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface MajorPlanService {
    PageInfo<MajorPlanModel> getList(Integer page, Integer rows,String schoolYearID,String majorGradeID,String name,String collegeID);
    MajorPlanModel getDataById(String id);
    int save(MajorPlanModel data,String userId);
    int delete(List<String> idList);
}
