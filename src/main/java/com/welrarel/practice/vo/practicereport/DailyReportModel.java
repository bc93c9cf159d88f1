/*
 * Daily report row for display, extending PrDailyReport with names for the plan, student, class,
 * position, base, teacher, grade, college and approver, plus practice type details.
 */
package com.welrarel.practice.vo.practicereport;

import com.welrarel.practice.model.PrDailyReport;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.StudentID;
import lombok.Data;

@Data
public class DailyReportModel extends PrDailyReport {

    private String planName;
    private String code;
    private String studentName;
    private String majorClassName;
    private String positionName;
    private String practiceBaseName;
    private String teacherName;
    private String majorGradeName;
    private String collegeName;
    private String approveUserName;


    // 指导老师user id
    private String userID;
    // 实习类型 ID
    private String practiceTypeID;
    // 实习类型名称
    private String practiceTypeName;
    /**
     * Only majorClassID and studentUserID carry data-range annotations, so these two fields are
     * the ones annotation readers see.
     */
    @MajorClassID
    private String majorClassID;
    /**
     * Holds the student's user id, which is separate from userID, the guiding teacher's user id.
     */
    @StudentID
    private String studentUserID;
}
