/*
 * Query inputs for daily reports: public string fields set and read directly without accessors,
 * covering a date range and several filters.
 */
package com.welrarel.practice.vo.practicereport;

/**
 *@Description: 实习日志-获取参数
 **/
public class DailyReportParamsModel {
    public String reportDateBegin;
    public String reportDateEnd;
    public String code;
    public String studentName;
    public String collegeID;
    public String majorGradeID;
    public String majorClassID;
    public String recordStatus;
    // 实习日志ID
    public String dailyReportID;
    // 实习任务ID
    public String practiceTaskID;
}
