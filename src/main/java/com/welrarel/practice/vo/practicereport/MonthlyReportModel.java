/*
 * Extends the monthly report record with display names, lookup keys and an ID list for one report.
 * Lombok generates accessors, toString, equals and hashCode.
 */
package com.welrarel.practice.vo.practicereport;

import com.welrarel.practice.model.PrMonthlyReport;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.StudentID;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here. Two
 * models that differ only in inherited report fields therefore count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MonthlyReportModel extends PrMonthlyReport {

	private String planName;

	private String code;

	private String studentName;

	private String majorClassName;

	private String positionName;

	private String practiceBaseName;

	private String teacherName;

	private String majorGradeName;
	
	private String collegeName;
	
	private String approveUserName;
	
	private String userID;
	
	private String practiceTypeID;
	
	private String practiceTypeName;
	
	private List<String> ids;
	
	@MajorClassID
	private String majorClassID;
	
	@StudentID
	private String studentUserID;

}
