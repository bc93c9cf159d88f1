/*
 * Holds one student row: the student's id, code, name and class id, a student type, the IDNo, a
 * gender number, a birthday, a linked user id, a record status and create/update audit fields.
 * Each String setter trims its input and passes null through. The Integer and Date setters store
 * values unchanged.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class CfStudent {
    private String studentID;

    private String code;

    private String name;

    private String majorClassID;

    /**
     * studentTypeID and genderID are stored as given with no range check; what each number means
     * is not defined here.
     */
    private Integer studentTypeID;

    /**
     * Under JavaBeans naming, getIDNo maps to the property IDNo, because a name whose first two
     * letters are capitals is not lower-cased.
     */
    private String IDNo;

    private Integer genderID;

    /**
     * The Date setter keeps the caller's object, and nothing checks that the birthday lies in the
     * past.
     */
    private Date birthday;

    private String userID;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID == null ? null : studentID.trim();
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

    public String getMajorClassID() {
        return majorClassID;
    }

    public void setMajorClassID(String majorClassID) {
        this.majorClassID = majorClassID == null ? null : majorClassID.trim();
    }

    public Integer getStudentTypeID() {
        return studentTypeID;
    }

    public void setStudentTypeID(Integer studentTypeID) {
        this.studentTypeID = studentTypeID;
    }

    public String getIDNo() {
        return IDNo;
    }

    public void setIDNo(String IDNo) {
        // For example, " X123 " becomes "X123"; inner characters are left as they are, and nothing
        // validates the format.
        this.IDNo = IDNo == null ? null : IDNo.trim();
    }

    public Integer getGenderID() {
        return genderID;
    }

    public void setGenderID(Integer genderID) {
        this.genderID = genderID;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        // Trimmed like the other ids; this is the value that the UserID condition in
        // CfStudentExample's Criteria is matched against.
        this.userID = userID == null ? null : userID.trim();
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
