package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.plan.MajorPlanModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface MajorPlanService {
    /**
     * practiceYear is a string filter. The single lookup takes a grade number.
     */
    PageInfo<MajorPlanModel> getList(Integer pageNum, Integer pageSize,String practiceGradeName,String practiceCollegeNo,String practiceMajorNo,String practiceYear);
    MajorPlanModel getDataById(String practiceGradeNo);
    int save(MajorPlanModel majorPlanModel,String userId);
    int delete(List<String> idList);
}
