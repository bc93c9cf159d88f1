/*
 * Holds a file record: its ID, a reference ID, an integer file type, name, path, size as a Long,
 * and who created it and when. Each String setter trims its input and passes null through. The
 * other setters store the given object.
 */
package com.welrarel.practice.model;

import java.util.Date;

public class CfFile {
    private String fileID;

    private String fileRefID;

    private Integer fileType;

    private String fileName;

    private String filePath;

    private Long fileSize;

    private String createBy;

    private Date createTime;

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID == null ? null : fileID.trim();
    }

    public String getFileRefID() {
        return fileRefID;
    }

    public void setFileRefID(String fileRefID) {
        this.fileRefID = fileRefID == null ? null : fileRefID.trim();
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName == null ? null : fileName.trim();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        // Only outer spaces are removed from the path: " a/b c " is stored as "a/b c".
        this.filePath = filePath == null ? null : filePath.trim();
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        // fileSize is a Long, so values beyond the int range fit, and null means it was never set.
        this.fileSize = fileSize;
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
        // The Date is kept by reference, so later changes to the caller's object show here.
        this.createTime = createTime;
    }
}
