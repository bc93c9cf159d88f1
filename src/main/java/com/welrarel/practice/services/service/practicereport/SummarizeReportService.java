/*
 * Declares summary report paging with filters bundled in a SummarizeReportParamsModel, lookup by
 * ID, save, bulk delete and appraisal saves.
 */
package com.welrarel.practice.services.service.practicereport;

import com.welrarel.practice.vo.practicereport.SummarizeReportModel;
import com.welrarel.practice.vo.practicereport.SummarizeReportParamsModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface SummarizeReportService {
    PageInfo<SummarizeReportModel> getList(Integer page, Integer rows, SummarizeReportParamsModel params);

    SummarizeReportModel getDataById(String id);

    int save(SummarizeReportModel data, String userId);

    int delete(List<String> idList);

    int saveAppraise(SummarizeReportModel data, String userId);

    /**
     * The batch form takes one SummarizeReportModel, not a list, the same shape saveAppraise
     * takes.
     */
    int saveBatchAppraise(SummarizeReportModel data, String userId);
}
