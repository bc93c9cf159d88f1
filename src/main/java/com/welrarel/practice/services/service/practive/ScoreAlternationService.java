package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.score.ScoreAlternationDetailModel;
import com.welrarel.practice.vo.practive.score.ScoreAlternationModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ScoreAlternationService {
    /**
     * Takes the caller's myAuthRowID list along with both a string college selector and an Integer
     * collegeId.
     */
    public PageInfo<ScoreAlternationModel> getScoreList(Integer page, Integer limit,
                                                        List<String> myAuthRowID, String selectCollege,
                                                        Integer collegeId, String studentnumber, String studentname,
                                                        String selectGrade, String selectMajor, String selectClass,
                                                        String selectPracticeGod, String teacherNumber, String teacherName, Integer isrevised,
                                                        Integer status, String practiceNature);
    public ScoreAlternationModel get(String practiceScoreChangeNo);
    /**
     * Detail rows are filtered by change log number and by detail change type.
     */
    public List<ScoreAlternationDetailModel> getDetailList(String ScoreChangeLogNo, String scoreDetailChangeType);

    /**
     * Saves the change header and its detail list in one call. The third argument is a student
     * number.
     */
    public Integer save(ScoreAlternationModel scoreAlternationModel, List<ScoreAlternationDetailModel> scoreAlternationDetailModelList, String studentNo);

}
