/*
 * Carries one practice task for listing: its plan, type, school year, college, grade and class IDs
 * each with a display name, its period, student and arranged counts, and teacher names.
 * majorClassID carries the @MajorClassID annotation from the data-range package.
 */
package com.welrarel.practice.vo.practive.task;

import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import lombok.Data;

import java.util.Date;

@Data
public class PractiveTaskModel {
    public String practiceTaskID;
    public String practicePlanMajorID;
    public String practicePlanName;
    public Integer practiceTypeID;
    public String practiceTypeName;
    public String schoolYearID;
    public String schoolYear;
    public String collegeID;
    public String collegeName;
    public String majorGradeID;
    public String majorGradeName;
    @MajorClassID
    public String majorClassID;
    public String majorClassName;
    public Date startTime;
    public Date endTime;
    public Integer studentQty;//学生人数
    public Integer arrangedQty;//已安排人数
    public String teacherNames;//分管负责人
}
