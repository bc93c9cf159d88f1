/*
 * Holds one practice note row: its id, name, a standard major id, a record status and
 * create/update audit fields. String setters trim their input and keep null as null; Integer and
 * Date setters store values as given.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class MaPracticeNote {
    private String practiceNoteID;

    private String name;

    private String standardMajorID;

    /**
     * Stored as given, null included; allowed values are not checked.
     */
    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeNoteID() {
        return practiceNoteID;
    }

    public void setPracticeNoteID(String practiceNoteID) {
        this.practiceNoteID = practiceNoteID == null ? null : practiceNoteID.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getStandardMajorID() {
        return standardMajorID;
    }

    public void setStandardMajorID(String standardMajorID) {
        // For example, " SM1 " becomes "SM1"; a value made only of spaces becomes an empty string,
        // not null.
        this.standardMajorID = standardMajorID == null ? null : standardMajorID.trim();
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
        // The caller's Date object is kept, so later edits to that object change this field too.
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
        // Same as createTime: the reference is stored, and null is allowed.
        this.updateTime = updateTime;
    }
}
