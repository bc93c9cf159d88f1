/*
 * Declares score alternation paging, lookup by practice task student ID, a detail list per task
 * and student, and saving of a score together with its details.
 */
package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.score.ScoreAlternationDetailModel;
import com.welrarel.practice.vo.practive.score.ScoreAlternationModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ScoreAlternationService {
    /**
     * practiceTaskStudentIDList restricts the page to several task student IDs at once, alongside
     * the single studentID and the plan, organisation, position and status filters.
     */
    public PageInfo<ScoreAlternationModel> getScoreList(Integer page, Integer rows,
                                                        List<String> practiceTaskStudentIDList, String practicePlanName,
                                                        Integer practiceTypeID, String schoolYearID, String collegeID,
                                                        String majorGradeID, String majorClassID, String studentNo,
                                                        String studentName, String positionName, String practiceBaseName, Integer practiceStatus,
                                                        Integer scoreStatus, String studentID);
    public ScoreAlternationModel get(String practiceTaskStudentID);
    /**
     * Details are keyed by practiceTaskID and studentID, not by the practiceTaskStudentID that get
     * uses.
     */
    public List<ScoreAlternationDetailModel> getDetailList(String practiceTaskID, String studentID);

    /**
     * Saves the score and its detail list in one call.
     */
    public Integer save(ScoreAlternationModel data, List<ScoreAlternationDetailModel> detailList, String userId);

}
