/*
 * Declares school plan paging by school year, grade and name, plus lookup by ID, save and bulk
 * delete; unlike MajorPlanService, listing has no college filter.
 */
package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.plan.SchoolPlanModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface SchoolPlanService {
    PageInfo<SchoolPlanModel> getList(Integer page, Integer rows,String schoolYearID,String majorGradeID,String name);
    SchoolPlanModel getDataById(String id);
    int save(SchoolPlanModel data,String userId);
    int delete(List<String> idList);
}
