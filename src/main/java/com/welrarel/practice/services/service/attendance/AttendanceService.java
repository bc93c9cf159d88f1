/*
 * Declares the attendance operations: two paged searches returning PageInfo of AttendanceModel, a
 * batch delete by a list of IDs, a save that receives the acting user's ID, and a per-user lookup
 * that returns AtAttendance records.
 */
package com.welrarel.practice.services.service.attendance;

import com.welrarel.practice.model.AtAttendance;
import com.welrarel.practice.vo.attendance.AttendanceModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface AttendanceService {
    PageInfo<AttendanceModel> getList(Integer page, Integer rows, String studentName, String code, String collegeID, String majorGradeID, String majorClassID, String beiginDate, String endDate, String studentID, String attendanceID);

    /**
     * Unlike getList, this search also takes a schoolYearID filter, placed between code and
     * collegeID.
     */
    PageInfo<AttendanceModel> getEnterpriseList(Integer page, Integer rows, String studentName, String code, String schoolYearID, String collegeID, String majorGradeID, String majorClassID, String beiginDate, String endDate, String studentID, String attendanceID);

    int deleteAttendance(List<String> AttendanceIDs);

    int saveAttendance(AttendanceModel model, String userId);

    List<AtAttendance> getCurDayAttendance(String userId);
}
