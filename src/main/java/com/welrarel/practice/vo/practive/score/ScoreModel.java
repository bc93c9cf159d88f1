/*
 * Carries one student's practice placement together with its score, with Lombok @Data generating
 * the accessors. The two hand-written getters take the place of the generated ones and compute
 * their values from other fields.
 */
package com.welrarel.practice.vo.practive.score;

import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.PracticeBaseID;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class ScoreModel {

    public String practiceTaskStudentID;

    public String practiceTaskID;

    public String positionID;

    public String studentName;

    public String studentCode;

    public String studentID;

    @MajorClassID
    public String majorClassID;

    public String majorClassCode;

    public String majorClassName;

    public String positionName;

    public String practiceBaseName;

    public String address;

    public String tel;

    public Integer recordStatus;

    public String planName;

    public String practiceTypeName;

    public Integer startYear;

    public Integer endYear;

    public Date startTime;

    public Date endTime;

    public String practiceStatusName;

    private String schoolYear;

    public String teacherNames;

    public Integer practiceDays;

    public String majorGradeID;

    public BigDecimal baseScore;

    public BigDecimal totalScore;

    public String majorGradeName;

    public String collegeName;

    public String practiceScoreID;

    /**
     * Because the type is the Boolean wrapper, Lombok names these accessors getIsEdit and
     * setIsEdit.
     */
    public Boolean isEdit;

    public String updateUserName;

    public Date updateTime;

    public Integer scoreStatus;

    /**
     * The getter below derives this from scoreStatus and never reads the stored value.
     */
    private String scoreStatusName;

    // Derived from start and end year, e.g. "2020-2021"; the stored field is not used
    public String getSchoolYear() {
        // Both years are required: startYear 2020 with endYear null yields null.
        if (getStartYear() != null && getEndYear() != null) {
            return getStartYear().toString() + "-" + getEndYear().toString();
        }
        return null;
    }

    // Status 0 means the score is still to be entered
    public String getScoreStatusName() {
        // A null status gives an empty string rather than null.
        if (this.scoreStatus != null) {
            // Any non-zero status, such as 1 or 5, gets the second label.
            return this.scoreStatus == 0 ? "待录入" : "已录入";
        } else {
            return "";
        }
    }

    @PracticeBaseID
    public String practiceBaseID;
}
