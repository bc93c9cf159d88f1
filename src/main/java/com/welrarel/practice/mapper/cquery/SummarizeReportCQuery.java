/*
 * Declares the MyBatis mapper that lists summary reports.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practicereport.SummarizeReportModel;
import com.welrarel.practice.vo.practicereport.SummarizeReportParamsModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SummarizeReportCQuery {

	public List<SummarizeReportModel> getList(@Param("params")SummarizeReportParamsModel params);
}
