/*
 * Links one user to one practice base through a row id, a user id and a practice base id. Each
 * setter trims its text, so " B1 " is stored as "B1", and null is kept as null, so lookups by
 * these ids see no stray blanks.
 */
package com.welrarel.practice.model;

public class SysUserCfPracticeBase {
    private String userPracticeBaseID;

    private String userID;

    private String practiceBaseID;

    public String getUserPracticeBaseID() {
        return userPracticeBaseID;
    }

    public void setUserPracticeBaseID(String userPracticeBaseID) {
        this.userPracticeBaseID = userPracticeBaseID == null ? null : userPracticeBaseID.trim();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID == null ? null : userID.trim();
    }

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }
}
