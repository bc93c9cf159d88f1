/*
 * Links one user to one major class through a row id, a user id and a major class id. Each setter
 * trims its text, so " C1 " is stored as "C1", and null is kept as null.
 */
package com.welrarel.practice.model;

public class SysUserCfMajorClass {
    private String userMajorClassID;

    private String userID;

    private String majorClassID;

    public String getUserMajorClassID() {
        return userMajorClassID;
    }

    public void setUserMajorClassID(String userMajorClassID) {
        this.userMajorClassID = userMajorClassID == null ? null : userMajorClassID.trim();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID == null ? null : userID.trim();
    }

    public String getMajorClassID() {
        return majorClassID;
    }

    public void setMajorClassID(String majorClassID) {
        this.majorClassID = majorClassID == null ? null : majorClassID.trim();
    }
}
