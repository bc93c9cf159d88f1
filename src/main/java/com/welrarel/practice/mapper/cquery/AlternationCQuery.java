package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.alternation.PracticeAlternationModel;

import java.util.HashMap;
import java.util.List;

public interface AlternationCQuery {

    /**
     * 获取调代课记录列表
     *
     * @param schoolYearID     学年id
     * @param collegeID        学院id
     * @param majorGradeID     专业年级id
     * @param majorClassID     专业班级id
     * @param practiceBaseID   实践基地id
     * @param practiceAlterTyp 调代课类型
     * @param practiceTaskID   实践带队老师
     * @param studentID        被调代课学生
     * @param name             调代课申请人
     * @param status           申请状态 1.待审核 2.审核通过 3.已生效 4.审核不通过
     * @param startDate        开始时间
     * @param endDate          结束时间
     * @return
     */
    List<PracticeAlternationModel> getList(String schoolYearID, String collegeID, String majorGradeID, String majorClassID, String practiceBaseID, String practiceAlterTyp, String practiceTaskID, String studentID, String name, Integer status, String startDate, String endDate);

    /**
     * 根据带队老师获取其实习学生
     *
     * @param practiceTaskID     带队老师id
     * @param practiceBaseTypeID 实践基地类型id
     * @param practiceBaseID     实践基地id
     * @return
     */
    List<HashMap<String, Object>> selectPracticetaskBasePostionList(String practiceTaskID, String practiceBaseTypeID, String practiceBaseID);

    /**
     * 根据带队老师id获取带队老师的实践基地和实践基地类型
     *
     * @param practiceTaskID 实践老师id
     * @return
     */
    List<HashMap<String, Object>> selectPracticetaskBaseList(String practiceTaskID, String practiceBaseTypeID);
}
