/*
 * Manages practice summary reports stored in the practice report table: paged listing with the
 * supervising teacher names attached, lookup by id, create-or-update by a student, single and
 * batch review by a teacher, and bulk delete. Reads go through the custom SummarizeReportCQuery,
 * while writes go through the generated PrPracticeReportMapper by primary key or by example
 * criteria. A summary is inserted with record status 0 and reviewing sets it to 1 with the
 * teacher's comment and id. Unlike the review comment, the company comment is written by save from
 * the submitted data on both insert and update. The student id is resolved from the acting user id
 * only on first insert.
 */
package com.welrarel.practice.services.impl.practicereport;

import com.welrarel.practice.mapper.CfStudentMapper;
import com.welrarel.practice.mapper.PrPracticeReportMapper;
import com.welrarel.practice.mapper.cquery.SummarizeReportCQuery;
import com.welrarel.practice.mapper.cquery.TeacherCQuery;
import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.CfStudentExample;
import com.welrarel.practice.model.PrPracticeReport;
import com.welrarel.practice.model.PrPracticeReportExample;
import com.welrarel.practice.services.service.practicereport.SummarizeReportService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practicereport.SummarizeReportModel;
import com.welrarel.practice.vo.practicereport.SummarizeReportParamsModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 实习小结信息业务
 */
@Service(value = "SummarizeReportService")
public class SummarizeReportServiceImpl implements SummarizeReportService {

    /**
     * Supplies the joined summary rows for both getList and getDataById; the single lookup reuses
     * it with only the practice report id filter set.
     */
    @Autowired
    private SummarizeReportCQuery summarizeReportCQuery;

    @Autowired
    private PrPracticeReportMapper prPracticeReportMapper;

    /**
     * Used only on insert, to map the acting user id to a student id.
     */
    @Autowired
    private CfStudentMapper studentMapper;

    /**
     * Returns one row per teacher-and-task pair, which getList groups into a comma-joined name per
     * summary.
     */
    @Autowired
    private TeacherCQuery teacherCQuery;

    @Autowired
    private StringUtils stringUtils;

    /**
     * 获取实习小结信息列表
     *
     * @param page
     * @param rows
     * @param params
     * @return 实习小结信息列表
     */
    @Override
    public PageInfo<SummarizeReportModel> getList(Integer page, Integer rows, SummarizeReportParamsModel params) {
        // PageHelper pages the next query run on this thread, so the summary query must follow
        // right away and the teacher query below stays unpaged; PageInfo takes the total from the
        // returned page list.
        PageHelper.startPage(page, rows);
        List<SummarizeReportModel> dataList = this.summarizeReportCQuery.getList(params);
        //获取实习任务id集合
        List<String> practiceTaskList = dataList.stream().map(x -> x.getPracticeTaskID()).distinct().toList();
        // An empty page skips the teacher query, so it never receives an empty id list.
        if (!practiceTaskList.isEmpty()) {
            //获取老师名称列表
            var teacherNameList = this.teacherCQuery.getTeacherNameList(practiceTaskList);
            // Each summary gets the names whose task id matches its own, in query order; for
            // example task T1 with teachers A and B gives "A,B", and a task with none gives an
            // empty string.
            dataList.forEach(x -> {
                //指导老师（多个）
                x.setTeacherName(String.join(",", teacherNameList.stream().filter(f -> f.getPracticeTaskID().equals(x.getPracticeTaskID())).map(m -> m.getName()).toList()));
            });
        }
        return new PageInfo<>(dataList);
    }

    /**
     * 获取实习小结信息
     *
     * @param id
     * @return 实习小结信息
     */
    @Override
    public SummarizeReportModel getDataById(String id) {
        // A null or empty id returns null without a query.
        if (this.stringUtils.IsNullOrEmpty(id)) {
            return null;
        }
        SummarizeReportParamsModel params = new SummarizeReportParamsModel();
        params.practiceReportID = id;
        // The first matching row is returned, or null if none match; teacher names are not filled
        // in on this path.
        return this.summarizeReportCQuery.getList(params).stream().findFirst().orElse(null);
    }

