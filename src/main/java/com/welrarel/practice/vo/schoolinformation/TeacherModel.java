/*
 * Extends the teacher entity with readable gender, title, status and college names beside their
 * coded values, plus an error message.
 */
package com.welrarel.practice.vo.schoolinformation;

import com.welrarel.practice.model.CfTeacher;
import lombok.Data;

import java.util.Date;

/**
 * 教师管理
 */
@Data
public class TeacherModel extends CfTeacher {

    public String no;
    public String name;
    /**
     * Coded title value; title holds its name.
     */
    public Integer titlevalue;

    public Integer teacherStatusvalue;

    public Integer gendervalue;

    public String collegename;

    public Date birthday;

    public String practiceTaskID;

    public String gender;

    public String title;

    public String teacherStatus;

    public String collegeID;

    public String errorMessage;

}
