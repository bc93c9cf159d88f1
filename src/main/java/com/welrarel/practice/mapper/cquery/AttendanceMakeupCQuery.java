package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.attendance.AttendanceMakeupModel;

import java.util.List;

public interface AttendanceMakeupCQuery {
    /**
     * 获取补卡记录列表
     *
     * @param attendanceMakeupID 补卡ID
     * @param schoolYearID       学年ID
     * @param studentID          学生ID
     * @param practiceBaseID     实践基地ID
     * @param practiceTaskID     实践带队教师ID
     * @param name               姓名
     * @param startDate          开始时间
     * @param endDate            结束时间
     * @param status             是否补卡
     * @return 实习补卡model
     */
    List<AttendanceMakeupModel> getList(String attendanceMakeupID, String schoolYearID, String studentID, String practiceBaseID, String practiceTaskID, String name, String startDate, String endDate, String status);
}
