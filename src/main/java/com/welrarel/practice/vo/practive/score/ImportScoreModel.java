/*
 * Carries one imported score row, keeping every value, including times and scores, as raw text
 * alongside the fields inherited from ImportBaseModel.
 */
package com.welrarel.practice.vo.practive.score;

import com.welrarel.practice.vo.common.ImportBaseModel;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString here; by default the generated equals
 * and hashCode compare only these fields, not inherited ones.
 */
@Data
public class ImportScoreModel extends ImportBaseModel {
    // 实习方案名称
    public String planName;
    // 实习类型
    public String practiceTypeName;
    // 学年
    public String schoolYear;
    // 专业班级
    public String majorClassName;
    // 学号
    public String studentCode;
    // 姓名
    public String studentName;
    // 开始时间
    public String startTime;
    // 结束时间
    public String endTime;
    // 基础分
    public String baseScore;
    // 总计
    public String totalScore;

}
