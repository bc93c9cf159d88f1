/*
 * Serves practice scores: paged and single lookups, saving one score, and bulk import. save finds
 * any stored score id through get, then inserts or updates the score row. importScore checks each
 * imported row's fields and matches it against editable rows that it loads once. It then either
 * writes error messages onto the input rows or saves every matched row. Rows are saved only when
 * no row in the batch has an error.
 */
package com.welrarel.practice.services.impl.practive;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.mapper.ScPracticeScoreMapper;
import com.welrarel.practice.mapper.cquery.ScoreCQuery;
import com.welrarel.practice.model.ScPracticeScore;
import com.welrarel.practice.services.service.practive.ScoreService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.util.TypeExtensions;
import com.welrarel.practice.vo.practive.score.ImportScoreModel;
import com.welrarel.practice.vo.practive.score.ScoreModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实习成绩 业务接口 实现类
 */
@Service("ScoreService")
public class ScoreServiceImpl implements ScoreService {

    @Autowired
    private ScoreCQuery scoreCQuery;

    @Autowired
    private StringUtils stringUtils;

    @Autowired
    private ScPracticeScoreMapper scPracticeScoreMapper;

    @Autowired
    private TypeExtensions typeExtensions;

    /**
     * 查询实习成绩 带分页
     *
     * @param page                   页码
     * @param rows                   每页数量
     * @param taskStudentIDList      实习任务学生ID列表
     * @param practicePlanName       实习计划
     * @param practiceTypeID         实习类型
     * @param schoolYearID           学年 ID
     * @param collegeID              院系
     * @param majorGradeID           专业年级
     * @param majorClassID           班级
     * @param studentNo              学号
     * @param studentName            姓名
     * @param positionName           岗位名称
     * @param practiceBaseName       实习单位
     * @param practiceStatus         实习状态
     * @param scoreStatus            成绩录入状态 1.未填写 2.部分填写 3.已填写
     * @return 返回实习成绩列表
     */
    @Override
    public PageInfo<ScoreModel> getScoreList(
        Integer page
        , Integer rows
        , List<String> taskStudentIDList
        , String practicePlanName
        , Integer practiceTypeID
        , String schoolYearID
        , String collegeID
        , String majorGradeID
        , String majorClassID
        , String studentNo
        , String studentName
        , String positionName
        , String practiceBaseName
        , Integer practiceStatus
        , Integer scoreStatus
        , String studentID
        , Boolean isEdit) {
        // startPage pages only the next query on this thread, so it must stay directly before
        // selectScoreList.
        PageHelper.startPage(page, rows);
        List<ScoreModel> dataList = scoreCQuery.selectScoreList(stringUtils.ListToInSql(taskStudentIDList),
            practicePlanName, practiceTypeID, schoolYearID, collegeID, majorGradeID,
            majorClassID, studentNo, studentName, positionName, practiceBaseName, practiceStatus,
            scoreStatus, studentID, isEdit);

        return new PageInfo<ScoreModel>(dataList);
    }

    /**
     * 获取实习成绩
     *
     * @param practiceTaskStudentID 实习任务-学生ID
     * @return ScoreModel 实习成绩
     * @see ScoreModel
     */
    @Override
    public ScoreModel get(String practiceTaskStudentID) {

        List<String> ids = new ArrayList<>();
        ids.add(practiceTaskStudentID);
        // get passes a single id and leaves all other filters null, including the trailing isEdit
        // flag, and returns the first row or null.
        return scoreCQuery.selectScoreList(stringUtils.ListToInSql(ids), null
            , null, null, null, null, null
            , null, null, null, null, null, null, null, null).stream().findFirst().orElse(null);
    }

    /**
     * 录入成绩
     *
     * @param data 录入成绩实体
     * @return 0：录入失败；1：录入成功
     */
    @Override
    public Integer save(ScoreModel data, String userId) {
        int result = 0;
        // save relies on get to find the stored score id for this task-student.
        ScoreModel scoreModel = get(data.practiceTaskStudentID);

        // An empty stored score id sends save to the insert branch without a database lookup.
        ScPracticeScore dbData = stringUtils.IsNullOrEmpty(scoreModel.practiceScoreID) ?
            null : scPracticeScoreMapper.selectByPrimaryKey(scoreModel.practiceScoreID);
        Boolean isExist = dbData != null;

        // The new row's id comes from data; importScore fills it with a random UUID when it is
        // empty.
        if (!isExist) {
            dbData = new ScPracticeScore();
            dbData.setPracticeScoreID(data.getPracticeScoreID());
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setStudentID(data.getStudentID());
            dbData.setBaseScore(data.baseScore);
            dbData.setScore(data.totalScore);
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            dbData.setRecordStatus(1);
            result = scPracticeScoreMapper.insert(dbData);
        } else {
            // Only the base score, total score and update stamp change on update.
            dbData.setBaseScore(data.baseScore);
            dbData.setScore(data.totalScore);
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = scPracticeScoreMapper.updateByPrimaryKey(dbData);
        }

        return result;
    }

