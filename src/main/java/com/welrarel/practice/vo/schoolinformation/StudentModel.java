/*
 * Extends the student entity with readable names for its linked school year, class, college, type,
 * gender and status, kept beside the matching IDs, plus an error-message field; Lombok's @Data
 * generates the getters and setters.
 */
package com.welrarel.practice.vo.schoolinformation;

import com.welrarel.practice.model.CfStudent;
import lombok.Data;

import java.util.Date;

/**
 * 学生管理
 */
@Data
public class StudentModel extends CfStudent {

    /**
     * 学年名
     */
    public String schoolYearname;

    /**
     * Name of the student's class, matching majorclassID further down.
     */
    public String majorclassname;

    /**
     * 学院名
     */
    public String collegename;

    /**
     * 专业年级名
     */
    public String majorGradename;

    /**
     * 籍贯
     */
    public String nativePlace;
    /**
     * 手机号
     */
    public String tel;

    /**
     * 住址
     */
    public String address;

    /**
     * 监护人
     */
    public String guardian;

    /**
     * 监护人电话
     */
    public String guardianTel;

    /**
     * 宿舍
     */
    public String dormitory;

    /**
     * 学生类型名
     */
    public String studentType;

    /**
     * 性别名
     */
    public String gender;

    /**
     * 学生状态名
     */
    public String studentStatus;
    /**
     * 学号
     */
    public String code;

    /**
     * 学生姓名
     */
    public String name;

    public Date birthday;

    /**
     * 证件号
     */
    public String idno;

    /**
     * 错误信息
     */
    public String errorMessage;

    /**
     * 所属班ID
     */
    public String majorclassID;

    /**
     * 学生类型ID
     */
    public Integer studentTypeID;

    /**
     * 性别ID
     */
    public Integer genderID;

    /**
     * Numeric status value, separate from the studentStatus name string above.
     */
    public Integer recordStatus;

}
