/*
 * MyBatis queries for daily reports: a filtered report list and the practice tasks a given user
 * may report on.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practicereport.DailyReportModel;
import com.welrarel.practice.vo.practicereport.DailyReportParamsModel;
import com.welrarel.practice.vo.system.PlPracticePlanMajorVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * getList takes one params object bound under that name, so the mapped SQL reads its fields
 * through the params prefix.
 */
public interface DailyReportCQuery {

    /**
     * 获取日报列表
     *
     * @param params 查询条件
     * @return
     */
    List<DailyReportModel> getList(@Param("params") DailyReportParamsModel params);

    /**
     * 获取学生可以填报的实践任务
     *
     * @param userId 用户id
     * @return
     */
    List<PlPracticePlanMajorVo> getpracticeTaskList(@Param("userId") String userId);
}
