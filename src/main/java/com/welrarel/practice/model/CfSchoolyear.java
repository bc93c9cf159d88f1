/*
 * Holds one school year row: its id, start and end years, a current-year flag, a record status and
 * create/update audit fields. String setters trim their input and keep null; the Integer, Boolean
 * and Date setters store values as given.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class CfSchoolyear {
    private String schoolYearID;

    /**
     * No check ties startYear to endYear, so an end year before the start, or two equal years, are
     * accepted.
     */
    private Integer startYear;

    private Integer endYear;

    /**
     * A Boolean that can be null; nothing here ensures that only one school year is marked
     * current.
     */
    private Boolean isCurrent;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getSchoolYearID() {
        return schoolYearID;
    }

    public void setSchoolYearID(String schoolYearID) {
        // For example, " SY1 " becomes "SY1"; null stays null.
        this.schoolYearID = schoolYearID == null ? null : schoolYearID.trim();
    }

    public Integer getStartYear() {
        return startYear;
    }

    public void setStartYear(Integer startYear) {
        this.startYear = startYear;
    }

    public Integer getEndYear() {
        return endYear;
    }

    public void setEndYear(Integer endYear) {
        this.endYear = endYear;
    }

    public Boolean getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(Boolean isCurrent) {
        this.isCurrent = isCurrent;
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
        // Keeps the caller's Date object rather than a copy.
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
