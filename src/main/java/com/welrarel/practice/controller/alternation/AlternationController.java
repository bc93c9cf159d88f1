/*
 * Serves HTTP endpoints under /api/alternation for practice alternation records: paged lists for
 * staff and for the logged-in student, one record or a blank one for an edit form, batch delete,
 * save, and lookups of practice bases and posts for the student. The three record reads all call
 * alternationService.getList and differ only in which filter slots they fill. Caller identity
 * comes from accountService.getLoginUserID on each request. The base and post lookups also turn
 * that user into a student ID through studentService. Every result is wrapped by
 * RespGenerstor.success, and the controller keeps no state beyond its injected services.
 */
package com.welrarel.practice.controller.alternation;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.alternation.AlternationService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.vo.alternation.PracticeAlternationModel;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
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
 * 实习调动接口类
 */
@RequestMapping("/api/alternation")
@RestController
public class AlternationController {

  @Autowired
  private UserService              userService;

  @Autowired
  private AlternationService       alternationService;

  /**
   * Supplies the login user ID that scopes the student list, goes along with saves, and feeds the
   * student lookup for the base and post lists.
   */
  @Autowired
  private AccountService           accountService;

  @Autowired
  private StudentService           studentService;

  @ResponseBody
  @GetMapping("/getList")
  public BaseResponse<PageInfo<PracticeAlternationModel>> getList(@RequestParam("page") int page,
      @RequestParam("rows") int rows, String practiceTaskID, String departmentName,
      String studentName, String studentCode, String collegeID, String majorGradeID,
      String majorClassID, String beiginDate, String endDate, Integer recordStatus,
      String practiceAlternationID) {
    // Forwards each request filter in order and leaves the thirteenth argument null, the slot
    // where getStudentAlternationList passes the login user ID. The last argument narrows the list
    // to one alternation ID when one is given.
    return RespGenerstor.success(this.alternationService.getList(page, rows, practiceTaskID,
        departmentName, studentName, studentCode, collegeID, majorGradeID, majorClassID, beiginDate,
        endDate, recordStatus, null, practiceAlternationID));
  }

  /**
   * 学生查询调动
   * 
   * @param page
   * @param rows
   * @param departmentName
   * @param practiceTaskID
   * @param recordStatus
   * @return
   */
  @ResponseBody
  @GetMapping("/getStudentAlternationList")
  public BaseResponse<PageInfo<PracticeAlternationModel>> getStudentAlternationList(
      @RequestParam("page") int page, @RequestParam("rows") int rows, String departmentName,
      String practiceTaskID, Integer recordStatus) {
    // Only the task, department and status filters come from the request. The student,
    // organisation and date slots are null, and the login user ID fills the slot that the staff
    // list leaves empty.
    return RespGenerstor.success(this.alternationService.getList(page, rows, practiceTaskID,
        departmentName, null, null, null, null, null, null, null, recordStatus,
        accountService.getLoginUserID(), null));
  }



  @ResponseBody
  @GetMapping("/getAlternation")
  public BaseResponse<PracticeAlternationModel> getAlternation(String alternationID) {

    // A null ID becomes a random UUID, so the ID filter below is never null. A fresh UUID normally
    // matches nothing, which leads into the blank-model branch.
    alternationID =
        alternationID == null ? java.util.UUID.randomUUID().toString() : alternationID;

    // Asks for page 1 with one row, filtered only by the alternation ID, and keeps that page's
    // item list.
    List<PracticeAlternationModel> list =
        alternationService.getList(1, 1, null, null, null, null, null, null, null, null, null, null,
            null, alternationID).getList();
    PracticeAlternationModel model;
    // When nothing is found, the new model gets its own fresh UUID, different from the one used
    // for the lookup, so the client receives a ready ID for a new entry.
    if (list.size() == 0) {
      model = new PracticeAlternationModel();
      model.setPracticeAlternationID(java.util.UUID.randomUUID().toString());
    } else {
      model = list.get(0);
    }

    return RespGenerstor.success(model);
  }


  @ResponseBody
  @PostMapping("/deleteAlternation")
  public BaseResponse<Integer> deleteAlternation(@RequestBody List<String> idList) {
    // Returns whatever count the service reports for the posted ID list.
    return RespGenerstor.success(this.alternationService.deleteAlternation(idList));
  }



  @ResponseBody
  @PostMapping("/saveAlternation")
  public BaseResponse<Integer> saveAlternation(@RequestBody PracticeAlternationModel model) {
    // The login user ID is read per request and passed to the service alongside the posted model.
    return RespGenerstor
        .success(alternationService.saveAlternation(model, accountService.getLoginUserID()));
  }


  /**
   * 实践基地岗位列表
   * 
   * @param taskId
   * @param practiceBaseID
   * @return
   */

  @ResponseBody
  @GetMapping("/getPracticetaskBasePostionList")
  public BaseResponse<List<HashMap<String, Object>>> getPracticetaskBasePostionList(String taskId,
      String practiceBaseID) {
    // Resolves the caller's student ID first and passes it to the service even when it is null,
    // together with the task and base IDs.
    String studentID = studentService.getStudentIDByUserID(accountService.getLoginUserID());
    return RespGenerstor.success(
        alternationService.selectPracticetaskBasePostionList(studentID, taskId, practiceBaseID));
  }

  /**
   * 实践基地列表
   * 
   * @param taskId
   * @return
   */
  @ResponseBody
  @GetMapping("/getPracticetaskBaseList")
  public BaseResponse<List<HashMap<String, Object>>> getPracticetaskBaseList(String taskId) {
    // Resolves the student the same way as the post list; after that, only the task ID narrows the
    // base list.
    String studentID = studentService.getStudentIDByUserID(accountService.getLoginUserID());
    return RespGenerstor.success(alternationService.selectPracticetaskBaseList(studentID, taskId));
  }

}
