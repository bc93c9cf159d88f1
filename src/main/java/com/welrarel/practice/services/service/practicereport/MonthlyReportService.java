/*
 * Declares monthly report paging with filters bundled in a MonthlyReportParamsModel, lookup by ID,
 * save, bulk delete and appraisal saves.
 */
package com.welrarel.practice.services.service.practicereport;

import com.welrarel.practice.vo.practicereport.MonthlyReportModel;
import com.welrarel.practice.vo.practicereport.MonthlyReportParamsModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface MonthlyReportService {
    PageInfo<MonthlyReportModel> getList(Integer page, Integer rows, MonthlyReportParamsModel params);

    MonthlyReportModel getDataById(String id);

    int save(MonthlyReportModel data, String userId);

    int delete(List<String> idList);

    int saveAppraise(MonthlyReportModel data, String userId);

    /**
     * The batch form takes one MonthlyReportModel, not a list, the same shape saveAppraise takes.
     */
    int saveBatchAppraise(MonthlyReportModel data, String userId);
}
