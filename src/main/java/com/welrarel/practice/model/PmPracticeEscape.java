/*
 * Holds one escape row as a mutable bean linking a studentID and practiceTaskID with a reason,
 * record status and audit stamps. PmPracticeEscapeExample can select these rows by task, student,
 * status list or ID exclusion. String setters trim and keep null.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class PmPracticeEscape {
    private String practiceEscapeID;

    private String studentID;

    private String practiceTaskID;

    private Integer recordStatus;

    /**
     * Free text; trimming leaves inner spaces and line breaks untouched, so " left early " is
     * stored as "left early".
     */
    private String reason;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeEscapeID() {
        return practiceEscapeID;
    }

    public void setPracticeEscapeID(String practiceEscapeID) {
        this.practiceEscapeID = practiceEscapeID == null ? null : practiceEscapeID.trim();
    }

    public String getStudentID() {
        return studentID;
    }

    /**
     * Stored trimmed, while andStudentIDEqualTo passes its value as given, so a query with " S1"
     * would not match a stored "S1" by equality.
     */
    public void setStudentID(String studentID) {
        this.studentID = studentID == null ? null : studentID.trim();
    }

    public String getPracticeTaskID() {
        return practiceTaskID;
    }

    public void setPracticeTaskID(String practiceTaskID) {
        this.practiceTaskID = practiceTaskID == null ? null : practiceTaskID.trim();
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason == null ? null : reason.trim();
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
     * The Date is stored by reference, so changing the caller's object afterwards changes
     * createTime here.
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
