/*
 * Holds one row linking a role and a menu number to an Integer data range, with creator and
 * creation time but no update fields. String setters trim and keep null.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class SysRoleDatarange {
    private String roleDatarangeID;

    private String roleID;

    /**
     * SysRoleDatarangeExample matches this field by equality, so a query must supply the trimmed
     * form.
     */
    private String menuNo;

    /**
     * Only a number; this class does not define what each range value means or restrict it.
     */
    private Integer dataRangeID;

    private String createBy;

    private Date createTime;

    public String getRoleDatarangeID() {
        return roleDatarangeID;
    }

    public void setRoleDatarangeID(String roleDatarangeID) {
        this.roleDatarangeID = roleDatarangeID == null ? null : roleDatarangeID.trim();
    }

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

    public Integer getDataRangeID() {
        return dataRangeID;
    }

    public void setDataRangeID(Integer dataRangeID) {
        this.dataRangeID = dataRangeID;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy == null ? null : createBy.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
