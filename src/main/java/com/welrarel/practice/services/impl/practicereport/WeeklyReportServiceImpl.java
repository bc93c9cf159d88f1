/*
 * Manages weekly practice reports, each covering a start and end date: paged listing with the
 * supervising teacher names attached, lookup by id, create-or-update by a student, single and
 * batch review by a teacher, and bulk delete. Reads go through the custom WeeklyReportCQuery,
 * while writes go through the generated PrWeeklyReportMapper by primary key or by example
 * criteria. A report is inserted with record status 0, and both review paths set it to 1 with the
 * comment and the approving user. save leaves the status alone, so editing a reviewed report keeps
 * it at 1. The student id is looked up from the acting user id only on first insert.
 */
package com.welrarel.practice.services.impl.practicereport;

import com.welrarel.practice.mapper.CfStudentMapper;
import com.welrarel.practice.mapper.PrWeeklyReportMapper;
import com.welrarel.practice.mapper.cquery.TeacherCQuery;
import com.welrarel.practice.mapper.cquery.WeeklyReportCQuery;
import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.CfStudentExample;
import com.welrarel.practice.model.PrWeeklyReport;
import com.welrarel.practice.model.PrWeeklyReportExample;
import com.welrarel.practice.services.service.practicereport.WeeklyReportService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practicereport.WeeklyReportModel;
import com.welrarel.practice.vo.practicereport.WeeklyReportParamsModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 周报信息模块接口实现类
 */
@Service(value = "WeeklyReportService")
public class WeeklyReportServiceImpl implements WeeklyReportService {

    /**
     * Supplies the joined report rows for both getList and getDataById; the single lookup reuses
     * it with only the id filter set.
     */
    @Autowired
    private WeeklyReportCQuery weeklyReportCQuery;

    @Autowired
    private PrWeeklyReportMapper weeklyReportMapper;

    /**
     * Used only on insert, to map the acting user id to a student id.
     */
    @Autowired
    private CfStudentMapper studentMapper;

    /**
     * Returns one row per teacher-and-task pair, which getList groups into a comma-joined name per
     * report.
     */
    @Autowired
    private TeacherCQuery teacherCQuery;

    @Autowired
    private StringUtils stringUtils;

    /**
     * 查询周报信息
     *
     * @param page
     * @param rows
     * @param params
     * @return 周报信息列表
     */
    @Override
    public PageInfo<WeeklyReportModel> getList(Integer page, Integer rows, WeeklyReportParamsModel params) {
        // PageHelper pages the next query run on this thread, so the report query must follow
        // immediately and the teacher query below stays unpaged; PageInfo reads the total from the
        // returned page list.
        PageHelper.startPage(page, rows);
        List<WeeklyReportModel> dataList = this.weeklyReportCQuery.getList(params);
        //获取实习任务id集合
        List<String> practiceTaskList = dataList.stream().map(x -> x.getPracticeTaskID()).distinct().toList();
        // An empty page skips the teacher query, so it is never given an empty id list.
        if (practiceTaskList != null && practiceTaskList.size() > 0) {
            //获取老师名称列表
            var teacherNameList = this.teacherCQuery.getTeacherNameList(practiceTaskList);
            // Each report collects the names whose task id equals its own, in query order; for
            // example task T1 with teachers A and B gives "A,B", and a task with no teacher gives
            // an empty string.
            dataList.forEach(x -> {
                //指导老师（多个）
                x.setTeacherName(String.join(",", teacherNameList.stream().filter(f -> f.getPracticeTaskID().equals(x.getPracticeTaskID())).map(m -> m.getName()).toList()));
            });
        }
        return new PageInfo<>(dataList);
    }

    /**
     * 根据id获取周报信息
     *
     * @param id
     * @return 周报信息
     */
    @Override
    public WeeklyReportModel getDataById(String id) {
        // A null or empty id returns null without a query.
        if (this.stringUtils.IsNullOrEmpty(id)) {
            return null;
        }
        WeeklyReportParamsModel params = new WeeklyReportParamsModel();
        params.weeklyReportID = id;
        // The first matching row is returned, or null when none match; teacher names stay unset
        // here, unlike getList.
        return this.weeklyReportCQuery.getList(params).stream().findFirst().orElse(null);
    }

