/*
 * Holds a row tying a segment-management id to a practice base id; both setters trim their input
 * and keep null as null.
 */
package com.welrarel.practice.model;

public class CfPracticeBaseSegmentManage {
    private String practiceBaseSegmentManageID;

    private String practiceBaseID;

    public String getPracticeBaseSegmentManageID() {
        return practiceBaseSegmentManageID;
    }

    public void setPracticeBaseSegmentManageID(String practiceBaseSegmentManageID) {
        this.practiceBaseSegmentManageID = practiceBaseSegmentManageID == null ? null : practiceBaseSegmentManageID.trim();
    }

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    /**
     * For example, " B1 " is stored as "B1", so values compare without stray spaces.
     */
    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }
}
