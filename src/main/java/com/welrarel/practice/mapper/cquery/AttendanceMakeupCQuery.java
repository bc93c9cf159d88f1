/*
 * MyBatis query that returns AttendanceMakeupModel rows filtered by student, task, class, date
 * range, status, student id and record id.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.attendance.AttendanceMakeupModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AttendanceMakeupCQuery {
    /**
     * 获取补卡记录列表
     *
     * @return 实习补卡model
     */
    List<AttendanceMakeupModel> getList(@Param("studentName") String studentName, @Param("studentCode") String studentCode, @Param("practiceTaskID") String practiceTaskID, @Param("majorClassID") String majorClassID, @Param("beiginDate") String beiginDate, @Param("endDate") String endDate, @Param("recordStatus") String recordStatus, @Param("studentID") String studentID, @Param("attendanceMakeupID") String attendanceMakeupID);
}
