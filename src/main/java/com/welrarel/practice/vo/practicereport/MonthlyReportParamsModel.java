/*
 * Carries string parameters, such as a year-month range, student, class and status values, as
 * public fields with no accessors.
 */
package com.welrarel.practice.vo.practicereport;

public class MonthlyReportParamsModel {

	public String yearMonthBegin;

	public String yearMonthEnd;

	public String code;

	public String studentName;

	public String collegeID;

	public String majorGradeID;

	public String majorClassID;

	public String recordStatus;
	
	public String monthlyReportID;
}
