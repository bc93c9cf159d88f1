/*
 * Holds one makeup row as a mutable bean for a studentID and practiceTaskID, with Integer codes
 * for plan type, announce status and record status, a remark, and audit stamps. String setters
 * trim and keep null; Integer and Date setters store the argument unchanged, with no validation
 * anywhere.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class PmPracticeMakeup {
    private String practiceMakeupID;

    private String studentID;

    private String practiceTaskID;

    /**
     * Integer codes stored as given; no range check is made, so null or any number is accepted.
     */
    private Integer practicePlanTypeID;

    private Integer announceStatusID;

    private Integer recordStatus;

    /**
     * Free-text remark; a remark of only spaces is stored as an empty string, not null.
     */
    private String remark;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeMakeupID() {
        return practiceMakeupID;
    }

    public void setPracticeMakeupID(String practiceMakeupID) {
        // " M1 " becomes "M1"; null stays null, so an instance may hold no ID until one is set.
        this.practiceMakeupID = practiceMakeupID == null ? null : practiceMakeupID.trim();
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

    public Integer getPracticePlanTypeID() {
        return practicePlanTypeID;
    }

    public void setPracticePlanTypeID(Integer practicePlanTypeID) {
        this.practicePlanTypeID = practicePlanTypeID;
    }

    public Integer getAnnounceStatusID() {
        return announceStatusID;
    }

    public void setAnnounceStatusID(Integer announceStatusID) {
        this.announceStatusID = announceStatusID;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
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
     * Stores the caller's Date object itself rather than a copy.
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
