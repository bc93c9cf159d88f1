/*
 * Declares the MyBatis mapper that lists school practice plans, filtered by plan, school year,
 * major grade and name.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practive.plan.SchoolPlanModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SchoolPlanCQuery {
    public List<SchoolPlanModel> getList(@Param("practicePlanID") String practicePlanID, @Param("schoolYearID") String schoolYearID,
                                         @Param("majorGradeID") String majorGradeID, @Param("name") String name);
}
