/*
 * Manages students' time-off requests within practice tasks. A save refuses a request whose
 * start-to-end period overlaps another request of the same student and task in status 1, 2 or 4,
 * then inserts or updates depending on whether the ID already has a row. Listing pages a custom
 * query, and deleting removes the requests and then the tasks held by TaskService under the same
 * IDs.
 */
package com.welrarel.practice.services.impl.attendance;

import com.welrarel.practice.mapper.AtTimeoffMapper;
import com.welrarel.practice.mapper.cquery.TimeoffCQuery;
import com.welrarel.practice.model.AtTimeoff;
import com.welrarel.practice.model.AtTimeoffExample;
import com.welrarel.practice.services.service.attendance.TimeoffService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.services.service.system.TaskService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.vo.attendance.TimeoffModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("TimeoffService")
public class TimeoffServiceImpl implements TimeoffService {
    @Autowired
    private TimeoffCQuery timeoffCQuery;
    @Autowired
    private AtTimeoffMapper timeoffMapper;
    @Autowired
    private StudentService studentService;
    @Autowired
    private DateUtils dateUtils;
    @Autowired
    private TaskService taskService;

    @Override
    public PageInfo<TimeoffModel> getList(Integer page, Integer rows, String studentName, String studentCode, String practiceTaskID, String schoolYearID, String majorClassID, String beiginDate, String endDate, String recordStatus, String studentID, String timeOffID) {
        // Paging applies to the next query only, so this call must stay right before it.
        PageHelper.startPage(page,rows);
        List<TimeoffModel> dataList = timeoffCQuery.getList(studentName, studentCode, schoolYearID, practiceTaskID, majorClassID, beiginDate, endDate, recordStatus, studentID,  timeOffID);
        return new PageInfo<TimeoffModel>(dataList);
    }

    @Override
    public int deleteTimeoff(List<String> timeoffIDs) {
        AtTimeoffExample example = new AtTimeoffExample();
        example.or().andTimeOffIDIn(timeoffIDs);
        timeoffMapper.deleteByExample(example);
        // Tasks are deleted by the same IDs after the rows, and 1 is returned whatever the counts.
        taskService.deleteTask(timeoffIDs);
        return 1;
    }

    @Override
    public int saveTimeoff(TimeoffModel model,String userId) {
        String studnetID = studentService.getStudentIDByUserID(userId);
        AtTimeoffExample example = new AtTimeoffExample();
        // Candidates are the student's other requests for the same task in status 1, 2 or 4;
        // excluding the request's own ID lets an edit keep its own period without clashing.
        example.or().andRecordStatusIn(Arrays.stream(new Integer[]{1,2,4}).toList()).andTimeOffIDNotEqualTo(model.getTimeOffID()).andPracticeTaskIDEqualTo(model.getPracticeTaskID()).andStudentIDEqualTo(studnetID);
        // A single record for which DateUtils.hasOverlap reports an overlap between its start and
        // end and the new ones is enough to refuse the save.
        long overlapNumber= timeoffMapper.selectByExample(example).stream().filter(x->dateUtils.hasOverlap(x.getStartTime(),x.getEndTime(),model.getStartTime(),model.getEndTime())).count();
        if(overlapNumber > 0){
            // -1 marks the refused save, separate from 0 for a write that changed nothing.
            return  -1;
        }
        AtTimeoff dbData = timeoffMapper.selectByPrimaryKey(model.getTimeOffID());
        int result =0;
        if(dbData == null){
            //新增
            model.setStudentID(studnetID);
            // New requests always begin in status 1 and belong to the student linked to the user.
            model.setRecordStatus(1);
            model.setCreateBy(userId);
            model.setCreateTime(new Date());
            result = timeoffMapper.insert(model);
        }else {
            //修改
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());
            // The selective update leaves stored fields alone where the model holds nulls,
            // including the student and status.
            result= timeoffMapper.updateByPrimaryKeySelective(model);
        }
        return result;
    }
}
