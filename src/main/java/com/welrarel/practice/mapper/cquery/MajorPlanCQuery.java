package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practive.plan.MajorPlanModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MajorPlanCQuery {
    /**
     * 获取专业实践计划列表
     *
     * @param practicePlanMajorID      专业实践计划ID
     * @param schoolYearID             学年ID
     * @param majorGradeID             专业年级ID
     * @param name                     名称
     * @param collegeID                学院ID
     * @return 专业实践计划model
     */
    List<MajorPlanModel> getList(@Param("practicePlanMajorID") String practicePlanMajorID, @Param("schoolYearID") String schoolYearID, @Param("majorGradeID") String majorGradeID, @Param("name") String name, @Param("collegeID") String collegeID);
}
