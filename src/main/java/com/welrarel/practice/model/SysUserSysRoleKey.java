/*
 * Key of a user–role link, holding the user id and the role id, each trimmed by its setter with
 * null kept as null.
 */
package com.welrarel.practice.model;

public class SysUserSysRoleKey {
    private String userID;

    private String roleID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID == null ? null : userID.trim();
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID == null ? null : roleID.trim();
    }
}
