/*
 * Pairs an announcement ID with a role ID, each trimmed on set with null kept as null. Because it
 * declares no equals or hashCode, two pairs with equal IDs compare by identity.
 */
package com.welrarel.practice.model;

public class SysAnnouncementSysRoleKey {
    private String announcementID;

    private String roleID;

    public String getAnnouncementID() {
        return announcementID;
    }

    public void setAnnouncementID(String announcementID) {
        this.announcementID = announcementID == null ? null : announcementID.trim();
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID == null ? null : roleID.trim();
    }
}
