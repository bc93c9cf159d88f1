/*
 * Links one user to one college through a row id, a user id and a college id. Each setter trims
 * its text, so " U1 " is kept as "U1", and null stays null.
 */
package com.welrarel.practice.model;

public class SysUserCfCollege {
    private String userCollegeID;

    private String userID;

    private String collegeID;

    public String getUserCollegeID() {
        return userCollegeID;
    }

    public void setUserCollegeID(String userCollegeID) {
        this.userCollegeID = userCollegeID == null ? null : userCollegeID.trim();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID == null ? null : userID.trim();
    }

    public String getCollegeID() {
        return collegeID;
    }

    public void setCollegeID(String collegeID) {
        this.collegeID = collegeID == null ? null : collegeID.trim();
    }
}
