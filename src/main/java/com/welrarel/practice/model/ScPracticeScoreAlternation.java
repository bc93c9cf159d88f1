/*
 * Holds one score row tying a practice task and a student to a numeric score, with a record status
 * and create/update audit fields. Each String setter trims its argument before storing it and
 * passes null through unchanged, so " T01 " is kept as "T01". BigDecimal, Integer and Date values
 * are stored exactly as given.
 */
package com.welrarel.practice.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Rotation practice score of one student in one practice task.
 */
public class ScPracticeScoreAlternation {
    private String practiceAlternationScoreID;

    private String practiceTaskID;

    private String studentID;

    private BigDecimal score;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeAlternationScoreID() {
        return practiceAlternationScoreID;
    }

    public void setPracticeAlternationScoreID(String practiceAlternationScoreID) {
        // A null argument leaves the field null instead of throwing. Any other value loses its
        // leading and trailing whitespace, and an all-blank string becomes empty.
        this.practiceAlternationScoreID = practiceAlternationScoreID == null ? null : practiceAlternationScoreID.trim();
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

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        // Stored as passed, with no scale or rounding applied. So 85.50 and 85.5 keep their
        // different scales and are not equal under BigDecimal.equals.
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
