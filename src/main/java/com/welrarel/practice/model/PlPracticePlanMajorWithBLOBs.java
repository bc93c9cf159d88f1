/*
 * Adds five long-text fields to PlPracticePlanMajor, so one instance carries both the inherited
 * columns and these texts; each setter trims its text and keeps null as null.
 */
package com.welrarel.practice.model;

/**
 * The long-text columns of a major practice plan.
 */
public class PlPracticePlanMajorWithBLOBs extends PlPracticePlanMajor {
    private String context;

    private String target;

    private String attendanceRule;

    private String noteRequirement;

    private String submitRequirement;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        // Trimming drops whitespace only at the ends of the whole text, so line breaks inside a
        // multi-line text stay intact.
        this.context = context == null ? null : context.trim();
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target == null ? null : target.trim();
    }

    public String getAttendanceRule() {
        return attendanceRule;
    }

    public void setAttendanceRule(String attendanceRule) {
        this.attendanceRule = attendanceRule == null ? null : attendanceRule.trim();
    }

    public String getNoteRequirement() {
        return noteRequirement;
    }

    public void setNoteRequirement(String noteRequirement) {
        this.noteRequirement = noteRequirement == null ? null : noteRequirement.trim();
    }

    public String getSubmitRequirement() {
        return submitRequirement;
    }

    public void setSubmitRequirement(String submitRequirement) {
        // A requirement of only whitespace becomes an empty string, not null.
        this.submitRequirement = submitRequirement == null ? null : submitRequirement.trim();
    }
}
