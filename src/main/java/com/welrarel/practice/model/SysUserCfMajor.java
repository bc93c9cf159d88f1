/*
 * Links one user to one major through a row id, a user id and a major id. Each setter trims its
 * text, so " M1 " becomes "M1", and null stays null.
 */
package com.welrarel.practice.model;

public class SysUserCfMajor {
    private String userMajorID;

    private String userID;

    private String majorID;

    public String getUserMajorID() {
        return userMajorID;
    }

    public void setUserMajorID(String userMajorID) {
        this.userMajorID = userMajorID == null ? null : userMajorID.trim();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID == null ? null : userID.trim();
    }

    public String getMajorID() {
        return majorID;
    }

    public void setMajorID(String majorID) {
        this.majorID = majorID == null ? null : majorID.trim();
    }
}
