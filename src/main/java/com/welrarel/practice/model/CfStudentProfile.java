/*
 * Holds a student's profile details keyed by studentID: native place, phone, address, guardian
 * name and phone, and dormitory. Every setter takes a String, trims it and keeps null as null.
 */
package com.welrarel.practice.model;

public class CfStudentProfile {
    /**
     * Has the same name as CfStudent's id field; this class has no separate profile id.
     */
    private String studentID;

    private String nativePlace;

    private String tel;

    private String address;

    private String guardian;

    private String guardianTel;

    private String dormitory;

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID == null ? null : studentID.trim();
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace == null ? null : nativePlace.trim();
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel == null ? null : tel.trim();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? null : address.trim();
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian == null ? null : guardian.trim();
    }

    public String getGuardianTel() {
        return guardianTel;
    }

    public void setGuardianTel(String guardianTel) {
        // Trimming removes only the ends; for example, " 138 0000 " becomes "138 0000". No phone
        // format is checked.
        this.guardianTel = guardianTel == null ? null : guardianTel.trim();
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        // A value made only of spaces becomes an empty string rather than null.
        this.dormitory = dormitory == null ? null : dormitory.trim();
    }
}
