/*
 * MyBatis mapper returning time-off rows as TimeoffModel. The mapped statement reads each of the
 * ten arguments by its @Param name, with beiginDate spelled as shown.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.attendance.TimeoffModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TimeoffCQuery {
    List<TimeoffModel> getList(@Param("studentName") String studentName, @Param("studentCode") String studentCode, @Param("schoolYearID") String schoolYearID, @Param("practiceTaskID") String practiceTaskID, @Param("majorClassID") String majorClassID, @Param("beiginDate") String beiginDate, @Param("endDate") String endDate, @Param("recordStatus") String recordStatus, @Param("studentID") String studentID, @Param("timeOffID") String timeOffID);
}
