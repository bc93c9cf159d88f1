package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.alternation.PracticeAlternationModel;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AlternationCQuery {

    /**
     * 获取调代课记录列表
     *
     * @param practiceTaskID        实习任务id
     * @param departmentName        部门名称
     * @param studentName           学生姓名
     * @param studentCode           学号
     * @param collegeID             学院id
     * @param majorGradeID          专业年级id
     * @param majorClassID          专业班级id
     * @param beiginDate            开始时间
     * @param endDate               结束时间
     * @param recordStatus          申请状态 1.待审核 2.审核通过 3.已生效 4.审核不通过
     * @param createBy              申请人
     * @param practiceAlternationID 调动id
     * @return
     */
    List<PracticeAlternationModel> getList(@Param("practiceTaskID") String practiceTaskID, @Param("departmentName") String departmentName, @Param("studentName") String studentName, @Param("studentCode") String studentCode, @Param("collegeID") String collegeID, @Param("majorGradeID") String majorGradeID, @Param("majorClassID") String majorClassID, @Param("beiginDate") String beiginDate, @Param("endDate") String endDate, @Param("recordStatus") Integer recordStatus, @Param("createBy") String createBy, @Param("practiceAlternationID") String practiceAlternationID);

    /**
     * 根据带队老师获取其实习学生
     *
     * @param studentID      学生id
     * @param practiceTaskID 实习任务id
     * @param practiceBaseID 实践基地id
     * @return
     */
    List<HashMap<String, Object>> selectPracticetaskBasePostionList(@Param("studentID") String studentID, @Param("practiceTaskID") String practiceTaskID, @Param("practiceBaseID") String practiceBaseID);

    /**
     * 根据带队老师id获取带队老师的实践基地和实践基地类型
     *
     * @param studentID      学生id
     * @param practiceTaskID 实习任务id
     * @return
     */
    List<HashMap<String, Object>> selectPracticetaskBaseList(@Param("studentID") String studentID, @Param("practiceTaskID") String practiceTaskID);
}
