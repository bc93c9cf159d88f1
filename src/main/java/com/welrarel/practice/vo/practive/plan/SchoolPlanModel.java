/*
 * Adds display names for school year, major grade and practice type to PlPracticePlan; equals and
 * hashCode ignore the inherited fields.
 */
package com.welrarel.practice.vo.practive.plan;

import com.welrarel.practice.model.PlPracticePlan;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SchoolPlanModel extends PlPracticePlan {
    /**
     * 学年
     */
    private String schoolYear;

    /**
     * 专业年级名称
     */
    private String majorGradeName;

    /**
     * 实习类型名称
     */
    private String practiceTypeName;
}
