/*
 * Serves HTTP endpoints under /api/timeoff for time-off records: a filtered staff list, a
 * student's own list, one record or a blank one for review, batch delete, and save. All record
 * reads call timeoffService.getList and differ only in which of its filter slots they fill. The
 * student list turns accountService.getLoginUserID into a student ID through studentService, and
 * saves pass the login user ID to the service. Responses are wrapped by RespGenerstor.success.
 */
package com.welrarel.practice.controller.attendance;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.attendance.TimeoffService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.vo.attendance.TimeoffModel;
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
 * 调休接口类
 */
@RequestMapping("/api/timeoff")
@RestController
public class TimeoffController {

  @Autowired
  private UserService              userService;

  @Autowired
  private TimeoffService  timeoffService;


  @Autowired
  private AccountService           accountService;

  @Autowired
  private StudentService           studentService;


  /**
   * 管理老师，后台查询调休列表
   * 
   * @param page
   * @param rows
   * @param studentName
   * @param studentCode
   * @param schoolYearID
   * @param practiceTaskID
   * @param majorClassID
   * @param beiginDate
   * @param endDate
   * @param recordStatus
   * @param timeOffID
   * @return
   */
  @ResponseBody
  @GetMapping("/getList")
  public BaseResponse<PageInfo<TimeoffModel>> getList(@RequestParam("page") int page,
      @RequestParam("rows") int rows, String studentName, String studentCode,
      String schoolYearID, String practiceTaskID, String majorClassID, String beiginDate, String endDate,
      String recordStatus, String timeOffID) {
    // The service receives practiceTaskID before schoolYearID, the reverse of this method's
    // parameter order, so keep that argument order in step if either signature changes. The
    // eleventh slot stays null here, where the student list passes the student ID.
    return RespGenerstor.success(this.timeoffService.getList(page, rows, studentName,
        studentCode, practiceTaskID, schoolYearID, majorClassID, beiginDate, endDate, recordStatus, null, timeOffID));
  }

  /**
   * 学生查询自己的调休列表
   * 
   * @param page
   * @param rows
   * @param recordStatus
   * @return
   */
  @ResponseBody
  @GetMapping("/getStudentTimeoffList")
  public BaseResponse<PageInfo<TimeoffModel>> getStudentTimeoffList(@RequestParam("page") int page,
      @RequestParam("rows") int rows, String recordStatus) {

    // No linked student yields an empty page and skips the service call entirely.
    String studnetID = studentService.getStudentIDByUserID(accountService.getLoginUserID());
    if (studnetID == null) {
      return RespGenerstor.success(PageInfo.emptyPageInfo());
    }
    // Only recordStatus comes from the request, and the student ID fills the eleventh slot.
    return RespGenerstor.success(this.timeoffService.getList(page, rows, null, null, null, null, null,
        null, null, recordStatus, studnetID, null));

  }

  /**
   * 查询调休信息，用作管理员后台审核。
   * 
   * @param timeOffID
   * @return
   */
  @ResponseBody
  @GetMapping("/getTimeoff")
  public BaseResponse<TimeoffModel> getTimeoff(String timeOffID) {

    // A null ID is swapped for a random UUID so the ID filter below is never null.
    timeOffID = timeOffID == null ? java.util.UUID.randomUUID().toString() : timeOffID;

    // A one-row first page filtered only by the time-off ID.
    List<TimeoffModel> list = timeoffService
        .getList(1, 1, null, null, null, null, null, null, null, null, null, timeOffID).getList();
    TimeoffModel model;
    // An empty result produces a blank model with another fresh UUID for the client to use.
    if (list.size() == 0) {
      model = new TimeoffModel();
      model.setTimeOffID(java.util.UUID.randomUUID().toString());
    } else {
      model = list.get(0);
    }

    return RespGenerstor.success(model);
  }

  /**
   * 删除调休根据主键ID
   * 
   * @param timeoffIDs
   * @return
   */
  @ResponseBody
  @PostMapping("/deleteTimeoff")
  public BaseResponse<Integer> deleteTimeoff(@RequestBody List<String> timeoffIDs) {
    // Returns the service's count for the posted ID list.
    return RespGenerstor.success(this.timeoffService.deleteTimeoff(timeoffIDs));
  }


  /**
   * 保存调休
   * 
   * @param reqMap
   * @return
   */
  @ResponseBody
  @PostMapping("/saveTimeoff")
  public BaseResponse<Integer> saveTimeoff(@RequestBody TimeoffModel reqMap) {
    // Passes the login user ID with the posted model; the body alone does not name the saver.
    return RespGenerstor.success(
        timeoffService.saveTimeoff(reqMap, accountService.getLoginUserID()));
  }



}
