package com.welrarel.practice.services.service.practicereport;

import com.welrarel.practice.vo.practicereport.WeeklyReportModel;
import com.welrarel.practice.vo.practicereport.WeeklyReportParamsModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface WeeklyReportService {
    /**
     * Filters come in one WeeklyReportParamsModel rather than as separate arguments.
     */
    PageInfo<WeeklyReportModel> getList(Integer pageNum, Integer pageSize, WeeklyReportParamsModel
            weeklyReportParamsModel);

    WeeklyReportModel getDataById(String practiceWeeklyNo);

    int save(WeeklyReportModel weeklyReportModel, String userid);

    int delete(List<String> idList);

    int saveAppraise(WeeklyReportModel weeklyReportModel, String userid);

    /**
     * The batch appraisal takes a single WeeklyReportModel, not a list.
     */
    int saveBatchAppraise(WeeklyReportModel weeklyReportModel, String userid);
}
