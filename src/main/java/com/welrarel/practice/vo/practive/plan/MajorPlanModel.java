/*
 * Carries one major-level practice plan: its school year, major grade, type, period, content,
 * target, attendance, note and submission rules and record status, plus the college and display
 * names filled in for lists.
 */
package com.welrarel.practice.vo.practive.plan;

import lombok.Data;

import java.util.Date;

@Data
public class MajorPlanModel {
    public String practicePlanMajorID;
    public String name;
    public String schoolYearID;
    public String majorGradeID;
    public Integer practiceTypeID;
    public Date startTime;
    public Date endTime;
    public String context;
    public String target;
    public String attendanceRule;
    public String noteRequirement;
    public String submitRequirement;
    public Integer recordStatus;
    public String collegeID;
    public String collegeName;//院系名称
    public String majorGradeName;//专业年级名称
    public String schoolYear;//学年
    public String practiceTypeName;//实习类型名称
}
