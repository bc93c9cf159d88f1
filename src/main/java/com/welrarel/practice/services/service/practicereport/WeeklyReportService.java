/*
 * Declares weekly report paging with filters bundled in a WeeklyReportParamsModel, lookup by ID,
 * save, bulk delete and appraisal saves.
 */
package com.welrarel.practice.services.service.practicereport;

import com.welrarel.practice.vo.practicereport.WeeklyReportModel;
import com.welrarel.practice.vo.practicereport.WeeklyReportParamsModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface WeeklyReportService {
    PageInfo<WeeklyReportModel> getList(Integer page, Integer rows, WeeklyReportParamsModel
            params);

    WeeklyReportModel getDataById(String id);

    int save(WeeklyReportModel data, String userId);

    int delete(List<String> idList);

    int saveAppraise(WeeklyReportModel data, String userId);

    /**
     * The batch form takes one WeeklyReportModel, not a list, the same shape saveAppraise takes.
     */
    int saveBatchAppraise(WeeklyReportModel data, String userId);
}
