/*
 * Holds one student's place in a practice task: the task and student IDs, an assigned position, an
 * arrangement type, a makeup reference, a record status and audit fields. Every String setter
 * trims its input and keeps null as null. The Integer and Date setters store their argument
 * unchanged.
 */
package com.welrarel.practice.model;

import java.util.Date;

/**
 * A student of a practice task and the position assigned to the student.
 */
public class PmPracticeTaskStudent {
    private String practiceTaskStudentID;

    private String practiceTaskID;

    private String studentID;

    /**
     * This may be null until a position has been set; the setter trims it and does no lookup.
     */
    private String positionID;

    /**
     * Plain Integer with no range check here; its values are stored exactly as passed.
     */
    private Integer arrangeType;

    private Integer recordStatus;

    /**
     * Trimmed like the other IDs; this class sets no rule between it and arrangeType.
     */
    private String practiceMakeupID;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeTaskStudentID() {
        return practiceTaskStudentID;
    }

    public void setPracticeTaskStudentID(String practiceTaskStudentID) {
        // For example, " s01 " is stored as "s01".
        this.practiceTaskStudentID = practiceTaskStudentID == null ? null : practiceTaskStudentID.trim();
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

    public String getPositionID() {
        return positionID;
    }

    public void setPositionID(String positionID) {
        this.positionID = positionID == null ? null : positionID.trim();
    }

    public Integer getArrangeType() {
        return arrangeType;
    }

    public void setArrangeType(Integer arrangeType) {
        // A null argument is stored as null; there is no default value.
        this.arrangeType = arrangeType;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getPracticeMakeupID() {
        return practiceMakeupID;
    }

    public void setPracticeMakeupID(String practiceMakeupID) {
        this.practiceMakeupID = practiceMakeupID == null ? null : practiceMakeupID.trim();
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
        // The caller's Date object is kept by reference, so later changes to it show here.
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
