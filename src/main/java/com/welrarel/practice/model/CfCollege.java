/*
 * Holds a college's ID, code and name, an integer record status, and who created and last updated
 * it and when. Each String setter trims its input and passes null through. The Integer and Date
 * setters keep the given object.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class CfCollege {
    private String collegeID;

    private String code;

    private String name;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getCollegeID() {
        return collegeID;
    }

    public void setCollegeID(String collegeID) {
        this.collegeID = collegeID == null ? null : collegeID.trim();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        // A code of " 01 " is stored as "01", and one made only of spaces becomes "", not null.
        this.code = code == null ? null : code.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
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
