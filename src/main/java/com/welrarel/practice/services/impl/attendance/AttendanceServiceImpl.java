/*
 * Manages attendance sign-in records through two paged list views built on a custom query mapper,
 * bulk deletion by ID, a save that inserts or updates, and a lookup of the current user's sign-ins
 * for today. Saving a new record and the daily lookup both turn the logged-in user ID into a
 * student ID through StudentService before touching the table. New records get a random UUID as
 * key here rather than one from the caller.
 */
package com.welrarel.practice.services.impl.attendance;

import com.welrarel.practice.mapper.AtAttendanceMapper;
import com.welrarel.practice.mapper.cquery.AttendanceCQuery;
import com.welrarel.practice.model.AtAttendance;
import com.welrarel.practice.model.AtAttendanceExample;
import com.welrarel.practice.services.service.attendance.AttendanceService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.vo.attendance.AttendanceModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("AttendanceService")
public class AttendanceServiceImpl implements AttendanceService {
    @Autowired
    private  AttendanceCQuery AttendanceCQuery;
    @Autowired
    private AtAttendanceMapper AttendanceMapper;
    @Autowired
    private DateUtils dateUtils;
    @Autowired
    private StudentService studentService;
    @Override
    public PageInfo<AttendanceModel> getList(Integer page, Integer rows, String studentName, String code, String collegeID, String majorGradeID, String majorClassID, String beiginDate, String endDate, String studentID, String attendanceID) {
        // Must directly precede the query so PageHelper applies the page and row limits to it.
        PageHelper.startPage(page,rows);
        List<AttendanceModel> dataList = AttendanceCQuery.getList(studentName, code, collegeID, majorGradeID, majorClassID, beiginDate, endDate, studentID,  attendanceID);
        return new PageInfo<AttendanceModel>(dataList);
    }

    @Override
    public PageInfo<AttendanceModel> getEnterpriseList(Integer page, Integer rows, String studentName, String code, String schoolYearID, String collegeID, String majorGradeID, String majorClassID, String beiginDate, String endDate, String studentID, String attendanceID) {
        // Same paging pattern as getList, with an extra school year filter passed to the query.
        PageHelper.startPage(page,rows);
        List<AttendanceModel> dataList = AttendanceCQuery.getEnterpriseList( studentName,  code,  schoolYearID,  collegeID,  majorGradeID,  majorClassID,  beiginDate,  endDate,  studentID,  attendanceID);
        return new PageInfo<AttendanceModel>(dataList);
    }

    @Override
    public int deleteAttendance(List<String> AttendanceIDs) {
        AtAttendanceExample  example = new AtAttendanceExample();
        example.or().andAttendanceIDIn(AttendanceIDs);
        return AttendanceMapper.deleteByExample(example);
    }

    @Override
    public int saveAttendance(AttendanceModel model, String userId) {
        AtAttendance dbData = AttendanceMapper.selectByPrimaryKey(model.getAttendanceID());
        int result = 0;
        if(dbData==null){
            // A new record is tied to the student behind the user, never to a student ID sent in
            // the model; a user with no student gives 0 and nothing is written.
            String studnetID = studentService.getStudentIDByUserID(userId);
            if (studnetID == null) {
                return result;
            }
            model.setStudentID(studnetID);
            // The key is replaced with a fresh UUID, because the ID the model carried matched no
            // row.
            model.setAttendanceID(UUID.randomUUID().toString());
            result = AttendanceMapper.insert(model);
        }else {
            // Existing records are updated selectively, so only non-null fields change and the
            // stored student ID stays unless the model sets it.
            result = AttendanceMapper.updateByPrimaryKeySelective(model);
        }
        return result;
    }

    @Override
    public List<AtAttendance> getCurDayAttendance(String userId) {
        AtAttendanceExample example  = new AtAttendanceExample();
        // Today's window is built as text and parsed back: today's date in yyyy-MM-dd plus "
        // 00:00:00" and plus " 23:59:59", so a sign time at 08:15 today falls between the bounds
        // while one from the previous day does not.
        example.or().andStudentIDEqualTo(studentService.getStudentIDByUserID(userId)).andSignTimeBetween(dateUtils.StrToDate(dateUtils.dateToStrFormat(new Date(),"yyyy-MM-dd")+" 00:00:00"),dateUtils.StrToDate(dateUtils.dateToStrFormat(new Date(),"yyyy-MM-dd")+" 23:59:59"));
        return  AttendanceMapper.selectByExample(example);
    }


}
