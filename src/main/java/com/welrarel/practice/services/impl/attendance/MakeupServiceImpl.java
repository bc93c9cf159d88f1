/*
 * Handles attendance makeup requests and turns chosen ones into attendance rows. A save first
 * checks that the same student has no other makeup in status 1, 2 or 4 for the same practice task
 * on the same calendar day, and only then inserts or updates. Deleting removes the makeup rows and
 * then the tasks TaskService holds under the same IDs. Conversion reads makeups by ID and writes
 * an attendance row for each one in status 2.
 */
package com.welrarel.practice.services.impl.attendance;

import com.welrarel.practice.mapper.AtAttendanceMakeupMapper;
import com.welrarel.practice.mapper.AtAttendanceMapper;
import com.welrarel.practice.mapper.cquery.AttendanceMakeupCQuery;
import com.welrarel.practice.model.AtAttendance;
import com.welrarel.practice.model.AtAttendanceMakeup;
import com.welrarel.practice.model.AtAttendanceMakeupExample;
import com.welrarel.practice.services.service.attendance.MakeupService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.services.service.system.TaskService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.vo.attendance.AttendanceMakeupModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("MakeupService")
public class MakeupServiceImpl implements MakeupService {
    @Autowired
    private AttendanceMakeupCQuery makeupCQuery;
    @Autowired
    private AtAttendanceMakeupMapper makeupMapper;
    @Autowired
    private AtAttendanceMapper attendanceMapper;
    @Autowired
    private TaskService taskService;
    @Autowired
    private StudentService studentService;
    @Autowired
    private DateUtils dateUtils;
    @Override
    public PageInfo<AttendanceMakeupModel> getList(Integer page, Integer rows, String studentName, String studentCode, String practiceTaskID, String majorClassID, String beiginDate, String endDate, String recordStatus, String studentID, String attendanceMakeupID) {
        // PageHelper pages only the query that directly follows, so nothing may run in between.
        PageHelper.startPage(page,rows);
        List<AttendanceMakeupModel> dataList = makeupCQuery.getList(studentName, studentCode, practiceTaskID, majorClassID, beiginDate, endDate, recordStatus, studentID, attendanceMakeupID);
        return new PageInfo<AttendanceMakeupModel>(dataList);
    }

    @Override
    public int deleteAttendanceMakeup(List<String> attendanceMakeupIDs) {
        AtAttendanceMakeupExample example = new AtAttendanceMakeupExample();
        example.or().andAttendanceMakeupIDIn(attendanceMakeupIDs);
        // The rows are deleted before the related tasks, and the method returns 1 whatever either
        // call affects.
        makeupMapper.deleteByExample(example);
        taskService.deleteTask(attendanceMakeupIDs);
        return 1;
    }

    @Override
    public int insertAttendance(List<String> attendanceMakeupIDs) {
        AtAttendanceMakeupExample example = new AtAttendanceMakeupExample();
        example.or().andAttendanceMakeupIDIn(attendanceMakeupIDs);
        List<AtAttendanceMakeup>  list =makeupMapper.selectByExample(example);
        // Only status 2 rows are copied; rows in other statuses are skipped silently, and the
        // result is 1 even when nothing was inserted.
        list.forEach(x->{
            if(x.getRecordStatus() == 2){
                AtAttendance  attendance  = new AtAttendance();
                // Each copy gets a new UUID key and takes only student, place and sign time from
                // the makeup, leaving the other attendance fields unset.
                attendance.setAttendanceID(UUID.randomUUID().toString());
                attendance.setStudentID(x.getStudentID());
                attendance.setSignPlace(x.getSignPlace());
                attendance.setSignTime(x.getSignTime());
                attendanceMapper.insert(attendance);
            }
        });
        return  1;
    }

    @Override
    public int saveAttendanceMakeup(AttendanceMakeupModel model,String userId) {
        String studnetID = studentService.getStudentIDByUserID(userId);
        AtAttendanceMakeupExample example = new AtAttendanceMakeupExample();
        // The NotEqualTo on the makeup's own ID keeps an edit from clashing with its stored
        // version; the student comes from the user, not from the model.
        example.or().andRecordStatusIn(Arrays.stream(new Integer[]{1,2,4}).toList()).andAttendanceMakeupIDNotEqualTo(model.getAttendanceMakeupID()).andPracticeTaskIDEqualTo(model.getPracticeTaskID()).andStudentIDEqualTo(studnetID);
        // Days are matched by comparing the formatted dates as strings, so an existing makeup at
        // 09:00 and a new one at 17:30 on the same day give equal strings and count as a clash,
        // while the time of day is ignored.
        long overlapNumber= makeupMapper.selectByExample(example).stream().filter(x->dateUtils.formatDateToYYYYMMDD(x.getSignTime()).compareTo( dateUtils.formatDateToYYYYMMDD(model.getSignTime()))==0).count();
        if(overlapNumber > 0){
            // -1 tells the caller the day is already taken, distinct from 0, the count for a write
            // that changed no row.
            return  -1;
        }
        AtAttendanceMakeup dbData = makeupMapper.selectByPrimaryKey(model.getAttendanceMakeupID());
        int result =0;
        if(dbData == null){
            //新增
            model.setStudentID(studnetID);
            // Every new request starts in status 1 regardless of what the client sent.
            model.setRecordStatus(1);
            model.setCreateBy(userId);
            model.setCreateTime(new Date());
            result = makeupMapper.insert(model);
        }else {
            //修改
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());
            // Updates skip the student and status assignments, so the selective update keeps the
            // stored values unless the model supplies them.
            result= makeupMapper.updateByPrimaryKeySelective(model);
        }
        return result;
    }
}
