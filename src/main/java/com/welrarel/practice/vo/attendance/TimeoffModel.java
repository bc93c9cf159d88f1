/*
 * Extends the stored leave-request record with extra display fields for student, class, plan,
 * approver, approval time, school year and a day count.
 */
package com.welrarel.practice.vo.attendance;

import com.welrarel.practice.model.AtTimeoff;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.PracticeBaseID;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * <p>Description: [请销假model类]</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TimeoffModel extends AtTimeoff {
    /**
     * With callSuper false, the equals and hashCode generated by Lombok compare only the fields
     * declared here, so inherited leave-record columns are ignored.
     */
    @MajorClassID
    private String majorClassID;
    @PracticeBaseID
    private String practiceBaseID;
    private String teacherID;
    private String practiceplanName;
    private String studentName;
    private String studentCode;
    private String recordStatusName;
    private String majorClassName;
    private String approveUserName;
    private Date approveTime;
    private String schoolYear;
    private Integer day;
}
