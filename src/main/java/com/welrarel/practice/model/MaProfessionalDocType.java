/*
 * Holds one professional document type row as a mutable bean. parentID holds another ID value,
 * which MaProfessionalDocTypeExample can match with its ParentID equality criterion. String
 * setters trim and pass null through; Integer and Date setters store values as given.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class MaProfessionalDocType {
    private String professionalDocTypeID;

    private String name;

    /**
     * Trimmed on set, so a lookup by ParentID equality must use the trimmed form; " T1" is stored
     * as "T1".
     */
    private String parentID;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getProfessionalDocTypeID() {
        return professionalDocTypeID;
    }

    public void setProfessionalDocTypeID(String professionalDocTypeID) {
        this.professionalDocTypeID = professionalDocTypeID == null ? null : professionalDocTypeID.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID == null ? null : parentID.trim();
    }

    /**
     * Stored unchanged, with null allowed; no range is enforced here.
     */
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
