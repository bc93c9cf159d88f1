/*
 * Service for students' practice escape applications: paged listing, bulk delete, student-side
 * save, and an approval step that updates the linked task-student row. save resolves the student
 * from the login user, refuses a second active application for the same practice task, and lets a
 * student update only their own record. approveFinish marks the student's practice-task assignment
 * with status 4 for each application at status 2.
 */
package com.welrarel.practice.services.impl.practiceescape;

import com.welrarel.practice.mapper.PmPracticeEscapeMapper;
import com.welrarel.practice.mapper.PmPracticeTaskStudentMapper;
import com.welrarel.practice.mapper.cquery.PracticeEscapeCQuery;
import com.welrarel.practice.model.PmPracticeEscape;
import com.welrarel.practice.model.PmPracticeEscapeExample;
import com.welrarel.practice.model.PmPracticeTaskStudent;
import com.welrarel.practice.model.PmPracticeTaskStudentExample;
import com.welrarel.practice.services.service.practiceescape.PracticeEscapeService;
import com.welrarel.practice.services.service.practive.TaskService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.vo.practiceescape.PracticeEscapeModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("PracticeEscapeService")
public class PracticeEscapeServiceImpl implements PracticeEscapeService {

    @Autowired
    private PracticeEscapeCQuery practiceEscapeCQuery;
    @Autowired
    private PmPracticeEscapeMapper practiceEscapeMapper;
    @Autowired
    private TaskService taskService;
    @Autowired
    private StudentService studentService;
    @Autowired
    PmPracticeTaskStudentMapper taskStudentMapper;
    @Autowired
    private com.welrarel.practice.services.service.system.TaskService sysTaskService;
    @Override
    public PageInfo<PracticeEscapeModel> getList(Integer page, Integer rows,
                                                 String studentName, String studentCode, String practiceTaskID, String majorClassID, String beiginDate, String endDate, String recordStatus, String studentID, String id) {
        // startPage pages only the next query on this thread, so it must directly precede getList.
        PageHelper.startPage(page, rows);
        List<PracticeEscapeModel> dataList = practiceEscapeCQuery.getList(studentName, studentCode, practiceTaskID, majorClassID, beiginDate, endDate, recordStatus, studentID, id);
        return new PageInfo<>(dataList);
    }

    @Override
    public int delete(List<String> idList) {
        PmPracticeEscapeExample example = new PmPracticeEscapeExample();
        example.or().andPracticeEscapeIDIn(idList);
        practiceEscapeMapper.deleteByExample(example);
        // System tasks are deleted with the same id list. 1 is returned whatever the row counts
        // are.
        sysTaskService.deleteTask(idList);
        return 1;
    }

    @Override
    public int approveFinish(List<String> idList) {
        PmPracticeEscapeExample example = new PmPracticeEscapeExample();
        example.or().andPracticeEscapeIDIn(idList);
        List<PmPracticeEscape> escapeList = practiceEscapeMapper.selectByExample(example);
        escapeList.forEach(x -> {
            // Only applications with record status 2 change a task-student row; other statuses are
            // skipped.
            if (x.getRecordStatus() == 2) {
                PmPracticeTaskStudentExample tsExample = new PmPracticeTaskStudentExample();
                tsExample.or().andPracticeTaskIDEqualTo(x.getPracticeTaskID()).andStudentIDEqualTo(x.getStudentID());
                // An ascending sort on this null test puts rows that have a PracticeMakeupID
                // first, so get(0) takes the make-up assignment when one exists. At least one
                // matching row is required.
                tsExample.setOrderByClause("PracticeMakeupID is null");
                PmPracticeTaskStudent taskStudent = taskStudentMapper.selectByExample(tsExample).get(0);
                taskStudent.setRecordStatus(4);
                taskStudent.setPositionID(null);
                // updateByPrimaryKey writes every column of the loaded row, so the cleared
                // position is stored as null.
                taskStudentMapper.updateByPrimaryKey(taskStudent);
            }
        });
        return 1;
    }

    @Override
    public int save(PracticeEscapeModel model, String userId) {
        String studnetID = studentService.getStudentIDByUserID(userId);
        //检查该学生在同一实习任务下是否已有其他有效申请
        PmPracticeEscapeExample example = new PmPracticeEscapeExample();
        // Statuses 1, 2 and 4 count as active. Excluding the current id lets a student re-save
        // their own application without it counting against itself.
        example.or().andRecordStatusIn(Arrays.stream(new Integer[]{1, 2, 4}).toList()).andPracticeEscapeIDNotEqualTo(model.getPracticeEscapeID())
                .andPracticeTaskIDEqualTo(model.getPracticeTaskID()).andStudentIDEqualTo(studnetID);
        long overlapNumber = practiceEscapeMapper.selectByExample(example).size();
        if(overlapNumber>0)
        {
            // -1 tells the caller an overlapping application exists, and nothing is written.
            return -1;
        }
        PmPracticeEscape dbData = practiceEscapeMapper.selectByPrimaryKey(model.getPracticeEscapeID());
        int result = 0;
        if (dbData == null) {
            model.setStudentID(studnetID);
            model.setRecordStatus(1);
            model.setCreateBy(userId);
            model.setCreateTime(new Date());
            result = practiceEscapeMapper.insert(model);
        } else if (studnetID.equals(dbData.getStudentID())) {
            model.setStudentID(studnetID);
            model.setRecordStatus(dbData.getRecordStatus());
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());
            result = practiceEscapeMapper.updateByPrimaryKeySelective(model);
        }
        return result;
    }
}
