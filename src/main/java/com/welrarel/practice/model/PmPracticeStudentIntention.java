/*
 * Stores a student's wishes for one practice task as three intention ID slots plus a target
 * position, together with a record status and audit fields. Every String setter trims its input
 * and lets null through. The status and date setters store their argument as given.
 */
package com.welrarel.practice.model;

import java.util.Date;

/**
 * A student's position wishes for a practice task.
 */
public class PmPracticeStudentIntention {
    /**
     * Key of the intention record; it is trimmed on set like every other String field.
     */
    private String studentPracticeIntentionID;

    private String studentID;

    private String practiceTaskID;

    /**
     * There are three slots, each set and trimmed on its own. Nothing here stops two slots from
     * holding the same ID, or a later slot from being filled while an earlier one is null.
     */
    private String intention1ID;

    private String intention2ID;

    private String intention3ID;

    /**
     * Held as text in its own field beside the three intention IDs, and set independently of them.
     */
    private String targetPosition;

    /**
     * Plain Integer status, stored without a range check.
     */
    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getStudentPracticeIntentionID() {
        return studentPracticeIntentionID;
    }

    public void setStudentPracticeIntentionID(String studentPracticeIntentionID) {
        this.studentPracticeIntentionID = studentPracticeIntentionID == null ? null : studentPracticeIntentionID.trim();
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID == null ? null : studentID.trim();
    }

    public String getPracticeTaskID() {
        return practiceTaskID;
    }

    public void setPracticeTaskID(String practiceTaskID) {
        this.practiceTaskID = practiceTaskID == null ? null : practiceTaskID.trim();
    }

    public String getIntention1ID() {
        return intention1ID;
    }

    public void setIntention1ID(String intention1ID) {
        // For example, " p7 " becomes "p7". Slots 2 and 3 follow the same rule.
        this.intention1ID = intention1ID == null ? null : intention1ID.trim();
    }

    public String getIntention2ID() {
        return intention2ID;
    }

    public void setIntention2ID(String intention2ID) {
        this.intention2ID = intention2ID == null ? null : intention2ID.trim();
    }

    public String getIntention3ID() {
        return intention3ID;
    }

    public void setIntention3ID(String intention3ID) {
        this.intention3ID = intention3ID == null ? null : intention3ID.trim();
    }

    public String getTargetPosition() {
        return targetPosition;
    }

    public void setTargetPosition(String targetPosition) {
        this.targetPosition = targetPosition == null ? null : targetPosition.trim();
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

    /**
     * The Date reference is kept as passed, not copied.
     */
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
