/*
 * Holds one practice task row, which links a major plan ID to a class ID, with a record status and
 * audit fields. The String setters trim their input and keep null as null; the Integer and Date
 * setters store their value unchanged.
 */
package com.welrarel.practice.model;

import java.util.Date;

/**
 * The practice task of one major plan for one class.
 */
public class PmPracticeTask {
    private String practiceTaskID;

    /**
     * PmPracticeTaskExample filters tasks by this ID, either with a single equality or with an in
     * list.
     */
    private String practicePlanMajorID;

    /**
     * Stored trimmed; this class does not check that the pair of plan ID and class ID is unique.
     */
    private String majorClassID;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeTaskID() {
        return practiceTaskID;
    }

    public void setPracticeTaskID(String practiceTaskID) {
        // Task key; the other entities in this package refer to tasks through their own
        // practiceTaskID fields.
        this.practiceTaskID = practiceTaskID == null ? null : practiceTaskID.trim();
    }

    public String getPracticePlanMajorID() {
        return practicePlanMajorID;
    }

    public void setPracticePlanMajorID(String practicePlanMajorID) {
        this.practicePlanMajorID = practicePlanMajorID == null ? null : practicePlanMajorID.trim();
    }

    public String getMajorClassID() {
        return majorClassID;
    }

    public void setMajorClassID(String majorClassID) {
        this.majorClassID = majorClassID == null ? null : majorClassID.trim();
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
