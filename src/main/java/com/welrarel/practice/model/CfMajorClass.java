/*
 * Holds a class's ID, code, name, a majorGradeID, an integer record status, and who created and
 * last updated it and when. Each String setter trims its input and passes null through. The
 * Integer and Date setters keep the given object.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class CfMajorClass {
    private String majorClassID;

    private String code;

    private String name;

    private String majorGradeID;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getMajorClassID() {
        return majorClassID;
    }

    public void setMajorClassID(String majorClassID) {
        this.majorClassID = majorClassID == null ? null : majorClassID.trim();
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
        // A name of " A1 " is stored as "A1", and one made only of spaces becomes "", not null.
        this.name = name == null ? null : name.trim();
    }

    public String getMajorGradeID() {
        return majorGradeID;
    }

    public void setMajorGradeID(String majorGradeID) {
        this.majorGradeID = majorGradeID == null ? null : majorGradeID.trim();
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        // Nothing here limits recordStatus, and null means it was never set.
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
        // The Date is kept by reference, so later changes to the caller's object show here.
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
