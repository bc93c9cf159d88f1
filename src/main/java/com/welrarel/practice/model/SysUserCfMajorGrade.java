/*
 * Links one user to one major grade through a row id, a user id and a major grade id. Each setter
 * trims its text, so " G1 " is stored as "G1", and null is kept as null.
 */
package com.welrarel.practice.model;

public class SysUserCfMajorGrade {
    private String userMajorGradeID;

    private String userID;

    private String majorGradeID;

    public String getUserMajorGradeID() {
        return userMajorGradeID;
    }

    public void setUserMajorGradeID(String userMajorGradeID) {
        this.userMajorGradeID = userMajorGradeID == null ? null : userMajorGradeID.trim();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID == null ? null : userID.trim();
    }

    public String getMajorGradeID() {
        return majorGradeID;
    }

    public void setMajorGradeID(String majorGradeID) {
        this.majorGradeID = majorGradeID == null ? null : majorGradeID.trim();
    }
}
