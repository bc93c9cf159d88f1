/*
 * Carries a practice alternation record with joined display data: student, class, post, base and
 * plan names, an attendance day count and a conduct score. The count and score are boxed types, so
 * either may be null.
 */
package com.welrarel.practice.vo.alternation;

import com.welrarel.practice.model.PmPracticeAlternation;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import lombok.Data;

@Data
public class PracticeAlternationModel extends PmPracticeAlternation {

    /**
     * 班级ID
     */
    @MajorClassID
    private String majorClassID;
    /**
     * 实习计划名称
     */
    private String practiceplanName;
    /**
     * 实习任务ID
     */
    private String practiceTaskID;
    /**
     * 状态名称
     */
    private String recordStatusName;
    /**
     * 学生名称
     */
    private String studentName;
    /**
     * 学生code
     */
    private String studentCode;
    /**
     * 岗位名称
     */
    private String postName;

    /**
     * 班级名称
     */
    private String majorClassName;

    /**
     * 实习基地ID
     */
    private String practiceBaseID;

    /**
     * 基地名称
     */
    private String baseName;
    /**
     * 出勤总数（天）
     */
    private Integer attendanceNum;
    /**
     * 品行分数
     */
    private Float score;

}
