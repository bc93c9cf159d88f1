/*
 * Declares the MyBatis mapper that lists student scores, with filters bound by @Param name.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practive.score.ScoreModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ScoreCQuery {
    /**
     * The filters match ScoreAlternationCQuery.selectScoreList, with one extra Boolean isEdit.
     * Because isEdit is boxed, it can be null as well as true or false.
     */
    public List<ScoreModel> selectScoreList(@Param("taskStudentIDList") String taskStudentIDList,
                                            @Param("practicePlanName") String practicePlanName,
                                            @Param("practiceTypeID") Integer practiceTypeID, @Param("schoolYearID") String schoolYearID,
                                            @Param("collegeID") String collegeID, @Param("majorGradeID") String majorGradeID,
                                            @Param("majorClassID") String majorClassID, @Param("studentNo") String studentNo,
                                            @Param("studentName") String studentName, @Param("positionName") String positionName,
                                            @Param("practiceBaseName") String practiceBaseName, @Param("practiceStatus") Integer practiceStatus,
                                            @Param("scoreStatus") Integer scoreStatus, @Param("studentID") String studentID,
                                            @Param("isEdit") Boolean isEdit);
}
