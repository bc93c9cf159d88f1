/*
 * Holds one contract row as a mutable bean tying a studentID to a practiceTaskID and
 * practiceBaseID, with an Integer contract type and record status plus creation and update stamps.
 * Setters trim Strings only and perform no validation, so any combination of identifiers,
 * including nulls, can be set.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class PmContract {
    private String contractID;

    private String studentID;

    private String practiceTaskID;

    private String practiceBaseID;

    /**
     * An Integer code rather than a String ID, stored unchanged; null is kept.
     */
    private Integer contractTypeID;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getContractID() {
        return contractID;
    }

    public void setContractID(String contractID) {
        // " C-7 " is stored as "C-7", so the value read back can be shorter than the one set.
        this.contractID = contractID == null ? null : contractID.trim();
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

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }

    public Integer getContractTypeID() {
        return contractTypeID;
    }

    public void setContractTypeID(Integer contractTypeID) {
        this.contractTypeID = contractTypeID;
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
     * The caller's Date object is stored itself, not a copy, so later changes to it show through
     * the getter.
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
