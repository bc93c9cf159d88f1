/*
 * Attendance endpoints under /api/attendance: paged lists for the school and enterprise views, the
 * logged-in student's own records, single-record lookup, delete, save, the server date and today's
 * attendance. The student list and the single lookup reuse AttendanceService.getList, with most
 * filters set to null. The caller's identity comes from AccountService.getLoginUserID.
 */
package com.welrarel.practice.controller;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.AtAttendance;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.attendance.AttendanceService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.vo.attendance.AttendanceModel;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/attendance")
public class AttendanceController {
    /**
     * This field has the same name as its type. Java resolves the name to the variable, so the
     * AttendanceService.x calls below go to this injected instance, not to static methods.
     */
    @Autowired
    private AttendanceService AttendanceService;
    @Autowired
    private UserService userService;
    @Autowired
    private AccountService accountService;
    @Autowired
    private StudentService studentService;


    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<AttendanceModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows,
                                                      String studentName, String code, String collegeID, String majorGradeID, String majorClassID, String beiginDate, String endDate, String studnetID, String attendanceID) {
        // page and rows are required. The other filters are optional query strings passed on by
        // position in the same order, spellings included. All eleven arguments after the ints are
        // Strings, so the compiler would not catch two swapped arguments.
        return RespGenerstor.success(AttendanceService.getList(page, rows, studentName, code, collegeID, majorGradeID, majorClassID, beiginDate, endDate, studnetID, attendanceID));
    }

    @ResponseBody
    @GetMapping("/getEnterpriseList")
    public BaseResponse<PageInfo<AttendanceModel>> getEnterpriseList(@RequestParam("page") int page, @RequestParam("rows") int rows,
                                                           String studentName, String code, String schoolYearID, String collegeID, String majorGradeID, String majorClassID, String beiginDate, String endDate, String studnetID, String attendanceID) {
        // Same as getList except that schoolYearID is passed as the third filter, after code.
        return RespGenerstor.success(AttendanceService.getEnterpriseList(page, rows, studentName, code, schoolYearID, collegeID, majorGradeID, majorClassID, beiginDate, endDate, studnetID, attendanceID));
    }


    @ResponseBody
    @GetMapping("/getStudentAttendceList")
    public BaseResponse<PageInfo<AttendanceModel>> getStudentAttendceList(@RequestParam("page")  int page, @RequestParam("rows") int rows, String beiginDate, String endDate, String attendanceID) {
        // The caller's login ID is mapped to a student. A user with no student record gets an
        // empty page, so getList is never called with a null student filter from this endpoint.
        String studnetID=studentService.getStudentIDByUserID(accountService.getLoginUserID());
        if (studnetID == null) {
            return RespGenerstor.success(PageInfo.emptyPageInfo());
        }
        // The five nulls clear the name, code, college, grade and class filters; only the date
        // range, the student and the attendance ID apply.
        return RespGenerstor.success(AttendanceService.getList(page, rows, null, null, null, null, null, beiginDate, endDate, studnetID, attendanceID));
    }

    @ResponseBody
    @GetMapping("/getAttendance")
    public BaseResponse<AtAttendance> getAttendance(String attendanceID) {
        // Fetches page 1 with a size of 1, filtered only by attendanceID, and takes the first row.
        // An unknown ID therefore gives a success response with null data.
        AttendanceModel model =AttendanceService.getList(1, 1, null, null, null, null, null, null, null, null, attendanceID).getList().stream().findFirst().orElse(null);
        return RespGenerstor.success(model);
    }

    @ResponseBody
    @PostMapping("/deleteAttendance")
    public BaseResponse<Integer> deleteAttendance(@RequestBody List<String> attendanceIDs) {
        // The body is a JSON array of IDs. The response carries the Integer that deleteAttendance
        // returns.
        return RespGenerstor.success(AttendanceService.deleteAttendance(attendanceIDs));
    }

    @ResponseBody
    @PostMapping("/saveAttendance")
    public BaseResponse<Integer> saveAttendance(@RequestBody AttendanceModel reqMap) {
        // The logged-in user is passed in as the operator for the save.
        return RespGenerstor.success(AttendanceService.saveAttendance(reqMap, accountService.getLoginUserID()));
    }

    @ResponseBody
    @GetMapping("/getCurDate")
    public BaseResponse<Date> getCurDate() {
        // Returns the server's current time, so clients can use the server clock rather than their
        // own.
        return RespGenerstor.success(new Date());
    }

    @ResponseBody
    @GetMapping("/getCurDayAttendance")
    public BaseResponse<List<AtAttendance>> getCurDayAttendance() {
        // Today's records for the logged-in user. No date is taken from the client.
        return RespGenerstor.success(AttendanceService.getCurDayAttendance(accountService.getLoginUserID()));
    }
}
