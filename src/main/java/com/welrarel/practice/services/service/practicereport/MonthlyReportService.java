package com.welrarel.practice.services.service.practicereport;

import com.welrarel.practice.vo.practicereport.MonthlyReportModel;
import com.welrarel.practice.vo.practicereport.MonthlyReportParamsModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface MonthlyReportService {
    /**
     * Filters come in one MonthlyReportParamsModel rather than as separate arguments.
     */
    PageInfo<MonthlyReportModel> getList(Integer pageNum, Integer pageSize, MonthlyReportParamsModel monthlyReportParamsModel);

    MonthlyReportModel getDataById(String practiceMonthNo);

    int save(MonthlyReportModel dailyreport, String userid);

    int delete(List<String> idList);

    int saveAppraise(MonthlyReportModel monthlyReportModel, String userid);

    /**
     * The batch appraisal takes a single MonthlyReportModel, not a list.
     */
    int saveBatchAppraise(MonthlyReportModel monthlyReportModel, String userid);
}
