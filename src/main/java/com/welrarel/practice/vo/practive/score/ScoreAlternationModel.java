/*
 * Holds one student's substitute-practice score row, joining task, position, base, class, grade,
 * time and score data for display or editing. Lombok generates getters, setters, equals, hashCode
 * and toString for it. The two display values, score status text and school year, are each
 * computed by a hand-written getter from other fields, and Lombok does not generate a getter where
 * one is already written.
 */
package com.welrarel.practice.vo.practive.score;

import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.PracticeBaseID;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 学生代实习成绩模型
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class  ScoreAlternationModel {

    /**
     * 实习任务学生ID
     */
    public String practiceTaskStudentID;
    /**
     * 实习任务
     */
    public String practiceTaskID;
    /**
     * 岗位ID
     */
    public String positionID;

    /**
     * 学生姓名
     */
    public String studentName;
    /**
     * 学号
     */
    public String studentCode;
    /**
     * 学生ID
     */
    public String studentID;

    /**
     * 专业班级ID
     */
    @MajorClassID
    public String majorClassID;
    /**
     * 专业班级代码
     */
    public String majorClassCode;
    /**
     * 专业班级
     */
    public String majorClassName;
    /**
     * 岗位名称
     */
    public String positionName;
    /**
     * 基地名称
     */
    public String practiceBaseName;
    /**
     * 基地地址
     */
    public String address;
    /**
     * 实习单位电话
     */
    public String tel;
    /**
     * 记录状态
     */
    public Integer recordStatus;

    /**
     * 培养计划名称
     */
    public String planName;
    /**
     * 实习类型
     */
    public String practiceTypeName;
    /**
     * 起始年
     */
    public Integer startYear;
    /**
     * 结束年
     */
    public Integer endYear;
    /**
     * 开始
     */
    public Date startTime;
    /**
     * 结束时间
     */
    public Date endTime;

    /**
     * 实习状态
     */
    public String practiceStatusName;

    /**
     * 学年 格式 2023-2024
     */
    private String schoolYear;

    /**
     * 指导老师
     * */
    public String teacherNames;
    /**
     * 实习时长-实习天数
     */
    public Integer practiceDays;
    /**
     * 年级ID
     */
    public String majorGradeID;
    /**
     * 年级
     */
    public String majorGradeName;
    /**
     * 学院
     */
    public String collegeName;

    /**
     * 代实习成绩ID（非空表示有成绩， 空表示无成绩）,
     * */
    public String practiceAlternationScoreID;

    /**
     * 是否编辑获取查看（ 0-查看， 1-编辑）
     */
    public Boolean isEdit;

    /**
     *  更新用户名称
     * */
    public String updateUserName;

    /**
     *  更新时间
     * */
    public Date updateTime;

    /**
     * 成绩录入状态（0-待录入  1-已录入）
     */
    public Integer scoreStatus;

    /**
     * 成绩录入状态显示文本（0-待录入  1-已录入）
     */
    private String scoreStatusName;

    /**
     * The text comes only from scoreStatus, so a value stored through setScoreStatusName never
     * changes what this returns.
     */
    public String getScoreStatusName() {
        if (scoreStatus != null) {
            // Only 0 maps to "待录入"; any other value, such as 1 or 2, maps to "已录入".
            return scoreStatus == 0 ? "待录入" : "已录入";
        }
        // A null status gives an empty string rather than null.
        return "";
    }

    /**
     * 学生代实习成绩
     */
    public BigDecimal alternationScore;

    /**
     * 基地ID
     */
    @PracticeBaseID
    public String practiceBaseID;


    /**
     * Built from startYear and endYear, so a value stored through setSchoolYear is not returned;
     * startYear 2023 and endYear 2024 give "2023-2024", and the order of the two years is not
     * checked.
     */
    public String getSchoolYear() {
        if (getStartYear() != null && getEndYear() != null) {
            return getStartYear().toString() + "-" + getEndYear().toString();
        }
        // If either year is null the result is null, unlike getScoreStatusName, which returns an
        // empty string.
        return null;
    }
}
