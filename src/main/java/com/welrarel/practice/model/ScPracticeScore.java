/*
 * Holds one student's score for one practice task, with a base score, a total score, a record
 * status and audit fields. The String setters trim their input and keep null as null. The
 * BigDecimal, Integer and Date setters store their argument as given.
 */
package com.welrarel.practice.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Non-rotation practice score of one student in one practice task; score is the total score.
 */
public class ScPracticeScore {
    private String practiceScoreID;

    private String practiceTaskID;

    private String studentID;

    /**
     * BigDecimal keeps the decimal digits exactly, so a value such as 87.5 is not rounded as a
     * double might be.
     */
    private BigDecimal baseScore;

    /**
     * Set independently of baseScore; this class does no arithmetic, so any link between the two
     * scores has to be kept by the caller.
     */
    private BigDecimal score;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeScoreID() {
        return practiceScoreID;
    }

    public void setPracticeScoreID(String practiceScoreID) {
        this.practiceScoreID = practiceScoreID == null ? null : practiceScoreID.trim();
    }

    public String getPracticeTaskID() {
        return practiceTaskID;
    }

    public void setPracticeTaskID(String practiceTaskID) {
        this.practiceTaskID = practiceTaskID == null ? null : practiceTaskID.trim();
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID == null ? null : studentID.trim();
    }

    public BigDecimal getBaseScore() {
        return baseScore;
    }

    public void setBaseScore(BigDecimal baseScore) {
        // A null argument is stored as null; there is no default of zero.
        this.baseScore = baseScore;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy == null ? null : createBy.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        // The Date reference is kept as passed, not copied.
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy == null ? null : updateBy.trim();
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
