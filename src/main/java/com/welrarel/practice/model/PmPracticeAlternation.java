/*
 * Holds one alternation row as a mutable bean. For a practiceTaskID and studentID it records a
 * practiceBaseID, a positionID and a free-text departmentName over a period from startTime to
 * endTime, with a reason and the usual status and audit fields. Every String setter trims and
 * keeps null; Integer and Date values are stored as given.
 */
package com.welrarel.practice.model;

import java.util.Date;

/**
 * Rotation record of a student in a practice task: the department, base and position of one period.
 */
public class PmPracticeAlternation {
    private String practiceAlternationID;

    private String practiceTaskID;

    private String studentID;

    private String practiceBaseID;

    private String positionID;

    /**
     * A plain name rather than an identifier, so matching it against other records depends on
     * exact trimmed spelling.
     */
    private String departmentName;

    /**
     * The period is stored without checks: endTime may be null or earlier than startTime.
     */
    private Date startTime;

    private Date endTime;

    /**
     * Free text, trimmed like the other Strings, so a reason of only spaces becomes an empty
     * string.
     */
    private String reason;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeAlternationID() {
        return practiceAlternationID;
    }

    public void setPracticeAlternationID(String practiceAlternationID) {
        this.practiceAlternationID = practiceAlternationID == null ? null : practiceAlternationID.trim();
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

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }

    public String getPositionID() {
        return positionID;
    }

    public void setPositionID(String positionID) {
        // Trimmed on set, so " P2 " and "P2" end up equal and cannot be told apart afterwards.
        this.positionID = positionID == null ? null : positionID.trim();
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName == null ? null : departmentName.trim();
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        // Keeps the caller's Date reference; modifying that Date object later alters the recorded
        // start.
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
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
     * Stored as given, including null; no allowed range is enforced.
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
