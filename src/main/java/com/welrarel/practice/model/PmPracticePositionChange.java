/*
 * Holds one position change row as a mutable bean. It pairs a last position and a next position,
 * each with its own start and end Date, for a student within a practice task. It carries both
 * practiceTaskStudentID and studentID, stored separately, so nothing here keeps them consistent.
 * String setters trim and keep null; Integer and Date values are stored as given.
 */
package com.welrarel.practice.model;

import java.util.Date;

/**
 * A student's request to move from one practice position to another.
 */
public class PmPracticePositionChange {
    private String practicePositionChangeID;

    private String practiceTaskID;

    /**
     * Kept alongside practiceTaskID and studentID; setting one never updates the others.
     */
    private String practiceTaskStudentID;

    private String studentID;

    /**
     * The last-position fields describe the position being left; none of them is checked against
     * the next position.
     */
    private String lastPositionID;

    /**
     * The two date ranges are independent: the next period may start before the last one ends, or
     * any of the four dates may be null.
     */
    private Date lastPositionStartTime;

    private Date lastPositionEndTime;

    /**
     * Nothing stops nextPositionID from equalling lastPositionID; " P1" and "P1 " both become "P1"
     * after trimming, so they would then match.
     */
    private String nextPositionID;

    private Date nextPositionStartTime;

    private Date nextPositionEndTime;

    /**
     * Free text trimmed on set; inner line breaks stay.
     */
    private String reason;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticePositionChangeID() {
        return practicePositionChangeID;
    }

    public void setPracticePositionChangeID(String practicePositionChangeID) {
        this.practicePositionChangeID = practicePositionChangeID == null ? null : practicePositionChangeID.trim();
    }

    public String getPracticeTaskID() {
        return practiceTaskID;
    }

    public void setPracticeTaskID(String practiceTaskID) {
        this.practiceTaskID = practiceTaskID == null ? null : practiceTaskID.trim();
    }

    public String getPracticeTaskStudentID() {
        return practiceTaskStudentID;
    }

    public void setPracticeTaskStudentID(String practiceTaskStudentID) {
        this.practiceTaskStudentID = practiceTaskStudentID == null ? null : practiceTaskStudentID.trim();
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID == null ? null : studentID.trim();
    }

    public String getLastPositionID() {
        return lastPositionID;
    }

    public void setLastPositionID(String lastPositionID) {
        this.lastPositionID = lastPositionID == null ? null : lastPositionID.trim();
    }

    public Date getLastPositionStartTime() {
        return lastPositionStartTime;
    }

    /**
     * Keeps the caller's Date reference, so changing that object later shifts the stored start of
     * the last position.
     */
    public void setLastPositionStartTime(Date lastPositionStartTime) {
        this.lastPositionStartTime = lastPositionStartTime;
    }

    public Date getLastPositionEndTime() {
        return lastPositionEndTime;
    }

    public void setLastPositionEndTime(Date lastPositionEndTime) {
        this.lastPositionEndTime = lastPositionEndTime;
    }

    public String getNextPositionID() {
        return nextPositionID;
    }

    public void setNextPositionID(String nextPositionID) {
        this.nextPositionID = nextPositionID == null ? null : nextPositionID.trim();
    }

    public Date getNextPositionStartTime() {
        return nextPositionStartTime;
    }

    public void setNextPositionStartTime(Date nextPositionStartTime) {
        this.nextPositionStartTime = nextPositionStartTime;
    }

    public Date getNextPositionEndTime() {
        return nextPositionEndTime;
    }

    public void setNextPositionEndTime(Date nextPositionEndTime) {
        this.nextPositionEndTime = nextPositionEndTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason == null ? null : reason.trim();
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    /**
     * Stored as given; any Integer or null is accepted.
     */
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
