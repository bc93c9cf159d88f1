/*
 * Holds one time-off record: the student and practice task, a start and end time, an integer
 * record status, a reason, and who created and last updated it and when. Each String setter trims
 * its input and passes null through. The Integer and Date setters store the given object
 * unchanged.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class AtTimeoff {
    private String timeOffID;

    private String studentID;

    private String practiceTaskID;

    private Date startTime;

    private Date endTime;

    private Integer recordStatus;

    private String reason;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getTimeOffID() {
        return timeOffID;
    }

    public void setTimeOffID(String timeOffID) {
        // An ID of " t1 " is stored as "t1", and one made only of spaces becomes "", not null.
        this.timeOffID = timeOffID == null ? null : timeOffID.trim();
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID == null ? null : studentID.trim();
    }

    public String getPracticeTaskID() {
        return practiceTaskID;
    }

    public void setPracticeTaskID(String practiceTaskID) {
        this.practiceTaskID = practiceTaskID == null ? null : practiceTaskID.trim();
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        // startTime and endTime are set independently, and nothing here checks that the start
        // comes before the end.
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        // The Date is kept by reference, so later changes to the caller's object show in this
        // record.
        this.endTime = endTime;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        // A reason made only of spaces is stored as an empty string, not null.
        this.reason = reason == null ? null : reason.trim();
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
        this.updateTime = updateTime;
    }
}
