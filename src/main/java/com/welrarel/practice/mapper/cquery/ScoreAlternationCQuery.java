/*
 * Declares the MyBatis mapper for score alternation. It lists students' scores and inserts,
 * updates and reads their score details. selectDetailList returns ScoreAlternationDetailModel,
 * which is the element type both batch methods accept, so rows that were read can be edited and
 * written back. Inserts record createBy and updates record updateBy.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practive.score.ScoreAlternationDetailModel;
import com.welrarel.practice.vo.practive.score.ScoreAlternationModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ScoreAlternationCQuery {
    /**
     * taskStudentIDList is one String, not a list. practiceTypeID, practiceStatus and scoreStatus
     * are Integer, so each can be null, and every other filter is a String.
     */
    public List<ScoreAlternationModel> selectScoreList(@Param("taskStudentIDList") String taskStudentIDList,
                                                       @Param("practicePlanName") String practicePlanName,
                                                       @Param("practiceTypeID") Integer practiceTypeID,
                                                       @Param("schoolYearID") String schoolYearID, @Param("collegeID") String collegeID,
                                                       @Param("majorGradeID") String majorGradeID, @Param("majorClassID") String majorClassID,
                                                       @Param("studentNo") String studentNo, @Param("studentName") String studentName,
                                                       @Param("positionName") String positionName, @Param("practiceBaseName") String practiceBaseName,
                                                       @Param("practiceStatus") Integer practiceStatus, @Param("scoreStatus") Integer scoreStatus,
                                                       @Param("studentID") String studentID);

    /**
     * 批量新增成绩详情
     * @param dataList
     * @param createBy
     * @return
     */
    public Integer batchInsertScoreDetail(@Param("dataList") List<ScoreAlternationDetailModel> dataList, @Param("createBy") String createBy);

    /**
     * 批量更新成绩详情
     * @param dataList
     * @param updateBy
     * @return
     */
    public Integer batchUpdateScoreDetail(@Param("dataList") List<ScoreAlternationDetailModel> dataList, @Param("updateBy") String updateBy);

    /**
     * 查询成绩详情
     * @param practiceTaskID
     * @param studentID
     * @return
     */
    public List<ScoreAlternationDetailModel> selectDetailList(@Param("practiceTaskID") String practiceTaskID,
                                                              @Param("studentID") String studentID);
}
