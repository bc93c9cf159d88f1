/*
 * Holds one daily practice report: the report date, the student, the task and the position, the
 * report text and a comment, a record status, an approver ID and audit fields. Every String setter
 * trims its input and keeps null as null. The Date and Integer setters store their argument as
 * given.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class PrDailyReport {
    private String dailyReportID;

    /**
     * A java.util.Date that also carries a time of day; this class does not strip the time.
     */
    private Date reportDate;

    private String studentID;

    private String practiceTaskID;

    private String positionID;

    /**
     * The text is trimmed on set, so leading or trailing blank lines and spaces are removed, but
     * whitespace inside the text is kept.
     */
    private String content;

    /**
     * A separate field from content, with the same trimming rule.
     */
    private String comment;

    private Integer recordStatus;

    /**
     * Stored trimmed; nothing here ties it to the value of recordStatus.
     */
    private String approveUserID;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getDailyReportID() {
        return dailyReportID;
    }

    public void setDailyReportID(String dailyReportID) {
        this.dailyReportID = dailyReportID == null ? null : dailyReportID.trim();
    }

    public Date getReportDate() {
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        // The Date reference is kept as passed, not copied.
        this.reportDate = reportDate;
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

    public String getPositionID() {
        return positionID;
    }

    public void setPositionID(String positionID) {
        this.positionID = positionID == null ? null : positionID.trim();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment == null ? null : comment.trim();
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getApproveUserID() {
        return approveUserID;
    }

    public void setApproveUserID(String approveUserID) {
        this.approveUserID = approveUserID == null ? null : approveUserID.trim();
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
