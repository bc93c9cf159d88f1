package com.welrarel.practice.vo.practicereport;

import com.welrarel.practice.model.PrWeeklyReport;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.StudentID;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * <p>
 * 周报记录
 * </p>
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class WeeklyReportModel extends PrWeeklyReport {

    /**
     * 所在实践
     */
    private String planName;

    /**
     * 学号
     */
    private String code;

    /**
     * 学生名称
     */
    private String studentName;

    /**
     * 专业班级名
     */
    private String majorClassName;

    /**
     * 岗位名称
     */
    private String positionName;

    /**
     * 实践基地名称
     */
    private String practiceBaseName;

    /**
     * 指导老师名称
     */
    private String teacherName;

    /**
     * 年级名
     */
    private String majorGradeName;


    /**
     * 学院名
     */
    private String collegeName;

    /**
     * 审批人用户名
     */
    private String approveUserName;

    /**
     * 用户ID，作为条件参数
     */
    private String userID;

    /**
     * 实践类别ID，作为条件参数
     */
    private String practiceTypeID;

    /**
     * 实践类别名称
     */
    private String practiceTypeName;

    /**
     * 作为id列表条件请求参数，如批量删除、提交的参数
     */
    private List<String> ids;

    /**
     * 专业班级id，作为条件参数
     */
    @MajorClassID
    private String majorClassID;

    /**
     * 学生用户ID，作为查询条件的参数
     */
    @StudentID
    private String studentUserID;
}
