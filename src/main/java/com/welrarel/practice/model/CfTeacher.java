/*
 * Holds one teacher row: the teacher's id, the no field, name, gender, birthday, a title number,
 * college id, a linked user id, a record status and create/update audit fields. String setters
 * trim their input and keep null as null; Integer and Date setters store what they are given.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class CfTeacher {
    private String teacherID;

    /**
     * This is a String, so it is trimmed on set like the ids; for example, " 007 " becomes "007"
     * and keeps its leading zeros.
     */
    private String no;

    private String name;

    private Integer genderID;

    private Date birthday;

    /**
     * An Integer stored as given; no range or lookup check happens here.
     */
    private Integer titleID;

    private String collegeID;

    private String userID;

    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID == null ? null : teacherID.trim();
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no == null ? null : no.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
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
        // The caller's Date object is kept, not copied, so later changes to it show here.
        this.birthday = birthday;
    }

    public Integer getTitleID() {
        return titleID;
    }

    public void setTitleID(Integer titleID) {
        this.titleID = titleID;
    }

    public String getCollegeID() {
        return collegeID;
    }

    public void setCollegeID(String collegeID) {
        // Trimmed like every other String field in this class.
        this.collegeID = collegeID == null ? null : collegeID.trim();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        // Trimmed; null stays null rather than failing on trim().
        this.userID = userID == null ? null : userID.trim();
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        // Stored as given; allowed values are not checked.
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
