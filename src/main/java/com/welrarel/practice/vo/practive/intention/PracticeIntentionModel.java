/*
 * Carries one student's practice intention for a task: up to three intention IDs with their names,
 * a target position, and the task's plan, type, school year and period. Fields are public and also
 * get Lombok accessors.
 */
package com.welrarel.practice.vo.practive.intention;

import lombok.Data;

import java.util.Date;

@Data
public class PracticeIntentionModel {
    public String studentPracticeIntentionID;
    public String studentID;
    public String practiceTaskID;
    public String intention1ID;
    public String intention2ID;
    public String intention3ID;
    public String targetPosition;//就业目标岗位
    public String practiceTaskStudentID;
    public String planName;
    public String practiceTypeName;
    public String schoolYear;
    public Date startTime;
    public Date endTime;
    public String intention1Name;
    public String intention2Name;
    public String intention3Name;
    public Integer writeStatus;//填写状态(0:未填写 1:已填写)
}
