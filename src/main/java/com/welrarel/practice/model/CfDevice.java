/*
 * Holds a device's ID, a classroom ID, its name, type name and quantity. Each String setter trims
 * its input and passes null through. setQty stores the Integer as given.
 */
package com.welrarel.practice.model;

public class CfDevice {
    private String deviceID;

    private String classroomID;

    private String name;

    private String typeName;

    private Integer qty;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID == null ? null : deviceID.trim();
    }

    public String getClassroomID() {
        return classroomID;
    }

    public void setClassroomID(String classroomID) {
        this.classroomID = classroomID == null ? null : classroomID.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName == null ? null : typeName.trim();
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        // Quantity is not checked, so null, zero and negative values are all stored.
        this.qty = qty;
    }
}
