/*
 * Holds one practice position row: its name, the practice base, school year and major grade it
 * belongs to, a quantity, an arrangement number, a record status and create/update audit fields.
 * String setters trim their input and keep null as null. Integer and Date setters store values
 * unchanged and do no checks.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class CfPosition {
    private String positionID;

    private String name;

    private String practiceBaseID;

    private String schoolYearID;

    private String majorGradeID;

    /**
     * No lower bound is enforced, so zero, negative numbers or null are all accepted here.
     */
    private Integer qty;

    /**
     * Unlike the other ids in this class, this one is an Integer, so its setter does no trimming.
     */
    private Integer arrangementID;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPositionID() {
        return positionID;
    }

    public void setPositionID(String positionID) {
        // For example, " P1 " becomes "P1", and null stays null instead of failing on trim().
        this.positionID = positionID == null ? null : positionID.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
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

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Integer getArrangementID() {
        return arrangementID;
    }

    public void setArrangementID(Integer arrangementID) {
        this.arrangementID = arrangementID;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    /**
     * Stored as given; no set of allowed values is checked.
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

    /**
     * The given Date reference is kept, not copied.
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
