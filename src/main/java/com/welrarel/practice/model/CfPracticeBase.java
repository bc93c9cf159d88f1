/*
 * Holds one practice base row: its name, a unified credit code, its type, company type and
 * profession numbers, an area, address, phone and email, a linked user id, a validity flag, a
 * record status and create/update audit fields. Each String setter trims its input and passes null
 * through, while the Integer, Boolean and Date setters store what they are given. Nothing here
 * checks formats or ranges, so an email or credit code is kept as typed apart from its trimmed
 * ends.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class CfPracticeBase {
    private String practiceBaseID;

    private String name;

    private String unifiedCreditCode;

    /**
     * These three numeric ids are Integers, not trimmed Strings like areaID, and they accept null.
     */
    private Integer practiceBaseTypeID;

    private Integer companyTypeID;

    private Integer professionID;

    private String areaID;

    private String address;

    private String tel;

    private String email;

    private String userID;

    /**
     * This is a Boolean rather than a boolean, so it can be null, and callers that unbox it must
     * handle that case.
     */
    private Boolean isValid;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getUnifiedCreditCode() {
        return unifiedCreditCode;
    }

    public void setUnifiedCreditCode(String unifiedCreditCode) {
        // For example, "  X1  " becomes "X1"; a code made only of spaces becomes "" rather than
        // null.
        this.unifiedCreditCode = unifiedCreditCode == null ? null : unifiedCreditCode.trim();
    }

    public Integer getPracticeBaseTypeID() {
        return practiceBaseTypeID;
    }

    public void setPracticeBaseTypeID(Integer practiceBaseTypeID) {
        this.practiceBaseTypeID = practiceBaseTypeID;
    }

    public Integer getCompanyTypeID() {
        return companyTypeID;
    }

    public void setCompanyTypeID(Integer companyTypeID) {
        this.companyTypeID = companyTypeID;
    }

    public Integer getProfessionID() {
        return professionID;
    }

    public void setProfessionID(Integer professionID) {
        this.professionID = professionID;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID == null ? null : areaID.trim();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? null : address.trim();
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel == null ? null : tel.trim();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        // Only the ends are trimmed; inner spaces or a malformed address pass through unchanged.
        this.email = email == null ? null : email.trim();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        // Trimmed like the other ids; passing null stores null.
        this.userID = userID == null ? null : userID.trim();
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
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
        // Keeps the caller's Date object, so later changes to that object show up here.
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
