/*
 * Holds one professional document row as a mutable bean with a getter and setter per column. Every
 * String setter trims surrounding whitespace and keeps null as null. The Integer and Date setters
 * store their argument unchanged, so a value read back differs from the one set only by that
 * trimming.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class MaProfessionalDoc {
    private String professionalDocID;

    private String name;

    private String collegeID;

    /**
     * Holds a type identifier as a trimmed string; nothing here checks that such a type exists.
     */
    private String professionalDocTypeID;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getProfessionalDocID() {
        return professionalDocID;
    }

    public void setProfessionalDocID(String professionalDocID) {
        // Trimming stores "  D01 " as "D01", and a string of only spaces becomes empty rather than
        // null, so a caller testing for absence must check both null and empty.
        this.professionalDocID = professionalDocID == null ? null : professionalDocID.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getCollegeID() {
        return collegeID;
    }

    public void setCollegeID(String collegeID) {
        this.collegeID = collegeID == null ? null : collegeID.trim();
    }

    public String getProfessionalDocTypeID() {
        return professionalDocTypeID;
    }

    public void setProfessionalDocTypeID(String professionalDocTypeID) {
        this.professionalDocTypeID = professionalDocTypeID == null ? null : professionalDocTypeID.trim();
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
        // The Date reference is kept as given, so later changes to the caller's Date object also
        // change this field.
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
