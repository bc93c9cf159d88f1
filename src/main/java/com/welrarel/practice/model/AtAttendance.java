/*
 * Holds an attendance sign-in's ID, student ID, sign time and sign place. Each String setter trims
 * its input and passes null through, so " s1 " is stored as "s1". setSignTime keeps the given Date
 * object itself, so later changes to that object show here.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class AtAttendance {
    private String attendanceID;

    private String studentID;

    private Date signTime;

    private String signPlace;

    public String getAttendanceID() {
        return attendanceID;
    }

    public void setAttendanceID(String attendanceID) {
        this.attendanceID = attendanceID == null ? null : attendanceID.trim();
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID == null ? null : studentID.trim();
    }

    public Date getSignTime() {
        return signTime;
    }

    public void setSignTime(Date signTime) {
        this.signTime = signTime;
    }

    public String getSignPlace() {
        return signPlace;
    }

    public void setSignPlace(String signPlace) {
        this.signPlace = signPlace == null ? null : signPlace.trim();
    }
}
