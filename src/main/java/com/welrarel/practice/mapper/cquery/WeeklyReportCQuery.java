/*
 * Declares the MyBatis mapper that lists weekly reports.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practicereport.WeeklyReportModel;
import com.welrarel.practice.vo.practicereport.WeeklyReportParamsModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WeeklyReportCQuery {
	
	public List<WeeklyReportModel> getList(@Param("params")WeeklyReportParamsModel params);
}
