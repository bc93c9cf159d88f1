/*
 * Holds one major-grade row: the ids linking it to a school year and a major, its code and name, a
 * record status, and who created and last updated it and when. Every String setter trims its input
 * and keeps null as null, so stored text never has leading or trailing whitespace. The Integer and
 * Date setters store their value unchanged.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class CfMajorGrade {
    private String majorGradeID;

    private String code;

    private String name;

    private String schoolYearID;

    private String majorID;

    /**
     * Stored as given with no range check; what each number means is not fixed here.
     */
    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getMajorGradeID() {
        return majorGradeID;
    }

    public void setMajorGradeID(String majorGradeID) {
        // Trimming means " MG01 " is stored as "MG01", and an all-blank input becomes an empty
        // string, not null.
        this.majorGradeID = majorGradeID == null ? null : majorGradeID.trim();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code == null ? null : code.trim();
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

    public String getMajorID() {
        return majorID;
    }

    public void setMajorID(String majorID) {
        this.majorID = majorID == null ? null : majorID.trim();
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
        // The caller's Date object itself is kept, so changing it later also changes this field.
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
