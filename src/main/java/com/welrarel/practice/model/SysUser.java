/*
 * Holds one user row: login and display fields, a type and a record status, plus who created and
 * last changed it and when. Each String setter trims its value and keeps null as null, so a value
 * read back never has leading or trailing blanks. Integer and Date setters store the argument as
 * given.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class SysUser {
    private String userID;

    private String loginID;

    private String password;

    private String name;

    private Integer userTypeID;

    private Integer recordStatus;

    private String createBy;

    /**
     * createTime and updateTime keep the very Date object handed to their setters, so a later
     * change to that object shows here too.
     */
    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID == null ? null : userID.trim();
    }

    public String getLoginID() {
        return loginID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID == null ? null : loginID.trim();
    }

    public String getPassword() {
        return password;
    }

    /**
     * Trimming applies to the password too: " pw1 " is stored as "pw1", so any comparison against
     * this field sees the trimmed form.
     */
    public void setPassword(String password) {
        this.password = password == null ? null : password.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public Integer getUserTypeID() {
        return userTypeID;
    }

    public void setUserTypeID(Integer userTypeID) {
        this.userTypeID = userTypeID;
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
