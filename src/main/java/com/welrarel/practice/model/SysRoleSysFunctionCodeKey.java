/*
 * Pairs a role ID with a function code, trimming each on set and keeping null. No equals or
 * hashCode is declared, so equal pairs are distinct as map keys or set members.
 */
package com.welrarel.practice.model;

public class SysRoleSysFunctionCodeKey {
    private String roleID;

    private String functionCode;

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID == null ? null : roleID.trim();
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode == null ? null : functionCode.trim();
    }
}
