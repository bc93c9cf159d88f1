/*
 * Pairs an announcement ID with a user ID, and both setters trim input and keep null. With no
 * equals or hashCode declared, two instances holding the same IDs are not equal.
 */
package com.welrarel.practice.model;

public class SysAnnouncementSysUserKey {
    private String announcementID;

    private String userID;

    public String getAnnouncementID() {
        return announcementID;
    }

    public void setAnnouncementID(String announcementID) {
        this.announcementID = announcementID == null ? null : announcementID.trim();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID == null ? null : userID.trim();
    }
}
