/*
 * Extends the practice-escape entity with display fields for one record: class ID and name,
 * teacher ID, practice plan name, student name and code, record status name, approver name and
 * approval time. The fields are plain holders behind hand-written accessors that do no checks, so
 * nulls are stored and returned as given. Lombok adds toString and an equality built only from
 * these added fields, so two models that differ only in inherited entity data compare equal. The
 * class ID field carries the MajorClassID annotation from the data-range annotations package.
 */
package com.welrarel.practice.vo.practiceescape;

import com.welrarel.practice.model.PmPracticeEscape;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

/**
 *
 * 实习脱岗
 *
 */
@EqualsAndHashCode(callSuper=false)
@ToString
public class PracticeEscapeModel extends PmPracticeEscape {
    /**
     *  班级id
     *
     */
    @MajorClassID
    private String majorClassID;

    /**
     *  指导老师id
     *
     */
    private String teacherID;

    /**
     *  实习计划名称
     *
     */
    private String practiceplanName;

    /**
     *  学生名称
     *
     */
    private String studentName;

    /**
     *  学号
     *
     */
    private String studentCode;

    /**
     *  记录状态名称
     *
     */
    private String recordStatusName;

    /**
     *  班级名称
     *
     */
    private String majorClassName;

    /**
     *  审批人姓名
     *
     */
    private String approveUserName;

    /**
     *  审批时间
     *
     */
    private Date approveTime;

    /**
     * Returns the annotated class ID field as last set, or null if never set.
     */
    public String getMajorClassID() {
        return majorClassID;
    }

    public String getTeacherID() {
        return teacherID;
    }

    public String getPracticeplanName() {
        return practiceplanName;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public String getRecordStatusName() {
        return recordStatusName;
    }

    public String getMajorClassName() {
        return majorClassName;
    }

    public String getApproveUserName() {
        return approveUserName;
    }

    /**
     * Returns the stored Date instance without copying, so changes made by the caller show up in
     * this model.
     */
    public Date getApproveTime() {
        return approveTime;
    }

    /**
     * Stores the class ID with no validation; a null or blank value is kept as given.
     */
    public void setMajorClassID(String majorClassID) {
        this.majorClassID = majorClassID;
    }

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID;
    }

    public void setPracticeplanName(String practiceplanName) {
        this.practiceplanName = practiceplanName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public void setRecordStatusName(String recordStatusName) {
        this.recordStatusName = recordStatusName;
    }

    public void setMajorClassName(String majorClassName) {
        this.majorClassName = majorClassName;
    }

    public void setApproveUserName(String approveUserName) {
        this.approveUserName = approveUserName;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date by the caller also change
     * this model's approval time.
     */
    public void setApproveTime(Date approveTime) {
        this.approveTime = approveTime;
    }
}
