/*
 * MyBatis query listing MonthlyReportModel rows. All filters travel in one
 * MonthlyReportParamsModel bound under the name params, so the SQL addresses them as its fields.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practicereport.MonthlyReportModel;
import com.welrarel.practice.vo.practicereport.MonthlyReportParamsModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MonthlyReportCQuery {

    /**
     * 获取月报列表
     *
     * @param params 查询条件
     * @return
     */
    List<MonthlyReportModel> getList(@Param("params") MonthlyReportParamsModel params);
}
