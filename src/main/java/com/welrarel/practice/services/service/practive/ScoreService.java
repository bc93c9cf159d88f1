/*
 * Declares score paging, lookup by practice task student ID, saving, and bulk import of score
 * rows.
 */
package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.score.ImportScoreModel;
import com.welrarel.practice.vo.practive.score.ScoreModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ScoreService {
    /**
     * Takes the same filter set as ScoreAlternationService.getScoreList, plus an isEdit flag.
     */
    public PageInfo<ScoreModel> getScoreList(Integer page, Integer rows, List<String> taskStudentIDList,
                                             String practicePlanName, Integer practiceTypeID, String schoolYearID,
                                             String collegeID, String majorGradeID, String majorClassID,
                                             String studentNo, String studentName, String positionName, String practiceBaseName,
                                             Integer practiceStatus, Integer scoreStatus, String studentID, Boolean isEdit);

    public ScoreModel get(String practiceTaskStudentID);

    /**
     * Unlike ScoreAlternationService.save, this save takes no detail list.
     */
    public Integer save(ScoreModel data, String userId);

    /**
     * Import returns a list of the same ImportScoreModel type it receives, so the caller gets back
     * rows of the input type.
     */
    public List<ImportScoreModel> importScore(List<ImportScoreModel> dataList, String userID);
}
