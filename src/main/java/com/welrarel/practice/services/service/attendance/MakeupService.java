/*
 * Declares the operations on attendance make-up records: one paged, filtered search returning
 * PageInfo, deletion by a list of IDs, insertAttendance taking the same kind of ID list, and a
 * save that receives the acting user's ID.
 */
package com.welrarel.practice.services.service.attendance;

import com.welrarel.practice.vo.attendance.AttendanceMakeupModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface MakeupService {
    PageInfo<AttendanceMakeupModel> getList(Integer page, Integer rows, String studentName, String studentCode, String practiceTaskID, String majorClassID, String beiginDate, String endDate, String recordStatus, String studentID, String attendanceMakeupID);

    int deleteAttendanceMakeup(List<String> attendanceMakeupIDs);

    int insertAttendance(List<String> attendanceMakeupIDs);

    int saveAttendanceMakeup(AttendanceMakeupModel model, String userId);
}
