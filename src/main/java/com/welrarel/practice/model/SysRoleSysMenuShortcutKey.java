/*
 * Pairs a role ID with a menu number, and both setters trim their input and keep null. Identity
 * equality applies because equals is not overridden.
 */
package com.welrarel.practice.model;

public class SysRoleSysMenuShortcutKey {
    private String roleID;

    private String menuNo;

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID == null ? null : roleID.trim();
    }

    public String getMenuNo() {
        return menuNo;
    }

    public void setMenuNo(String menuNo) {
        this.menuNo = menuNo == null ? null : menuNo.trim();
    }
}
