/*
 * Declares the time-off operations: one paged search filtered by student, task, school year,
 * class, date range and status, deletion by ID list, and a save tied to the acting user.
 */
package com.welrarel.practice.services.service.attendance;

import com.welrarel.practice.vo.attendance.TimeoffModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TimeoffService {
    PageInfo<TimeoffModel> getList(Integer page, Integer rows, String studentName, String studentCode, String practiceTaskID, String schoolYearID, String majorClassID, String beiginDate, String endDate, String recordStatus, String studentID, String timeOffID);

    int deleteTimeoff(List<String> timeoffIDs);

    int saveTimeoff(TimeoffModel model, String userId);
}
