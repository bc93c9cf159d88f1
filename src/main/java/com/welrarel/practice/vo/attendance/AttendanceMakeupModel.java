/*
 * Carries an attendance makeup record with joined display data: class and teacher IDs, plan,
 * student and class names, a status name, and the approver's name and approval time.
 */
package com.welrarel.practice.vo.attendance;

import com.welrarel.practice.model.AtAttendanceMakeup;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import lombok.Data;

import java.util.Date;

@Data
public class AttendanceMakeupModel extends AtAttendanceMakeup {
    /**
     * 班级ID
     */
    @MajorClassID
    private String majorClassID;
    /**
     * 教师ID
     */
    private String teacherID;
    /**
     * 实习计划名称
     */
    private String practiceplanName;
    /**
     * 学生名称
     */
    private String studentName;
    /**
     * 学生code
     */
    private String studentCode;
    /**
     * 状态名称
     */
    private String recordStatusName;
    /**
     * 班级名称
     */
    private String majorClassName;
    /**
     * 审核人姓名
     */
    private String approveUserName;
    /**
     * 审核时间
     */
    private Date approveTime;
}
