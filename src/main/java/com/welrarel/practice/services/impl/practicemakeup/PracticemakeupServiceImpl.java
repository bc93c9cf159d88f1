/*
 * Service for make-up practice records, which move through three steps. save creates a record with
 * announce status 1 and record status 1. notice sets announce status 2 and creates a system to-do
 * for each student. affirm sets record status 2, finishes the to-dos and creates a practice-task
 * assignment.
 */
package com.welrarel.practice.services.impl.practicemakeup;

import com.welrarel.practice.mapper.CfStudentMapper;
import com.welrarel.practice.mapper.PmPracticeMakeupMapper;
import com.welrarel.practice.mapper.PmPracticeTaskStudentMapper;
import com.welrarel.practice.mapper.SysTaskMapper;
import com.welrarel.practice.mapper.cquery.PracticemakeupCQuery;
import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.PmPracticeMakeup;
import com.welrarel.practice.model.PmPracticeMakeupExample;
import com.welrarel.practice.model.PmPracticeTaskStudent;
import com.welrarel.practice.model.SysTask;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practicemakeup.PracticemakeupService;
import com.welrarel.practice.services.service.system.TaskService;
import com.welrarel.practice.util.UUIDUtils;
import com.welrarel.practice.vo.practicemakeup.PracticemakeupModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 补实习
 */
@Service("PracticemakeupService")
public class PracticemakeupServiceImpl implements PracticemakeupService {
    @Autowired
    private PracticemakeupCQuery practicemakeupCQuery;
    @Autowired
    private PmPracticeMakeupMapper practiceMakeupMapper;
    @Autowired
    SysTaskMapper sysTaskMapper;
    @Autowired
    CfStudentMapper studentMapper;
    @Autowired
    private AccountService accountService;
    @Autowired
    private TaskService taskService;
    @Autowired
    PmPracticeTaskStudentMapper taskStudentMapper;
    @Override
    public PageInfo<PracticemakeupModel> getList(Integer page, Integer rows,
                                                 String studentName, String studentCode, String collegeID, String schoolYearID, String majorClassID,
                                                 String practiceTypeID, Integer announceStatusID, String studentID, Integer recordStatus, String id) {
        PageHelper.startPage(page, rows);
        List<PracticemakeupModel> dataList = practicemakeupCQuery.getList(studentName, studentCode, collegeID, schoolYearID, majorClassID, practiceTypeID, announceStatusID, studentID, recordStatus, id);
        return new PageInfo<>(dataList);
    }

    @Override
    public int delete(List<String> idList) {
        PmPracticeMakeupExample example = new PmPracticeMakeupExample();
        example.or().andPracticeMakeupIDIn(idList);
        practiceMakeupMapper.deleteByExample(example);
        // The same id list goes to deleteTask; notice stores these ids as the KeyID of its tasks.
        // 1 is returned regardless of counts.
        taskService.deleteTask(idList);
        return 1;
    }

    @Override
    public int save(PracticemakeupModel model, String userId) {
        PmPracticeMakeup dbData = practiceMakeupMapper.selectByPrimaryKey(model.getPracticeMakeupID());
        int result = 0;
        if (dbData == null) {
            // New records always start at announce status 1 and record status 1, whatever the
            // caller sent.
            model.setAnnounceStatusID(1);
            model.setRecordStatus(1);
            model.setCreateBy(userId);
            model.setCreateTime(new Date());
            result = practiceMakeupMapper.insert(model);
        } else {
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());
            // The selective update leaves stored values unchanged where the model field is null.
            result = practiceMakeupMapper.updateByPrimaryKeySelective(model);
        }
        return result;
    }

    @Override
    public int notice(List<String> idList) {
        PmPracticeMakeupExample example = new PmPracticeMakeupExample();
        example.or().andPracticeMakeupIDIn(idList);
        PmPracticeMakeup row = new PmPracticeMakeup();
        row.setAnnounceStatusID(2);
        int count = practiceMakeupMapper.updateByExampleSelective(row, example);
        // Rows are re-read after the update, so each call adds a new task for every id, including
        // records announced before.
        List<PmPracticeMakeup> makeupList = practiceMakeupMapper.selectByExample(example);
        makeupList.forEach(x -> {
            SysTask task = new SysTask();
            // Each record's student must exist, since its UserID owns the to-do.
            CfStudent student = studentMapper.selectByPrimaryKey(x.getStudentID());
            task.setTaskID(UUIDUtils.getUUID());
            task.setUserID(student.getUserID());
            task.setTitle("你有新的补实习通知，请进行确认");
            task.setContext("你有新的补实习通知，请进行确认");
            task.setKeyID(x.getPracticeMakeupID());
            task.setUrl("/practicemakeup/affirm");
            task.setRecordStatus(1);
            task.setCreateBy(accountService.getLoginUserID());
            task.setCreateTime(new Date());
            sysTaskMapper.insert(task);
        });
        return count;
    }

    @Override
    public int affirm(List<String> idList) {
        PmPracticeMakeupExample example = new PmPracticeMakeupExample();
        example.or().andPracticeMakeupIDIn(idList);
        PmPracticeMakeup row = new PmPracticeMakeup();
        row.setRecordStatus(2);
        // finishTask receives the same make-up ids that notice stored as task KeyID.
        taskService.finishTask(idList);
        // Rows are read before the status update so each record keeps its previous status. For ids
        // [a, b] where a has status 1 and b already 2, only a gets a new task-student row, and a
        // second affirm adds none.
        List<PmPracticeMakeup> makeupList=practiceMakeupMapper.selectByExample(example);
        practiceMakeupMapper.updateByExampleSelective(row, example);
        makeupList.forEach(x -> {
            if (x.getRecordStatus() != 2) {
                PmPracticeTaskStudent taskStudent = new PmPracticeTaskStudent();
                taskStudent.setRecordStatus(1);
                taskStudent.setPositionID(null);
                taskStudent.setStudentID(x.getStudentID());
                taskStudent.setCreateBy(accountService.getLoginUserID());
                taskStudent.setCreateTime(new Date());
                taskStudent.setArrangeType(x.getPracticePlanTypeID());
                taskStudent.setPracticeTaskID(x.getPracticeTaskID());
                // PracticeMakeupID marks a make-up assignment; approveFinish in the escape service
                // sorts on it to prefer such rows.
                taskStudent.setPracticeMakeupID(x.getPracticeMakeupID());
                taskStudent.setPracticeTaskStudentID(UUID.randomUUID().toString());
                taskStudentMapper.insert(taskStudent);
            }
        });
        return 1;
    }
}
