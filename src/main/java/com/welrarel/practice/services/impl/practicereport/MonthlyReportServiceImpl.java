/*
 * Manages monthly practice reports: paged listing with the supervising teacher names attached,
 * lookup by id, create-or-update by a student, single and batch review by a teacher, and bulk
 * delete. Reads go through the custom MonthlyReportCQuery, while writes go through the generated
 * PrMonthlyReportMapper by primary key or by example criteria. A report is inserted with record
 * status 0, and both review paths set it to 1 along with the comment and the approving user. save
 * never changes the status, so editing a reviewed report leaves it at 1. The student id is
 * resolved from the acting user id only on first insert.
 */
package com.welrarel.practice.services.impl.practicereport;

import com.welrarel.practice.mapper.CfStudentMapper;
import com.welrarel.practice.mapper.PrMonthlyReportMapper;
import com.welrarel.practice.mapper.cquery.MonthlyReportCQuery;
import com.welrarel.practice.mapper.cquery.TeacherCQuery;
import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.CfStudentExample;
import com.welrarel.practice.model.PrMonthlyReport;
import com.welrarel.practice.model.PrMonthlyReportExample;
import com.welrarel.practice.services.service.practicereport.MonthlyReportService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practicereport.MonthlyReportModel;
import com.welrarel.practice.vo.practicereport.MonthlyReportParamsModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 月报信息业务
 */
@Service(value = "MonthlyReportService")
public class MonthlyReportServiceImpl implements MonthlyReportService {

    /**
     * Supplies the joined report rows for both getList and getDataById; the single lookup reuses
     * it with only the id filter set.
     */
    @Autowired
    private MonthlyReportCQuery monthlyReportCQuery;

    @Autowired
    private PrMonthlyReportMapper monthlyReportMapper;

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
     * 获取月报信息列表
     *
     * @param page
     * @param rows
     * @param params
     * @return 月报信息列表
     */
    @Override
    public PageInfo<MonthlyReportModel> getList(Integer page, Integer rows, MonthlyReportParamsModel params) {
        // PageHelper pages the next query run on this thread, so the report query must follow
        // immediately and the teacher query below stays unpaged; PageInfo takes the total from the
        // returned page list.
        PageHelper.startPage(page, rows);
        List<MonthlyReportModel> dataList = this.monthlyReportCQuery.getList(params);
        //获取实习任务id集合
        List<String> practiceTaskList = dataList.stream().map(x -> x.getPracticeTaskID()).distinct().toList();
        // An empty page skips the teacher query, so it is never called with an empty id list.
        if (!practiceTaskList.isEmpty()) {
            //获取老师名称列表
            var teacherNameList = this.teacherCQuery.getTeacherNameList(practiceTaskList);
            // Each report collects the names whose task id equals its own; for example task T1
            // with teachers A and B yields "A,B", and a task with no matching teacher yields an
            // empty string.
            dataList.forEach(x -> {
                //指导老师（多个）
                x.setTeacherName(String.join(",", teacherNameList.stream().filter(f -> f.getPracticeTaskID().equals(x.getPracticeTaskID())).map(m -> m.getName()).toList()));
            });
        }
        return new PageInfo<>(dataList);
    }

    /**
     * 获取月报信息
     *
     * @param id
     * @return 月报信息
     */
    @Override
    public MonthlyReportModel getDataById(String id) {
        // A null or empty id returns null without a query.
        if (this.stringUtils.IsNullOrEmpty(id)) {
            return null;
        }
        MonthlyReportParamsModel params = new MonthlyReportParamsModel();
        params.monthlyReportID = id;
        // The first matching row is returned, or null if none match; teacher names are left unset
        // here, unlike getList.
        return this.monthlyReportCQuery.getList(params).stream().findFirst().orElse(null);
    }

    /**
     * 保存月报信息
     *
     * @param data
     * @param userId
     * @return 操作标识
     */
    @Override
    public int save(MonthlyReportModel data, String userId) {
        // Returns the mapper's row count; the existence of a row with this id decides between
        // insert and update.
        int result = 0;
        //获取原数据
        PrMonthlyReport dbData = this.monthlyReportMapper.selectByPrimaryKey(data.getMonthlyReportID());
        if (dbData == null) {
            CfStudentExample cfStudentExample = new CfStudentExample();
            CfStudentExample.Criteria cfStudentCri = cfStudentExample.or();
            cfStudentCri.andUserIDEqualTo(userId);
            // With no student bound to this user the report is still inserted, with a null student
            // id; if several match, the first returned is used.
            CfStudent cfStudent = this.studentMapper.selectByExample(cfStudentExample).stream().findFirst().orElse(null);
            dbData = new PrMonthlyReport();
            dbData.setMonthlyReportID(data.getMonthlyReportID());
            dbData.setYearMonth(data.getYearMonth());
            dbData.setStudentID(cfStudent != null ? cfStudent.getStudentID() : null);
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPositionID(data.getPositionID());
            dbData.setContent(data.getContent());
            // Status 0 marks a report awaiting review; both review methods set 1.
            dbData.setRecordStatus(0);
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            result = this.monthlyReportMapper.insert(dbData);
        } else {
            // updateByPrimaryKey writes every column of the loaded record, so student, status,
            // comment, approver and creation fields keep their stored values.
            dbData.setMonthlyReportID(data.getMonthlyReportID());
            dbData.setYearMonth(data.getYearMonth());
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPositionID(data.getPositionID());
            dbData.setContent(data.getContent());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.monthlyReportMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    /**
     * 保存月报批阅信息
     *
     * @param data
     * @param userId
     * @return 操作标识
     */
    @Override
    public int saveAppraise(MonthlyReportModel data, String userId) {
        int result = 0;
        //获取原数据
        PrMonthlyReport dbData = this.monthlyReportMapper.selectByPrimaryKey(data.getMonthlyReportID());
        // A missing id leaves the database untouched and returns 0.
        if (dbData != null) {
            dbData.setComment(data.getComment());
            dbData.setRecordStatus(1);
            dbData.setApproveUserID(userId);
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.monthlyReportMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    /**
     * 保存月报信息批量批阅
     *
     * @param data   id集合，批阅
     * @param userId
     * @return 操作标识
     */
    @Override
    public int saveBatchAppraise(MonthlyReportModel data, String userId) {
        PrMonthlyReportExample monthlyReportExample = new PrMonthlyReportExample();
        PrMonthlyReportExample.Criteria monthlyReportCri = monthlyReportExample.or();
        // Every row whose id is in data's id list gets the same comment and approver in one
        // statement.
        monthlyReportCri.andMonthlyReportIDIn(data.getIds());
        //构建待更新字段
        PrMonthlyReport dbData = new PrMonthlyReport();
        dbData.setComment(data.getComment());
        dbData.setRecordStatus(1);
        dbData.setApproveUserID(userId);
        dbData.setUpdateBy(userId);
        dbData.setUpdateTime(new Date());
        //保存批阅信息
        return this.monthlyReportMapper.updateByExampleSelective(dbData, monthlyReportExample);
    }

    /**
     * 删除月报信息
     *
     * @param idList
     * @return 操作标识
     */
    @Override
    public int delete(List<String> idList) {
        PrMonthlyReportExample monthlyReportExample = new PrMonthlyReportExample();
        PrMonthlyReportExample.Criteria monthlyReportCri = monthlyReportExample.or();
        // Deletes every row whose id is in the list; the count is lower than the list size when
        // some ids do not exist.
        monthlyReportCri.andMonthlyReportIDIn(idList);
        return this.monthlyReportMapper.deleteByExample(monthlyReportExample);
    }
}
