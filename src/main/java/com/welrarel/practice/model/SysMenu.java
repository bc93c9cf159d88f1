/*
 * Holds one menu node linked to a parent by number, with display data, ordering, two Boolean flags
 * and create/update audit fields. String setters trim their input and keep null, while Integer,
 * Boolean and Date values are stored as passed.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class SysMenu {
    private String menuNo;

    /**
     * Holds another menu's number. SysMenuExample can select rows by equality on this field and
     * can match menuNo with LIKE.
     */
    private String parentMenuNo;

    private String menuName;

    private String url;

    private String viewPath;

    private String icon;

    private Integer orderNo;

    /**
     * This is a boxed Boolean, so the flag can be null as well as true or false. Code that tests
     * it with if (getIsLeaf()) throws a NullPointerException when the flag is unset.
     */
    private Boolean isLeaf;

    private Boolean isVisible;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getMenuNo() {
        return menuNo;
    }

    public void setMenuNo(String menuNo) {
        this.menuNo = menuNo == null ? null : menuNo.trim();
    }

    public String getParentMenuNo() {
        return parentMenuNo;
    }

    public void setParentMenuNo(String parentMenuNo) {
        this.parentMenuNo = parentMenuNo == null ? null : parentMenuNo.trim();
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName == null ? null : menuName.trim();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        // Trimming drops surrounding spaces from a pasted URL, but nothing checks its form.
        this.url = url == null ? null : url.trim();
    }

    public String getViewPath() {
        return viewPath;
    }

    public void setViewPath(String viewPath) {
        this.viewPath = viewPath == null ? null : viewPath.trim();
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon == null ? null : icon.trim();
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public Boolean getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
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

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy == null ? null : updateBy.trim();
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        // The Date is stored by reference, so mutating the passed object later changes this
        // record's update time.
        this.updateTime = updateTime;
    }
}
