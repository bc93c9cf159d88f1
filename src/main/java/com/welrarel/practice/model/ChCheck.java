/*
 * Carries one check record: the ids of its school year and practice base, when the check happened,
 * who did it, and its detail text. String setters trim their input and pass null through, while
 * the checkTime setter keeps the given Date object.
 */
package com.welrarel.practice.model;

import java.util.Date;

/**
 * Inspection visit to a practice base; detail is the long-text column.
 */
public class ChCheck {
    private String checkID;

    private String schoolYearID;

    private String practiceBaseID;

    private Date checkTime;

    /**
     * A single String; nothing here splits it or checks it.
     */
    private String checkStaff;

    private String detail;

    public String getCheckID() {
        return checkID;
    }

    public void setCheckID(String checkID) {
        this.checkID = checkID == null ? null : checkID.trim();
    }

    public String getSchoolYearID() {
        return schoolYearID;
    }

    public void setSchoolYearID(String schoolYearID) {
        this.schoolYearID = schoolYearID == null ? null : schoolYearID.trim();
    }

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }

    public Date getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckStaff() {
        return checkStaff;
    }

    public void setCheckStaff(String checkStaff) {
        this.checkStaff = checkStaff == null ? null : checkStaff.trim();
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        // Trimming covers the whole text, so leading and trailing blank lines or spaces in the
        // detail are dropped, while inner line breaks stay.
        this.detail = detail == null ? null : detail.trim();
    }
}