    /**
     * 保存周报信息
     *
     * @param data
     * @param userId
     * @return 操作标识
     */
    @Override
    public int save(WeeklyReportModel data, String userId) {
        // Returns the mapper's row count; the existence of a row with this id chooses between
        // insert and update.
        int result = 0;
        //获取原数据
        PrWeeklyReport dbData = this.weeklyReportMapper.selectByPrimaryKey(data.getWeeklyReportID());
        if (dbData == null) {
            CfStudentExample cfStudentExample = new CfStudentExample();
            CfStudentExample.Criteria cfStudentCri = cfStudentExample.or();
            cfStudentCri.andUserIDEqualTo(userId);
            // With no student bound to this user the report is still inserted, with a null student
            // id; among several matches the first returned is used.
            CfStudent cfStudent = this.studentMapper.selectByExample(cfStudentExample).stream().findFirst().orElse(null);
            dbData = new PrWeeklyReport();
            dbData.setWeeklyReportID(data.getWeeklyReportID());
            dbData.setReportStartDate(data.getReportStartDate());
            dbData.setReportEndDate(data.getReportEndDate());
            dbData.setStudentID(cfStudent != null ? cfStudent.getStudentID() : null);
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPositionID(data.getPositionID());
            dbData.setContent(data.getContent());
            // Status 0 marks a report awaiting review; both review methods set 1.
            dbData.setRecordStatus(0);
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            result = this.weeklyReportMapper.insert(dbData);
        } else {
            // updateByPrimaryKey writes every column of the loaded record, so student, status,
            // comment, approver and creation fields keep their stored values.
            dbData.setWeeklyReportID(data.getWeeklyReportID());
            dbData.setReportStartDate(data.getReportStartDate());
            dbData.setReportEndDate(data.getReportEndDate());
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPositionID(data.getPositionID());
            dbData.setContent(data.getContent());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.weeklyReportMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    /**
     * 保存周报批阅信息
     *
     * @param data
     * @param userId
     * @return 操作标识
     */
    @Override
    public int saveAppraise(WeeklyReportModel data, String userId) {
        int result = 0;
        //获取原数据
        PrWeeklyReport dbData = this.weeklyReportMapper.selectByPrimaryKey(data.getWeeklyReportID());
        // A missing id updates nothing and returns 0.
        if (dbData != null) {
            dbData.setComment(data.getComment());
            dbData.setRecordStatus(1);
            dbData.setApproveUserID(userId);
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.weeklyReportMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    /**
     * 保存周报信息批量批阅
     *
     * @param data   id集合，批阅
     * @param userId
     * @return 操作标识
     */
    @Override
    public int saveBatchAppraise(WeeklyReportModel data, String userId) {
        PrWeeklyReportExample weeklyReportExample = new PrWeeklyReportExample();
        PrWeeklyReportExample.Criteria weeklyReportCri = weeklyReportExample.or();
        // Every row whose id is in data's id list receives the same comment and approver in one
        // statement.
        weeklyReportCri.andWeeklyReportIDIn(data.getIds());
        //构建待更新字段
        PrWeeklyReport dbData = new PrWeeklyReport();
        dbData.setComment(data.getComment());
        dbData.setRecordStatus(1);
        dbData.setApproveUserID(userId);
        dbData.setUpdateBy(userId);
        dbData.setUpdateTime(new Date());
        //保存批阅信息
        return this.weeklyReportMapper.updateByExampleSelective(dbData, weeklyReportExample);
    }

    /**
     * 删除周报信息
     *
     * @param idList
     * @return 操作标识
     */
    @Override
    public int delete(List<String> idList) {
        PrWeeklyReportExample weeklyReportExample = new PrWeeklyReportExample();
        PrWeeklyReportExample.Criteria weeklyReportCri = weeklyReportExample.or();
        // Deletes every row whose id is in the list; the count is lower than the list size when
        // some ids do not exist.
        weeklyReportCri.andWeeklyReportIDIn(idList);
        return this.weeklyReportMapper.deleteByExample(weeklyReportExample);
    }
}
