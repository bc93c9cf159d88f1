/*
 * Carries string parameters as public fields with no accessors, using a creation-time range where
 * the monthly parameters use a year-month range.
 */
package com.welrarel.practice.vo.practicereport;

public class SummarizeReportParamsModel {

    public String createTimeBegin;

    public String createTimeEnd;

    public String code;

    public String studentName;


    public String collegeID;

    public String majorGradeID;

    public String majorClassID;

    public String recordStatus;

    public String practiceReportID;

}
