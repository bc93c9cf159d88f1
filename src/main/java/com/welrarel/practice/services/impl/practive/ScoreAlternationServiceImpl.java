/*
 * Serves substitute scores per task-student: paged and single lookups, and saving one header score
 * together with its detail rows. Every read goes through ScoreAlternationCQuery, with id lists
 * turned into an IN-clause string by StringUtils.ListToInSql. The header row is written through
 * the generated mapper. save first calls get to learn whether a header already exists, then
 * inserts or updates it. It then compares the submitted detail rows with those already stored for
 * the same task and student, splitting them into an insert batch and an update batch. The returned
 * count adds the header write to both batch counts.
 */
package com.welrarel.practice.services.impl.practive;

import com.welrarel.practice.mapper.ScPracticeScoreAlternationMapper;
import com.welrarel.practice.mapper.cquery.ScoreAlternationCQuery;
import com.welrarel.practice.model.ScPracticeScoreAlternation;
import com.welrarel.practice.services.service.practive.ScoreAlternationService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.score.ScoreAlternationDetailModel;
import com.welrarel.practice.vo.practive.score.ScoreAlternationModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 成绩替代 业务接口 实现类
 */
@Service("ScoreAlternationService")
public class ScoreAlternationServiceImpl implements ScoreAlternationService {

    @Autowired
    private ScoreAlternationCQuery scoreAlternationCQuery;

    @Autowired
    private ScPracticeScoreAlternationMapper scPracticeScoreAlternationMapper;

    @Autowired
    private StringUtils stringUtils;

    /**
     * 查询 替代成绩 列表 带分页
     *
     * @param page                      页码
     * @param rows                      每页数量
     * @param practiceTaskStudentIDList 实习任务学生ID列表
     * @param practicePlanName          方案名称
     * @param practiceTypeID            实习类型
     * @param schoolYearID              学年
     * @param collegeID                 院系ID
     * @param majorGradeID              专业年级
     * @param majorClassID              班级
     * @param studentNo                 学号
     * @param studentName               姓名
     * @param positionName              岗位名称
     * @param practiceBaseName          实习单位
     * @param practiceStatus            实习状态(1:未实习 2:实习中 3:已实习)
     * @param scoreStatus               是否评分
     * @param studentID                 学生ID
     * @return
     */
    @Override
    public PageInfo<ScoreAlternationModel> getScoreList(
        Integer page
        , Integer rows
        , List<String> practiceTaskStudentIDList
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
        , String studentID) {
        // PageHelper.startPage affects only the next query on this thread, so it must stay
        // directly before selectScoreList; any query placed between them would be paged instead.
        PageHelper.startPage(page, rows);
        List<ScoreAlternationModel> dataList = scoreAlternationCQuery.selectScoreList(stringUtils.ListToInSql(practiceTaskStudentIDList),
            practicePlanName, practiceTypeID, schoolYearID, collegeID, majorGradeID,
            majorClassID, studentNo, studentName, positionName, practiceBaseName, practiceStatus,
            scoreStatus, studentID);

        // PageInfo takes the total count and page numbers from the page-aware list that the paged
        // query returns.
        return new PageInfo<ScoreAlternationModel>(dataList);
    }

    /**
     * 获取实习成绩
     *
     * @param practiceTaskStudentID 实习任务-学生ID
     * @return ScoreAlternationModel 实习成绩
     * @see ScoreAlternationModel
     */
    @Override
    public ScoreAlternationModel get(String practiceTaskStudentID) {
        // get reuses the list query with one id and every other filter null, then returns the
        // first row, or null when nothing matches.
        List<String> ids = new ArrayList<>();
        ids.add(practiceTaskStudentID);
        return scoreAlternationCQuery.selectScoreList(stringUtils.ListToInSql(ids), null
            , null, null, null, null, null
            , null, null, null, null, null, null, null).stream().findFirst().orElse(null);
    }

