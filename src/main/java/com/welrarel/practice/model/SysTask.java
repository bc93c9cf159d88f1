/*
 * Holds one task addressed to a user, with a title, text, a key ID, a URL, a record status and
 * create/update audit fields. String setters trim and keep null, while Integer and Date values are
 * stored as passed.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class SysTask {
    private String taskID;

    private String userID;

    private String title;

    private String context;

    /**
     * SysTaskExample filters on this field with an IN list, so tasks for several key IDs can be
     * selected by one query.
     */
    private String keyID;

    private String url;

    /**
     * A boxed Integer that SysTaskExample matches by equality; no allowed values are defined here.
     */
    private Integer recordStatus;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID == null ? null : taskID.trim();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID == null ? null : userID.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        // The whole text is trimmed, so leading indentation and trailing newlines are lost.
        this.context = context == null ? null : context.trim();
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID == null ? null : keyID.trim();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url == null ? null : url.trim();
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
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
        // Stored by reference, so later changes to the passed Date show up here.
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
