package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.plan.SchoolPlanModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface SchoolPlanService {
    /**
     * The single lookup takes an ay number, and practiceYear is a string filter.
     */
    PageInfo<SchoolPlanModel> getList(Integer pageNum, Integer pageSize,String ayGradeName,String ayGradeNo,String practiceYear);
    SchoolPlanModel getDataById(String ayNo);
    int save(SchoolPlanModel schoolPlanModel,String userId);
    int delete(List<String> idList);
}
