/*
 * Manages major-level practice plans: paged and single reads go through MajorPlanCQuery, and
 * insert, update and delete act on the plan table through PlPracticePlanMajorMapper.
 * PmPracticeTaskMapper is queried before changes because tasks reference a plan by its ID. Once
 * tasks exist, a plan cannot be deleted and its major grade cannot be changed. save looks up the
 * primary key first to choose between insert and update.
 */
package com.welrarel.practice.services.impl.practive;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.mapper.PlPracticePlanMajorMapper;
import com.welrarel.practice.mapper.PmPracticeTaskMapper;
import com.welrarel.practice.mapper.cquery.MajorPlanCQuery;
import com.welrarel.practice.model.PlPracticePlanMajorExample;
import com.welrarel.practice.model.PlPracticePlanMajorWithBLOBs;
import com.welrarel.practice.model.PmPracticeTaskExample;
import com.welrarel.practice.services.service.practive.MajorPlanService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.plan.MajorPlanModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("MajorPlanService")
public class MajorPlanServiceImpl implements MajorPlanService {

    @Autowired
    private MajorPlanCQuery majorPlanCQuery;
    @Autowired
    private PlPracticePlanMajorMapper plPracticePlanMajorMapper;
    @Autowired
    private PmPracticeTaskMapper pmPracticeTaskMapper;
    @Autowired
    private StringUtils stringUtils;

    @Override
    public PageInfo<MajorPlanModel> getList(Integer page, Integer rows, String schoolYearID, String majorGradeID, String name, String collegeID) {
        // startPage binds to the next query on this thread, so it must directly precede getList.
        // The first argument, the plan ID, is null so only the given filters apply.
        PageHelper.startPage(page, rows);
        List<MajorPlanModel> dataList = majorPlanCQuery.getList(null, schoolYearID, majorGradeID, name, collegeID);
        return new PageInfo<>(dataList);
    }

    @Override
    public MajorPlanModel getDataById(String id) {
        if (stringUtils.IsNullOrEmpty(id)) {
            return null;
        } else {
            // Same query with only the ID filter set, returning the first match or null. A null or
            // empty ID returns null without querying.
            return majorPlanCQuery.getList(id, null, null, null, null).stream().findFirst().orElse(null);
        }
    }

    @Override
    public int save(MajorPlanModel data, String userId) {
        int result = 0;
        // Upsert keyed by practicePlanMajorID: a missing row is inserted with record status 1 and
        // the create audit fields, and an existing one has its editable fields overwritten.
        PlPracticePlanMajorWithBLOBs dbData = plPracticePlanMajorMapper.selectByPrimaryKey(data.getPracticePlanMajorID());
        Boolean isExist = (dbData != null);
        if (!isExist) {
            //new
            dbData = new PlPracticePlanMajorWithBLOBs();
            dbData.setPracticePlanMajorID(data.getPracticePlanMajorID());
            dbData.setName(data.name);
            dbData.setSchoolYearID(data.schoolYearID);
            dbData.setMajorGradeID(data.majorGradeID);
            dbData.setPracticeTypeID(data.practiceTypeID);
            dbData.setStartTime(data.startTime);
            dbData.setEndTime(data.endTime);
            dbData.setContext(data.context);
            dbData.setTarget(data.target);
            dbData.setAttendanceRule(data.attendanceRule);
            dbData.setNoteRequirement(data.noteRequirement);
            dbData.setSubmitRequirement(data.submitRequirement);
            dbData.setRecordStatus(1);
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            result = plPracticePlanMajorMapper.insert(dbData);
        } else {
            // Before updating, looks up tasks that reference this plan. If any exist and the
            // submitted majorGradeID differs from the stored one, a BaseException stops the save.
            // For example, a plan with two tasks moved to another major grade is rejected, while a
            // change to only its dates passes.
            PmPracticeTaskExample exp = new PmPracticeTaskExample();
            PmPracticeTaskExample.Criteria cri = exp.or();
            cri.andPracticePlanMajorIDEqualTo(data.getPracticePlanMajorID());
            if(pmPracticeTaskMapper.selectByExample(exp).size() > 0 && !data.majorGradeID.equals(dbData.getMajorGradeID())) {
                throw new BaseException("错误编码", "该计划已生成任务，不能修改专业！");
            }
            dbData.setName(data.getName());
            dbData.setName(data.name);
            dbData.setSchoolYearID(data.schoolYearID);
            dbData.setMajorGradeID(data.majorGradeID);
            dbData.setPracticeTypeID(data.practiceTypeID);
            dbData.setStartTime(data.startTime);
            dbData.setEndTime(data.endTime);
            dbData.setContext(data.context);
            dbData.setTarget(data.target);
            dbData.setAttendanceRule(data.attendanceRule);
            dbData.setNoteRequirement(data.noteRequirement);
            dbData.setSubmitRequirement(data.submitRequirement);
            // Creation fields and record status keep their stored values. The modified row is
            // written back with updateByPrimaryKeyWithBLOBs and its row count returned.
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = plPracticePlanMajorMapper.updateByPrimaryKeyWithBLOBs(dbData);
        }
        return result;
    }

    @Override
    public int delete(List<String> idList) {
        // Deletion is all or nothing: if any ID in the list is referenced by a task, a
        // BaseException is thrown before anything is removed. For example, deleting three plans
        // where one has a task removes none of them.
        PmPracticeTaskExample expTask = new PmPracticeTaskExample();
        PmPracticeTaskExample.Criteria criTask = expTask.or();
        criTask.andPracticePlanMajorIDIn(idList);
        if(pmPracticeTaskMapper.selectByExample(expTask).size() >0) {
            throw new BaseException("错误编码", "存在已生成任务的计划，不能删除！");
        }
        PlPracticePlanMajorExample exp = new PlPracticePlanMajorExample();
        PlPracticePlanMajorExample.Criteria cri = exp.or();
        cri.andPracticePlanMajorIDIn(idList);
        // Removes every listed plan in one statement and returns the number of rows deleted. IDs
        // that match no row simply add nothing to the count.
        return plPracticePlanMajorMapper.deleteByExample(exp);
    }
}