    /**
     * 保存实习小结信息
     *
     * @param data
     * @param userId
     * @return 操作标识
     */
    @Override
    public int save(SummarizeReportModel data, String userId) {
        // Returns the mapper's row count; whether a row with this id exists decides between insert
        // and update.
        int result = 0;
        //获取原数据
        PrPracticeReport dbData = this.prPracticeReportMapper.selectByPrimaryKey(data.getPracticeReportID());
        if (dbData == null) {
            CfStudentExample cfStudentExample = new CfStudentExample();
            CfStudentExample.Criteria cfStudentCri = cfStudentExample.or();
            cfStudentCri.andUserIDEqualTo(userId);
            // With no student bound to this user the summary is still inserted with a null student
            // id; among several matches the first returned is used.
            CfStudent cfStudent = this.studentMapper.selectByExample(cfStudentExample).stream().findFirst().orElse(null);
            dbData = new PrPracticeReport();
            dbData.setPracticeReportID(data.getPracticeReportID());
            dbData.setStudentID(cfStudent != null ? cfStudent.getStudentID() : null);
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPositionID(data.getPositionID());
            dbData.setContent(data.getContent());
            dbData.setCompanyComment(data.getCompanyComment());
            // Status 0 marks a summary awaiting review; both review methods set 1.
            dbData.setRecordStatus(0);
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            result = this.prPracticeReportMapper.insert(dbData);
        } else {
            // updateByPrimaryKey writes every column of the loaded record, so student, status,
            // review comment, approver and creation fields keep their stored values while the
            // company comment is overwritten from the input.
            dbData.setPracticeReportID(data.getPracticeReportID());
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPositionID(data.getPositionID());
            dbData.setContent(data.getContent());
            dbData.setCompanyComment(data.getCompanyComment());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.prPracticeReportMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    /**
     * 保存实习小结批阅信息
     *
     * @param data
     * @param userId
     * @return 操作标识
     */
    @Override
    public int saveAppraise(SummarizeReportModel data, String userId) {
        int result = 0;
        //获取原数据
        PrPracticeReport dbData = this.prPracticeReportMapper.selectByPrimaryKey(data.getPracticeReportID());
        // A missing id updates nothing and returns 0.
        if (dbData != null) {
            dbData.setComment(data.getComment());
            dbData.setRecordStatus(1);
            dbData.setApproveUserID(userId);
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.prPracticeReportMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    /**
     * 保存实习小结批量批阅信息
     *
     * @param data   id集合，批阅
     * @param userId
     * @return 操作标识
     */
    @Override
    public int saveBatchAppraise(SummarizeReportModel data, String userId) {
        PrPracticeReportExample summarizeReportExample = new PrPracticeReportExample();
        PrPracticeReportExample.Criteria summarizeReportCri = summarizeReportExample.or();
        // Every row whose id is in data's id list receives the same review comment and approver in
        // one statement.
        summarizeReportCri.andPracticeReportIDIn(data.getIds());
        //构建待更新字段
        PrPracticeReport dbData = new PrPracticeReport();
        dbData.setComment(data.getComment());
        dbData.setRecordStatus(1);
        dbData.setApproveUserID(userId);
        dbData.setUpdateBy(userId);
        dbData.setUpdateTime(new Date());
        //保存批阅信息
        return this.prPracticeReportMapper.updateByExampleSelective(dbData, summarizeReportExample);
    }

    /**
     * 删除实习小结信息
     *
     * @param idList
     * @return 操作标识
     */
    @Override
    public int delete(List<String> idList) {
        PrPracticeReportExample summarizeReportExample = new PrPracticeReportExample();
        PrPracticeReportExample.Criteria summarizeReportCri = summarizeReportExample.or();
        // Deletes every row whose id is in the list; the count is lower than the list size when
        // some ids do not exist.
        summarizeReportCri.andPracticeReportIDIn(idList);
        return this.prPracticeReportMapper.deleteByExample(summarizeReportExample);
    }
}
