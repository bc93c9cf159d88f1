/*
 * Serves HTTP endpoints under /api/attendancemakeup for attendance makeup records: a filtered
 * staff list, a student's own list, one record or a blank one for review, batch delete, batch
 * approval into attendance, and save. Listing and single-record reads all go through
 * makeupService.getList with different filter slots filled. Student scoping maps
 * accountService.getLoginUserID to a student ID through studentService. Saves pass the login user
 * ID along with the model. Each result is wrapped by RespGenerstor.success.
 */
package com.welrarel.practice.controller.attendance;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.AtAttendanceMakeup;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.attendance.MakeupService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.vo.attendance.AttendanceMakeupModel;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 在外督导接口类
 */
@RequestMapping("/api/attendancemakeup")
@RestController
public class MakeupController {

  @Autowired
  private UserService              userService;

  @Autowired
  private MakeupService  makeupService;


  @Autowired
  private AccountService           accountService;

  @Autowired
  private StudentService           studentService;


  /**
   * 学生管理老师查询在外督导
   * 
   * @param page
   * @param rows
   * @param studentName
   * @param studentCode
   * @param practiceTaskID
   * @param majorClassID
   * @param beiginDate
   * @param endDate
   * @param recordStatus
   * @param AttendanceMakeupID
   * @return
   */
  @ResponseBody
  @GetMapping("/getList")
  public BaseResponse<PageInfo<AttendanceMakeupModel>> getList(@RequestParam("page") int page,
      @RequestParam("rows") int rows, String studentName, String studentCode,
      String practiceTaskID, String majorClassID, String beiginDate, String endDate,
      String recordStatus, String AttendanceMakeupID) {
    // Passes the request filters through in order and leaves the tenth argument null, the slot
    // where getStudentMakeupList supplies the student ID. The last argument narrows the list to a
    // single makeup ID when present.
    return RespGenerstor.success(this.makeupService.getList(page, rows, studentName, studentCode,
        practiceTaskID, majorClassID, beiginDate, endDate, recordStatus, null, AttendanceMakeupID));
  }


  /**
   * 学生查询自己的在外督导列表
   * 
   * @param page
   * @param rows
   * @param recordStatus
   * @return
   */
  @ResponseBody
  @GetMapping("/getStudentMakeupList")
  public BaseResponse<PageInfo<AttendanceMakeupModel>> getStudentMakeupList(
      @RequestParam("page") int page, @RequestParam("rows") int rows, String recordStatus) {

    // A login user with no linked student gets an empty page at once, without querying; page and
    // rows are then ignored.
    String studnetID = studentService.getStudentIDByUserID(accountService.getLoginUserID());
    if (studnetID == null) {
      return RespGenerstor.success(PageInfo.emptyPageInfo());
    }
    // Only the status filter comes from the request, and the student ID takes the tenth slot.
    return RespGenerstor.success(this.makeupService.getList(page, rows, null, null, null, null, null,
        null, recordStatus, studnetID, null));

  }


  /**
   * 查询在外督导信息，用作管理员后台审核。
   * 
   * @param attendanceMakeupID
   * @return
   */
  @ResponseBody
  @GetMapping("/getAttendanceMakeup")
  public BaseResponse<AtAttendanceMakeup> getAttendanceMakeup(String attendanceMakeupID) {

    // A null ID becomes a random UUID, so the lookup always has a concrete ID filter and normally
    // finds nothing in that case.
    attendanceMakeupID =
        attendanceMakeupID == null ? java.util.UUID.randomUUID().toString() : attendanceMakeupID;

    // Requests a one-row first page filtered only by the makeup ID.
    List<AttendanceMakeupModel> list =
        makeupService.getList(1, 1, null, null, null, null, null, null, null, null, attendanceMakeupID)
            .getList();
    // The model is returned where the declared type is AtAttendanceMakeup, which compiles only
    // because AttendanceMakeupModel is a subtype of it.
    AttendanceMakeupModel model;
    // When nothing is found, the blank model gets a second fresh UUID, so the form always carries
    // an ID.
    if (list.size() == 0) {
      model = new AttendanceMakeupModel();
      model.setAttendanceMakeupID(java.util.UUID.randomUUID().toString());
    } else {
      model = list.get(0);
    }

    return RespGenerstor.success(model);
  }


  /**
   * 删除在外督导
   * 
   * @param attendanceMakeupIDs
   * @return
   */
  @ResponseBody
  @PostMapping("/deleteAttendanceMakeup")
  public BaseResponse<Integer> deleteAttendanceMakeup(@RequestBody List<String> attendanceMakeupIDs) {
    // Returns the service's count for the posted ID list.
    return RespGenerstor.success(this.makeupService.deleteAttendanceMakeup(attendanceMakeupIDs));
  }

  /**
   * 同意方法:添加考勤表,更改在外督导id
   * 
   * @param attendanceMakeupIDs
   * @return
   */
  @ResponseBody
  @PostMapping("/insertAttendance")
  public BaseResponse<Integer> insertAttendance(@RequestBody List<String> attendanceMakeupIDs) {
    // Hands the whole posted ID list to the service in one call and returns the integer it
    // reports.
    return RespGenerstor.success(this.makeupService.insertAttendance(attendanceMakeupIDs));
  }

  /**
   * 添加在外督导
   * 
   * @param reqMap
   * @return
   */
  @ResponseBody
  @PostMapping("/saveAttendanceMakeup")
  public BaseResponse<Integer> saveAttendanceMakeup(@RequestBody AttendanceMakeupModel reqMap) {
    // The saver is taken from the login session, not from the posted body.
    return RespGenerstor.success(makeupService.saveAttendanceMakeup(reqMap, accountService.getLoginUserID()));
  }
}
