/*
 * Holds one area with a parent area ID, a name and an order number. String setters trim and keep
 * null, and the Integer order is stored as given.
 */
package com.welrarel.practice.model;

public class SysArea {
    private String areaID;

    /**
     * Refers to another area's ID. SysAreaExample can select rows where this is null or equal to a
     * given ID.
     */
    private String parentAreaID;

    private String name;

    private Integer orderNo;

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID == null ? null : areaID.trim();
    }

    public String getParentAreaID() {
        return parentAreaID;
    }

    public void setParentAreaID(String parentAreaID) {
        this.parentAreaID = parentAreaID == null ? null : parentAreaID.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }
}
