/*
 * Holds the ordinary columns of one major practice plan as a mutable bean.
 * PlPracticePlanMajorWithBLOBs extends it with the long-text fields, so code that needs those must
 * work with the subclass. String setters trim and keep null, while Integer and Date setters store
 * the value they are given.
 */
package com.welrarel.practice.model;

import java.util.Date;

/**
 * A practice plan of one major grade, without its long-text columns.
 */
public class PlPracticePlanMajor {
    /**
     * Identifier matched by the PracticePlanMajorID in-list criterion of
     * PlPracticePlanMajorExample.
     */
    private String practicePlanMajorID;

    private String name;

    private String schoolYearID;

    private String majorGradeID;

    private Integer practiceTypeID;

    /**
     * Start and end are stored independently, with no ordering or null check.
     */
    private Date startTime;

    private Date endTime;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticePlanMajorID() {
        return practicePlanMajorID;
    }

    public void setPracticePlanMajorID(String practicePlanMajorID) {
        // A null ID stays null rather than becoming empty, so absence stays distinct from a blank
        // value, which trims to an empty string.
        this.practicePlanMajorID = practicePlanMajorID == null ? null : practicePlanMajorID.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getSchoolYearID() {
        return schoolYearID;
    }

    public void setSchoolYearID(String schoolYearID) {
        this.schoolYearID = schoolYearID == null ? null : schoolYearID.trim();
    }

    public String getMajorGradeID() {
        return majorGradeID;
    }

    public void setMajorGradeID(String majorGradeID) {
        this.majorGradeID = majorGradeID == null ? null : majorGradeID.trim();
    }

    public Integer getPracticeTypeID() {
        return practiceTypeID;
    }

    /**
     * Accepts any Integer, including null; valid codes are not checked here.
     */
    public void setPracticeTypeID(Integer practiceTypeID) {
        this.practiceTypeID = practiceTypeID;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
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
