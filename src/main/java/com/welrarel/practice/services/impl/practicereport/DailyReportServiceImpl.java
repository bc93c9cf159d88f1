/*
 * Manages daily practice reports: paged listing with the supervising teacher names attached,
 * lookup by id, create-or-update by a student, review by a teacher, and bulk delete. Listing and
 * single lookup both go through the custom DailyReportCQuery, while writes go through the
 * generated PrDailyReportMapper by primary key or by example criteria. A new report starts with
 * record status 0 and the review step moves it to 1. save never touches the status, so editing a
 * reviewed report leaves it at 1. The student is resolved from the acting user id only when a row
 * is first inserted.
 */
package com.welrarel.practice.services.impl.practicereport;

import com.welrarel.practice.mapper.CfStudentMapper;
import com.welrarel.practice.mapper.PrDailyReportMapper;
import com.welrarel.practice.mapper.cquery.DailyReportCQuery;
import com.welrarel.practice.mapper.cquery.TeacherCQuery;
import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.CfStudentExample;
import com.welrarel.practice.model.PrDailyReport;
import com.welrarel.practice.model.PrDailyReportExample;
import com.welrarel.practice.services.service.practicereport.DailyReportService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practicereport.DailyReportModel;
import com.welrarel.practice.vo.practicereport.DailyReportParamsModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 日报信息业务
 */
@Service(value = "DailyReportService")
public class DailyReportServiceImpl implements DailyReportService {

    /**
     * Supplies the joined report rows for both getList and getDataById; the single lookup reuses
     * it by setting only the id filter.
     */
    @Autowired
    private DailyReportCQuery dailyReportCQuery;

    @Autowired
    private PrDailyReportMapper dailyReportMapper;

    /**
     * Used only on insert, to map the acting user id to a student id.
     */
    @Autowired
    private CfStudentMapper studentMapper;

    /**
     * Returns one row per teacher-and-task pair, which getList groups into a comma-joined name
     * string per report.
     */
    @Autowired
    private TeacherCQuery teacherCQuery;

    @Autowired
    private StringUtils stringUtils;

    /**
     * 获取日报信息列表
     *
     * @param page
     * @param rows
     * @param params
     * @return 日报信息列表
     */
    @Override
    public PageInfo<DailyReportModel> getList(Integer page, Integer rows, DailyReportParamsModel params) {
        // PageHelper pages the next query run on this thread, so the report query must come
        // directly after this call and the later teacher query stays unpaged; PageInfo then takes
        // the total from the returned page list.
        PageHelper.startPage(page, rows);
        List<DailyReportModel> dataList = this.dailyReportCQuery.getList(params);
        //获取实习任务id集合
        List<String> practiceTaskList = dataList.stream().map(x -> x.getPracticeTaskID()).distinct().toList();
        // An empty page skips the teacher query, so it is never run with an empty id list.
        if (!practiceTaskList.isEmpty()) {
            //获取老师名称列表
            var teacherNameList = this.teacherCQuery.getTeacherNameList(practiceTaskList);
            // Each report gets the names whose task id matches its own, in the order the teacher
            // query returned them; for example task T1 with teachers A and B gives "A,B", and a
            // task with no teachers gives an empty string.
            dataList.forEach(x -> {
                //指导老师（多个）
                x.setTeacherName(String.join(",", teacherNameList.stream().filter(f -> f.getPracticeTaskID().equals(x.getPracticeTaskID())).map(m -> m.getName()).toList()));
            });
        }
        return new PageInfo<>(dataList);
    }

    /**
     * 获取日报信息
     *
     * @param id
     * @return 日报信息
     */
    @Override
    public DailyReportModel getDataById(String id) {
        // A null or empty id returns null without touching the database.
        if (this.stringUtils.IsNullOrEmpty(id)) {
            return null;
        }
        DailyReportParamsModel params = new DailyReportParamsModel();
        params.dailyReportID = id;
        // Only the first matching row is kept, and null comes back when none match; teacher names
        // are not filled in here, unlike getList.
        return this.dailyReportCQuery.getList(params).stream().findFirst().orElse(null);
    }

    /**
     * 保存日报信息
     *
     * @param data
     * @param userId
     * @return 操作标识
     */
    @Override
    public int save(DailyReportModel data, String userId) {
        // Returns the mapper's row count; whether a row with the given id already exists decides
        // between insert and update.
        int result = 0;
        //获取原数据
        PrDailyReport dbData = this.dailyReportMapper.selectByPrimaryKey(data.getDailyReportID());
        if (dbData == null) {
            CfStudentExample cfStudentExample = new CfStudentExample();
            CfStudentExample.Criteria cfStudentCri = cfStudentExample.or();
            cfStudentCri.andUserIDEqualTo(userId);
            // If no student is bound to this user, the report is still inserted with a null
            // student id; with several matches the first one returned is used.
            CfStudent cfStudent = this.studentMapper.selectByExample(cfStudentExample).stream().findFirst().orElse(null);
            dbData = new PrDailyReport();
            dbData.setDailyReportID(data.getDailyReportID());
            dbData.setReportDate(data.getReportDate());
            dbData.setStudentID(cfStudent != null ? cfStudent.getStudentID() : null);
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPositionID(data.getPositionID());
            dbData.setContent(data.getContent());
            // Status 0 marks a report not yet reviewed; saveAppraise sets it to 1.
            dbData.setRecordStatus(0);
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            result = this.dailyReportMapper.insert(dbData);
        } else {
            // updateByPrimaryKey writes every column of the loaded record, so the fields not set
            // here (student, status, comment, approver, creation data) keep their stored values.
            dbData.setDailyReportID(data.getDailyReportID());
            dbData.setReportDate(data.getReportDate());
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPositionID(data.getPositionID());
            dbData.setContent(data.getContent());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.dailyReportMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    /**
     * 保存日报批阅信息
     *
     * @param data
     * @param userId
     * @return 操作标识
     */
    @Override
    public int saveAppraise(DailyReportModel data, String userId) {
        int result = 0;
        //获取原数据
        PrDailyReport dbData = this.dailyReportMapper.selectByPrimaryKey(data.getDailyReportID());
        // A missing id updates nothing and returns 0.
        if (dbData != null) {
            dbData.setComment(data.getComment());
            dbData.setRecordStatus(1);
            dbData.setApproveUserID(userId);
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.dailyReportMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    /**
     * 删除日报信息
     *
     * @param idList
     * @return 操作标识
     */
    @Override
    public int delete(List<String> idList) {
        PrDailyReportExample dailyReportExample = new PrDailyReportExample();
        PrDailyReportExample.Criteria dailyReportCri = dailyReportExample.or();
        // Deletes every row whose id is in the list; the returned count is lower than the list
        // size when some ids do not exist.
        dailyReportCri.andDailyReportIDIn(idList);
        return this.dailyReportMapper.deleteByExample(dailyReportExample);
    }
}
