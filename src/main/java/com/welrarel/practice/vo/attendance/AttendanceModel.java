/*
 * Carries an attendance record with joined student, class, school year and plan details. The class
 * ID and base ID fields carry the data-range annotations.
 */
package com.welrarel.practice.vo.attendance;

import com.welrarel.practice.model.AtAttendance;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.PracticeBaseID;
import lombok.Data;

/**
 * Lombok names the accessors of the capitalised PracticeBaseID field getPracticeBaseID and
 * setPracticeBaseID, the same names a lowercase field would get.
 */
@Data
public class AttendanceModel extends AtAttendance {
    /**
     * 班级ID
     */
    @MajorClassID
    private String majorClassID;
    /**
     * 基地ID
     */
    @PracticeBaseID
    private String PracticeBaseID;
    /**
     * 学生姓名
     */
    private String studentName;
    /**
     * 班级名称
     */
    private String majorClassName;
    /**
     * 学生学号
     */
    private String code;
    /**
     * 学年
     */
    private String schoolYear;
    /**
     * 实习计划名称
     */
    private String practicePlanName;
}
