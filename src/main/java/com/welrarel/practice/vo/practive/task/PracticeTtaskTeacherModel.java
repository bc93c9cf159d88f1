/*
 * Describes one teacher linked to a task: identity, college, birth date, gender and title. Gender
 * and title each appear as both a numeric id and a display name.
 */
package com.welrarel.practice.vo.practive.task;

import java.util.Date;
import lombok.Data;

/**
 * Lombok adds getters and setters for every field, so userID, which has no public modifier, is
 * still reachable from outside this package through getUserID and setUserID.
 */
@Data
public class PracticeTtaskTeacherModel {
    /**
     * 任务ID
     */
    public String practiceTaskID;

    /**
     * 教师ID
     */
    public String teacherID;

    /**
     * 老师userID
     */
    String userID;

    /**
     * 老师姓名
     */
    public String teacherName;

    /**
     * 老师工号
     */
    public String teacherNo;

    /**
     * 学院ID
     */
    public String collegeID;

    /**
     * 学院名称
     */
    public String collegeName;

    /**
     * 学院代码
     */
    public String collegeCode;

    /**
     * 出生日期
     */
    public Date birthday;

    /**
     * 性别id
     */
    public Integer genderID;

    /**
     * 性别名称
     */
    public String genderName;

    /**
     * 职称id
     */
    public Integer titleID;

    /**
     * 职称名称
     */
    public String titleName;
}
