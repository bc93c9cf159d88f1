/*
 * Holds a classroom's ID, name, building, number, practice text, capacity, person in charge with
 * telephone, and a remark. Each String setter trims its input and passes null through. setCapacity
 * stores the Integer as given.
 */
package com.welrarel.practice.model;

public class CfClassroom {
    private String classroomID;

    private String name;

    private String building;

    private String no;

    private String practice;

    private Integer capacity;

    private String inCharge;

    private String inChargeTel;

    private String remark;

    public String getClassroomID() {
        return classroomID;
    }

    public void setClassroomID(String classroomID) {
        // An ID of " c1 " is stored as "c1", and one made only of spaces becomes "", not null.
        this.classroomID = classroomID == null ? null : classroomID.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building == null ? null : building.trim();
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no == null ? null : no.trim();
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice == null ? null : practice.trim();
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        // Capacity is not checked, so null, zero and negative values are all stored.
        this.capacity = capacity;
    }

    public String getInCharge() {
        return inCharge;
    }

    public void setInCharge(String inCharge) {
        this.inCharge = inCharge == null ? null : inCharge.trim();
    }

    public String getInChargeTel() {
        return inChargeTel;
    }

    public void setInChargeTel(String inChargeTel) {
        // Only outer spaces are removed: " 12 34 " is stored as "12 34".
        this.inChargeTel = inChargeTel == null ? null : inChargeTel.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        // A remark made only of spaces is stored as an empty string, not null.
        this.remark = remark == null ? null : remark.trim();
    }
}
