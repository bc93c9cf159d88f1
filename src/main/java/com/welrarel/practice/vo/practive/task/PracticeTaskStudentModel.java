/*
 * Holds one student's placement within a practice task: the student and class, the position and
 * practice base, the plan, three intention IDs with their names, the dates, status and teachers.
 * Lombok generates the accessors; the school year is derived from the start and end years rather
 * than stored.
 */
package com.welrarel.practice.vo.practive.task;

import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.PracticeBaseID;
import lombok.Data;

import java.util.Date;

/**
 * Lombok skips getSchoolYear because it is written by hand, and its generated toString and equals
 * call getters, so they show the derived value.
 */
@Data
public class PracticeTaskStudentModel {
    public String practiceTaskStudentID;//实习安排学生ID
    public String practiceTaskID;//实习安排ID
    public String positionID;//岗位ID
    public String studentName;//学生姓名
    public String studentCode;//学号
    public String studentID;//学生ID
    @MajorClassID
    public String majorClassID;
    public String majorClassCode;//班号
    public String majorClassName;
    public String positionName;
    public String practiceBaseName;
    public String address;
    public String tel;
    public Integer recordStatus;
    public Integer arrangeType;//安排方式
    public String arrangeTypeName;
    public String targetPosition;//就业目标岗位
    public String intention1ID;
    public String intention2ID;
    public String intention3ID;
    public String intention1Name;
    public String intention2Name;
    public String intention3Name;
    public String planName;
    public String practiceTypeName;
    public Integer startYear;//开始学年
    public Integer endYear;//结束学年
    public Date startTime;
    public Date endTime;
    public String practiceStatusName;//实习状态
    /**
     * The generated setter writes this field, but getSchoolYear never reads it.
     */
    private String schoolYear;
    public String teacherNames;//指导老师
    public Integer practiceDays;//实习天数
    public String majorGradeID;
    public Integer isPracticeMakeup;//是否是补录
    public String practicePlanMajorID;//实习方案专业ID
    public String majorGradeName;
    @PracticeBaseID
    public String practiceBaseID;
    public String schoolYearID;

    /**
     * Years 2023 and 2024 yield "2023-2024"; if either year is null, it returns null.
     */
    public String getSchoolYear() {
        if (getStartYear() != null && getEndYear() != null) {
            return getStartYear().toString() + "-" + getEndYear().toString();
        } else {
            return null;
        }
    }
}
