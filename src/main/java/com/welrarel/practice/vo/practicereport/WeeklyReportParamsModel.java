/*
 * Holds weekly-report query filters as public, mutable String fields, date bounds included, with
 * no parsing or validation of its own.
 */
package com.welrarel.practice.vo.practicereport;

/**
 * 周报查询参数
 */
public class WeeklyReportParamsModel {
    public String reportStartDate;

    public String reportEndDate;

    public String code;

    public String studentName;

    public String collegeID;

    public String majorGradeID;

    public String majorClassID;

    public String recordStatus;

    public String weeklyReportID;
}