    /**
     * 查询 替代成绩列表 根据 实习任务ID 和 学生ID 结果无分页
     *
     * @param practiceTaskID 实习任务ID
     * @param studentID      学生ID
     * @return List<ScoreAlternationDetailModel> 替代成绩列表
     * @see ScoreAlternationDetailModel
     */
    @Override
    public List<ScoreAlternationDetailModel> getDetailList(String practiceTaskID, String studentID) {
        return scoreAlternationCQuery.selectDetailList(practiceTaskID, studentID);
    }


    /**
     * 保存 替代成绩
     *
     * @param data       替代成绩主表数据
     * @param detailList 替代成绩 明细列表
     * @return 保存 成功数量
     * @see ScoreAlternationModel
     * @see ScoreAlternationDetailModel
     */
    @Override
    public Integer save(ScoreAlternationModel data, List<ScoreAlternationDetailModel> detailList, String userId) {
        int result = 0;
        // scoreModel supplies the stored header id. The submitted data's own
        // practiceAlternationScoreID is used only when a new header is inserted.
        ScoreAlternationModel scoreModel = get(data.practiceTaskStudentID);

        // An empty stored header id means no header row exists yet, so the primary-key lookup is
        // skipped and dbData stays null.
        ScPracticeScoreAlternation dbData = stringUtils.IsNullOrEmpty(scoreModel.practiceAlternationScoreID) ?
            null : scPracticeScoreAlternationMapper.selectByPrimaryKey(scoreModel.practiceAlternationScoreID);
        Boolean isExist = dbData != null;

        // A new header gets the same user and current time for both its create and update stamps,
        // and recordStatus 1.
        if (!isExist) {
            dbData = new ScPracticeScoreAlternation();
            dbData.setPracticeAlternationScoreID(data.practiceAlternationScoreID);
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setStudentID(data.getStudentID());
            dbData.setScore(data.alternationScore);
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            dbData.setRecordStatus(1);
            result = scPracticeScoreAlternationMapper.insert(dbData);
        } else {
            // On update, only the score and the update stamp change; the task, student and
            // creation fields keep their stored values.
            dbData.setScore(data.alternationScore);
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = scPracticeScoreAlternationMapper.updateByPrimaryKey(dbData);
        }

        // All detail rows are taken to share the task and student of the first row, whose stored
        // details are loaded once as dbList.
        if (detailList != null && detailList.size() > 0) {
            // An incoming row goes to insertList when its practiceAlternationID matches a stored
            // row without a detail id. It goes to updateList when its detail id matches a stored
            // row that has one. A row matching neither is not written. For example, stored rows A
            // (no detail id) and B (detail id d1) with incoming rows A and d1 give one insert and
            // one update.
            List<ScoreAlternationDetailModel> dbList = scoreAlternationCQuery.selectDetailList(detailList.get(0).practiceTaskID, detailList.get(0).studentID);
            // 插入
            List<ScoreAlternationDetailModel> insertList = detailList.stream().filter(item ->
                dbList.stream().filter(d -> stringUtils.IsNullOrEmpty(d.practiceAlternationScoreDetailID)).map(ScoreAlternationDetailModel::getPracticeAlternationID).collect(Collectors.toList()).contains(item.practiceAlternationID)
            ).collect(Collectors.toList());
            // 更新
            List<ScoreAlternationDetailModel> updateList = detailList.stream().filter(item ->
                dbList.stream().filter(d -> !stringUtils.IsNullOrEmpty(d.practiceAlternationScoreDetailID)).map(ScoreAlternationDetailModel::getPracticeAlternationScoreDetailID).collect(Collectors.toList()).contains(item.practiceAlternationScoreDetailID)
            ).collect(Collectors.toList());

            // Each batch call is skipped for an empty list and adds 0. For example, a header
            // update (1) plus two inserts plus one update returns 4.
            result += insertList.size() > 0 ? scoreAlternationCQuery.batchInsertScoreDetail(insertList, userId) : 0;
            result += updateList.size() > 0 ? scoreAlternationCQuery.batchUpdateScoreDetail(updateList, userId) : 0;
        }

        return result;
    }
}