    /**
     * Returns the input list with errorMessage filled in when any row fails. Otherwise it saves
     * every row and returns null.
     */
    @Override
    public List<ImportScoreModel> importScore(List<ImportScoreModel> dataList, String userID) {
        // An empty import list is rejected with a BaseException.
        if (dataList.size() <= 0) {
            throw new BaseException("", "请添加导入数据！");
        }

        // Loads every score row with isEdit true, unpaged, once for the whole import, so each row
        // is matched in memory.
        List<ScoreModel> dbDataList = scoreCQuery.selectScoreList(null, null, null, null, null, null
            , null, null, null, null, null, null, null, null, true);

        List<ScoreModel> resultList = new ArrayList<>();

        dataList.forEach(item -> {
            ScoreModel data = null;
            // errorInfo collects every message for a row. For example, a missing student code plus
            // a malformed base score gives "请填写学号!企业成绩格式错误!".
            String errorInfo = "";
            if (stringUtils.IsNullOrEmpty(item.planName)) {
                errorInfo += "请填写计划名称!";
            }
            if (stringUtils.IsNullOrEmpty(item.schoolYear)) {
                errorInfo += "请填写实习学年!";
            }

            if (stringUtils.IsNullOrEmpty(item.studentCode)) {
                errorInfo += "请填写学号!";
            }

            if (stringUtils.IsNullOrEmpty(item.totalScore)) {
                errorInfo += "请填写实习总成绩!";
            }

            // The base score is optional and is checked only when present; the total score is
            // required and must parse.
            if (!stringUtils.IsNullOrEmpty(item.baseScore) && !typeExtensions.tryParseDecimal(item.baseScore)) {
                errorInfo += "企业成绩格式错误!";
            }

            if (!stringUtils.IsNullOrEmpty(item.totalScore) && !typeExtensions.tryParseDecimal(item.totalScore)) {
                errorInfo += "实习总成绩格式错误!";
            }

            // The database match runs only once all field checks have passed, so verifyImportData
            // always sees non-empty plan, year and student code.
            if (stringUtils.IsNullOrEmpty(errorInfo)) {
                data = verifyImportData(item, dbDataList);
                if (data == null) {
                    errorInfo += "该数据不存在或不可录入成绩!";
                }
            }

            // totalScore has already been validated, so new BigDecimal is safe here. baseScore is
            // set only when it parses, so an empty value keeps the base score from the matched
            // row.
            if (stringUtils.IsNullOrEmpty(errorInfo)) {
                data.setTotalScore(new BigDecimal(item.totalScore));
                if (typeExtensions.tryParseDecimal(item.baseScore)) {
                    data.setBaseScore(new BigDecimal(item.baseScore));
                }

                resultList.add(data);
            } else {
                item.setErrorMessage(errorInfo);
            }
        });

        // All or nothing: a single row with an error returns the whole list and nothing is saved.
        if (dataList.stream().filter(it -> !stringUtils.IsNullOrEmpty(it.errorMessage)).collect(Collectors.toList()).size() > 0) {
            return dataList;
        }

        // Each row is saved on its own, with its own lookup and insert or update.
        resultList.forEach(item -> {
            // 生成ID
            item.practiceScoreID = stringUtils.IsNullOrEmpty(item.practiceScoreID) ? UUID.randomUUID().toString() : item.practiceScoreID;
            save(item, userID);
        });

        return null;
    }

    /**
     * A row matches when plan name, school year and student code are equal and the stored row is
     * editable; the first match wins, or null if none.
     */
    private ScoreModel verifyImportData(ImportScoreModel data, List<ScoreModel> dbDataList) {

        return dbDataList.stream().filter(it -> it.planName.equals(data.planName) &&
            it.getSchoolYear().equals(data.schoolYear) &&
            it.studentCode.equals(data.studentCode) && it.isEdit
        ).findFirst().orElse(null);

    }

}
