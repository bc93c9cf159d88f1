package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practiceescape.PracticeEscapeModel;

import java.util.List;

public interface PracticeEscapeCQuery {
    /**
     * 获取逃脱记录列表
     *
     * @param practiceEscapeID       实习逃脱记录ID
     * @param studentID              学生ID
     * @param schoolYearID           学年ID
     * @param collegeID              学院ID
     * @param majorGradeID           专业年级ID
     * @param majorClassID           专业班级ID
     * @param practiceBaseID         顶岗实习单位名称ID
     * @param name                   姓名
     * @param status                 状态ID
     * @return 实习逃脱记录model
     */
    List<PracticeEscapeModel> getList(String practiceEscapeID, String studentID, String schoolYearID, String collegeID, String majorGradeID, String majorClassID, String practiceBaseID, String name, String status);
}
