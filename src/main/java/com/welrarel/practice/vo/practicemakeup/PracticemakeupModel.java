/*
 * Adds display fields to the stored PmPracticeMakeup make-up practice record, such as plan,
 * student, class and type names, status labels and a day count; Lombok's @Data generates the
 * accessors.
 */
package com.welrarel.practice.vo.practicemakeup;

import com.welrarel.practice.model.PmPracticeMakeup;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import lombok.Data;

/**
 *@Description: 实习补录实体类
 **/
@Data
public class PracticemakeupModel extends PmPracticeMakeup{
    @MajorClassID
    private String majorClassID;
    private String practiceplanName;
    private String studentName;
    private String studentCode;
    /**
     * Lombok keeps the leading capital, so the accessors are getSchoolYearID and setSchoolYearID.
     */
    private String SchoolYearID;
    private String schoolYear;
    private String recordStatusName;
    private String majorClassName;
    private String practiceTypeName;
    private String practicePlanTypeName;
    private Integer day;
    private String announceStatusName;
}
