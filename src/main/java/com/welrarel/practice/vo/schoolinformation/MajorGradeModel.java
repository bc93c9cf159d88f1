/*
 * Extends CfMajorGrade with the grade's code and name, its major, year and school year, and an
 * error message string, so one object carries a grade row and text about it.
 */
package com.welrarel.practice.vo.schoolinformation;

import com.welrarel.practice.model.CfMajorGrade;
import lombok.Data;

@Data
public class MajorGradeModel extends CfMajorGrade {
    /**
     * 编号
     */
    public String code;

    /**
     * 名称
     */
    public String name;

    /**
     * 专业名称
     */
    public String majorName;

    /**
     * 专业id
     */
    public String majorID;

    /**
     * 年级名称
     */
    public String Year;

    /**
     * Year and YearName start with capitals, and Lombok still generates getYear and getYearName
     * for them.
     */
    public String YearName;
    /**
     * 学年id
     */
    public String schoolYearID;

    /**
     * 错误信息
     */
    public String errorMessage;
}
