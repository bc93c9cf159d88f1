/*
 * Holds one approval entry that points at a row through a table name and a key ID. It also carries
 * a status dictionary code, numeric status and action IDs, a comment, the approving user and a
 * time. String setters trim their input and keep null, while Integer and Date fields are stored as
 * passed.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class SysApproveRecord {
    private String approveRecordID;

    /**
     * Stored as a plain trimmed string; nothing here checks it against an existing table.
     */
    private String tableName;

    private String keyID;

    /**
     * This code is kept as text while statusID is an Integer. The two are set separately and are
     * not checked against each other.
     */
    private String statusDictionaryCode;

    private Integer statusID;

    private Integer actionID;

    private String comment;

    private String approveUserID;

    private Date approveTime;

    public String getApproveRecordID() {
        return approveRecordID;
    }

    public void setApproveRecordID(String approveRecordID) {
        this.approveRecordID = approveRecordID == null ? null : approveRecordID.trim();
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName == null ? null : tableName.trim();
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID == null ? null : keyID.trim();
    }

    public String getStatusDictionaryCode() {
        return statusDictionaryCode;
    }

    public void setStatusDictionaryCode(String statusDictionaryCode) {
        this.statusDictionaryCode = statusDictionaryCode == null ? null : statusDictionaryCode.trim();
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public Integer getActionID() {
        return actionID;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        // Trimming drops trailing spaces or newlines from a typed comment, and null remains null.
        this.comment = comment == null ? null : comment.trim();
    }

    public String getApproveUserID() {
        return approveUserID;
    }

    public void setApproveUserID(String approveUserID) {
        this.approveUserID = approveUserID == null ? null : approveUserID.trim();
    }

    public Date getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(Date approveTime) {
        this.approveTime = approveTime;
    }
}
