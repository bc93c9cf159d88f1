/*
 * Holds one practice self-contact record as a plain bean of identifiers, base and position names,
 * contact details, a record status and audit fields, with a getter and setter per field. Every
 * String setter trims its argument and keeps null as null, so a value read back never has leading
 * or trailing whitespace. The Integer and Date setters store their argument unchanged.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class PmPracticeSelfContact {
    /**
     * Key of the record, with the spelling used as it stands; PmPracticeSelfContactExample filters
     * on it with in and not-equal conditions.
     */
    private String practiceSelftContactID;

    private String studentID;

    private String practiceTaskID;

    /**
     * Kept next to studentID and practiceTaskID as its own field; this class never checks that the
     * three refer to the same pairing.
     */
    private String practiceTaskStudentID;

    private String practiceBaseID;

    /**
     * The name is stored beside practiceBaseID and set separately, so nothing here keeps the two
     * in step when one of them changes.
     */
    private String practiceBaseName;

    private String positionID;

    private String positionName;

    /**
     * Contact text and phone are stored as trimmed strings with no format check, so any string is
     * accepted.
     */
    private String contacts;

    private String phone;

    /**
     * No range check is made here; the example class filters on this value with equality and in
     * conditions.
     */
    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeSelftContactID() {
        return practiceSelftContactID;
    }

    public void setPracticeSelftContactID(String practiceSelftContactID) {
        // For example, "  ab12 " is stored as "ab12", while a string of only spaces is stored as
        // an empty string rather than null.
        this.practiceSelftContactID = practiceSelftContactID == null ? null : practiceSelftContactID.trim();
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID == null ? null : studentID.trim();
    }

    public String getPracticeTaskID() {
        return practiceTaskID;
    }

    public void setPracticeTaskID(String practiceTaskID) {
        this.practiceTaskID = practiceTaskID == null ? null : practiceTaskID.trim();
    }

    public String getPracticeTaskStudentID() {
        return practiceTaskStudentID;
    }

    public void setPracticeTaskStudentID(String practiceTaskStudentID) {
        this.practiceTaskStudentID = practiceTaskStudentID == null ? null : practiceTaskStudentID.trim();
    }

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }

    public String getPracticeBaseName() {
        return practiceBaseName;
    }

    public void setPracticeBaseName(String practiceBaseName) {
        this.practiceBaseName = practiceBaseName == null ? null : practiceBaseName.trim();
    }

    public String getPositionID() {
        return positionID;
    }

    public void setPositionID(String positionID) {
        this.positionID = positionID == null ? null : positionID.trim();
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName == null ? null : positionName.trim();
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts == null ? null : contacts.trim();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? null : phone.trim();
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
        // The caller's Date object is stored as passed, so later changes to that object also show
        // in this record; the same holds for updateTime.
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
