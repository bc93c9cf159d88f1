/*
 * MyBatis mapper whose two queries return attendance rows as AttendanceModel lists. The mapped SQL
 * sees each argument only under its @Param name, spelled exactly as here (beiginDate included), so
 * renaming one side alone breaks the binding.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.attendance.AttendanceModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AttendanceCQuery {
    List<AttendanceModel> getList(@Param("studentName") String studentName, @Param("code") String code, @Param("collegeID") String collegeID, @Param("majorGradeID") String majorGradeID, @Param("majorClassID") String majorClassID, @Param("beiginDate") String beiginDate, @Param("endDate") String endDate, @Param("studentID") String studentID, @Param("attendanceID") String attendanceID);

    /**
     * Takes one more argument than getList, schoolYearID, placed third, so callers passing
     * arguments by position must follow this order.
     */
    List<AttendanceModel> getEnterpriseList(@Param("studentName") String studentName, @Param("code") String code, @Param("schoolYearID") String schoolYearID, @Param("collegeID") String collegeID, @Param("majorGradeID") String majorGradeID, @Param("majorClassID") String majorClassID, @Param("beiginDate") String beiginDate, @Param("endDate") String endDate, @Param("studentID") String studentID, @Param("attendanceID") String attendanceID);
}
