/*
 * Serves HTTP endpoints under /api/databank/contract for contracts: a student's own list, a staff
 * management list with the same filters, the list for a practice base user, save, and one record
 * prefilled for an edit form. Both filtered lists call contractService.getList and differ only in
 * the student slot. The student list resolves the caller through userService.getUserStudentID and
 * rejects callers without a student. The single-record read fills default approver and user fields
 * from the login session before returning. Responses go through RespGenerstor.success.
 */
package com.welrarel.practice.controller.databank;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.databank.ContractService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.databank.ContractModel;
import com.github.pagehelper.PageInfo;

import java.util.UUID;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/databank/contract")
@RestController
public class ContractController {

  @Autowired
  private ContractService contractService;

  @Autowired
  private UserService userService;

  @Autowired
  private AccountService accountService;

  /**
   * Injected as a bean and used here only for the empty-ID check in getList.
   */
  @Autowired
  private StringUtils stringUtils;

  /**
   * 我的合同pc、学生app
   */
  @ResponseBody
  @GetMapping("/getList")
  public BaseResponse<PageInfo<ContractModel>> getList(
      @RequestParam(value = "page") int page, @RequestParam(value = "rows") int rows,
      @org.apache.ibatis.annotations.Param("code") String code, @org.apache.ibatis.annotations.Param("name") String name,
      @org.apache.ibatis.annotations.Param("schoolYearID") String schoolYearID,
      @org.apache.ibatis.annotations.Param("collegeID") String collegeID,
      @org.apache.ibatis.annotations.Param("majorGradeID") String majorGradeID,
      @org.apache.ibatis.annotations.Param("majorClassID") String majorClassID,
      @org.apache.ibatis.annotations.Param("practicebasename") String practicebasename,
      @org.apache.ibatis.annotations.Param("recordStatus") String recordStatus) {

    // Maps the login user to a student through userService, not StudentService as the other
    // controllers do.
    String studentID = userService.getUserStudentID(accountService.getLoginUserID());
    // A missing student ID ends the request with a BaseException whose message says no student is
    // linked, so no list is returned.
    if (stringUtils.IsNullOrEmpty(studentID)) {
      throw new BaseException("错误编码", "未关联学生信息！");
    }
    // The filters arrive as query parameters bound by parameter name, and Spring's request binding
    // does not use the MyBatis @Param annotations on them. The student ID goes in the third slot.
    return RespGenerstor
        .success(contractService.getList(page, rows, studentID, code, name, schoolYearID, collegeID, majorGradeID, majorClassID, practicebasename, recordStatus));
  }

  /**
   * 合同管理
   */
  @ResponseBody
  @GetMapping("/administrationList")
  public BaseResponse<PageInfo<ContractModel>> administrationList(
      @RequestParam(value = "page") int page, @RequestParam(value = "rows") int rows,
      @org.apache.ibatis.annotations.Param("code") String code, @org.apache.ibatis.annotations.Param("name") String name,
      @org.apache.ibatis.annotations.Param("schoolYearID") String schoolYearID,
      @org.apache.ibatis.annotations.Param("collegeID") String collegeID,
      @org.apache.ibatis.annotations.Param("majorGradeID") String majorGradeID,
      @org.apache.ibatis.annotations.Param("majorClassID") String majorClassID,
      @org.apache.ibatis.annotations.Param("practicebasename") String practicebasename,
      @org.apache.ibatis.annotations.Param("recordStatus") String recordStatus) {
    // Same call as the student list, but the third slot is null and every filter comes from the
    // request.
    return RespGenerstor
        .success(contractService.getList(page, rows, null, code, name, schoolYearID, collegeID, majorGradeID, majorClassID, practicebasename, recordStatus));
  }

  /**
   * 实践基地查询分配的学生列表
   */
  @ResponseBody
  @GetMapping("/practiceBaseList")
  public BaseResponse<PageInfo<ContractModel>> practiceBaseList() {
    // Always asks for page 1 with 999 rows, keyed by the login user ID and with no request
    // filters.
    return RespGenerstor.success(contractService.practiceBaseList(1, 999, accountService.getLoginUserID()));
  }

  /**
   * 合同提交
   */
  @ResponseBody
  @PostMapping("/save")
  public BaseResponse<Integer> save(@RequestBody ContractModel data) {

    // Passes the login user ID with the posted contract.
    return RespGenerstor.success(contractService.save(data, accountService.getLoginUserID()));
  }

  /**
   * 合同数据(pc/app)
   */
  @ResponseBody
  @GetMapping("/get")
  public BaseResponse<ContractModel> get(@RequestParam(required = false) String id) {
    // id is optional and is passed to the service even when it is absent.
    ContractModel data = contractService.getDataById(id);
    // No stored contract gives a blank model with a fresh UUID as its contract ID.
    if (data == null) {
      data = new ContractModel();
      data.setContractID(UUID.randomUUID().toString());
    }
    // 默认审核人
    if (data.getApproveUserID() == null) {
      // Applies to both new and stored contracts that lack an approver: the caller becomes the
      // approver, and the name comes from the cached user info for the same ID.
      data.setApproveUserID(accountService.getLoginUserID());
      data.setApproveUserName(userService.getIsCacheUserInfobyId(accountService.getLoginUserID()).getName());
    }
    // The user ID is always overwritten with the caller's, even on a stored contract, so the
    // posted form carries the current user.
    data.setUserID(accountService.getLoginUserID());
    return RespGenerstor.success(data);
  }
}
