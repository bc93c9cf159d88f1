package com.welrarel.practice.services.service.practicereport;

import com.welrarel.practice.vo.practicereport.SummarizeReportModel;
import com.welrarel.practice.vo.practicereport.SummarizeReportParamsModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface SummarizeReportService {
    /**
     * Filters come in one SummarizeReportParamsModel rather than as separate arguments.
     */
    PageInfo<SummarizeReportModel> getList(Integer pageNum, Integer pageSize, SummarizeReportParamsModel summarizeReportParamsModel);

    SummarizeReportModel getDataById(String practiceSummarizeNo);

    int save(SummarizeReportModel dailyreport, String userid);

    int delete(List<String> idList);

    int saveAppraise(SummarizeReportModel summarizeReportModel, String userid);

    /**
     * The batch appraisal takes a single SummarizeReportModel, not a list.
     */
    int saveBatchAppraise(SummarizeReportModel summarizeReportModel, String userid);
}
