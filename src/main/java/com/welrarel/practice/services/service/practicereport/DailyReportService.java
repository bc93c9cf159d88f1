/*
 * Declares daily report paging with its filters bundled in a DailyReportParamsModel, lookup by ID,
 * save, bulk delete and a separate appraisal save.
 */
package com.welrarel.practice.services.service.practicereport;

import com.welrarel.practice.vo.practicereport.DailyReportModel;
import com.welrarel.practice.vo.practicereport.DailyReportParamsModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DailyReportService {
    PageInfo<DailyReportModel> getList(Integer page, Integer rows, DailyReportParamsModel params);

    DailyReportModel getDataById(String id);

    int save(DailyReportModel data,String userId);

    int delete(List<String> idList);

    /**
     * Appraisal is saved through its own method, apart from save.
     */
    int saveAppraise(DailyReportModel data, String userId);
}
