package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.score.ImportScoreModel;
import com.welrarel.practice.vo.practive.score.ScoreModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ScoreService {
    /**
     * Takes the same filter set as ScoreAlternationService.getScoreList, plus an isPractice flag.
     */
    public PageInfo<ScoreModel> getScoreList(Integer page, Integer limit, List<String> myAuthRowID,
                                             String selectCollege, Integer collegeId, String studentnumber,
                                             String studentname, String selectGrade, String selectMajor,
                                             String selectClass, String selectPracticeGod, String teacherNumber, String teacherName,
                                             Integer isrevised, Integer status, String practiceNature, Boolean isPractice);

    public ScoreModel get(String practiceScoreNo);

    public Integer save(ScoreModel scoreModel, String UserNo);

    /**
     * Returns a list of the same ImportScoreModel type that it receives.
     */
    public List<ImportScoreModel> importScore(List<ImportScoreModel> importScoreModelList, String UserNo);
}
