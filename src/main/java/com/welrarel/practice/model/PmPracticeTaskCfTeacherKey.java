/*
 * Pairs a practice task ID with a teacher ID as a two-field key bean. Both setters trim their
 * input and pass null through.
 */
package com.welrarel.practice.model;

/**
 * A manager assigned to a practice task.
 */
public class PmPracticeTaskCfTeacherKey {
    private String practiceTaskID;

    private String teacherID;

    public String getPracticeTaskID() {
        return practiceTaskID;
    }

    public void setPracticeTaskID(String practiceTaskID) {
        this.practiceTaskID = practiceTaskID == null ? null : practiceTaskID.trim();
    }

    public String getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID == null ? null : teacherID.trim();
    }
}
