/*
 * Serves HTTP endpoints under /api/databank/professionaldoc for professional documents and their
 * type records. For documents it offers a filtered list, one record or a blank one, save and batch
 * delete. For types it offers a paged list, a full list, a lookup by ID, save and delete. Each
 * endpoint calls professionalDocService, and saves pass the login user ID from accountService.
 * Both delete endpoints turn a zero count into DELETE_NOT_DATA_ERROR and otherwise return 1. The
 * type delete reads its IDs from a JSON string body instead of a JSON array.
 */
package com.welrarel.practice.controller.databank;

import com.alibaba.fastjson.JSON;
import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.databank.ProfessionalDocService;
import com.welrarel.practice.vo.databank.ProfessionalDocModel;
import com.welrarel.practice.vo.databank.ProfessionalDoctypeModel;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.List;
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

@RequestMapping("/api/databank/professionaldoc")
@RestController
public class ProfessionalDocController {

  @Autowired
  private ProfessionalDocService professionalDocService;

  @Autowired
  private AccountService         accountService;

  /**
   * 我的文档列表(pc/app)
   */
  @ResponseBody
  @GetMapping("/getList")
  public BaseResponse<PageInfo<ProfessionalDocModel>> getList(@RequestParam(value = "page") int page,
      @RequestParam(value = "rows") int rows, @org.apache.ibatis.annotations.Param("name") String name,
      @org.apache.ibatis.annotations.Param("professionalDocTypeID") String professionalDocTypeID,
      @org.apache.ibatis.annotations.Param("collegeID") String collegeID,
      @org.apache.ibatis.annotations.Param("beiginDate") String beiginDate,
      @org.apache.ibatis.annotations.Param("endDate") String endDate,
      @org.apache.ibatis.annotations.Param("username") String username) {
    // Forwards all six filters, bound by parameter name, in the same order they are declared.
    return RespGenerstor
        .success(professionalDocService.getList(page, rows, name, professionalDocTypeID, collegeID, beiginDate, endDate, username));
  }

  /**
   * 专业类型id下文档列表(pc/app)
   */
  @ResponseBody
  @GetMapping("/professionalDocList")
  public BaseResponse<PageInfo<ProfessionalDoctypeModel>> professionalDocList(@RequestParam(required = false) String id) {
    // The optional id goes to the service as is, and the response is typed as a page of type
    // models.
    return RespGenerstor.success(professionalDocService.getTypeById(id));
  }

  /**
   * 专业类型列表
   */
  @ResponseBody
  @GetMapping("/typeList")
  public BaseResponse<PageInfo<ProfessionalDoctypeModel>> typeList(@RequestParam(value = "page") int page,
      @RequestParam(value = "rows") int rows,
      @org.apache.ibatis.annotations.Param("professionalDocTypeID") String professionalDocTypeID) {
    // Only professionalDocTypeID filters the type page.
    return RespGenerstor.success(professionalDocService.typeList(page, rows, professionalDocTypeID));
  }

  /**
   * 获取所有专业类型
   */
  @ResponseBody
  @GetMapping("/parentList")
  public BaseResponse<PageInfo<ProfessionalDoctypeModel>> parentList(
      @RequestParam(required = false) Integer page, @RequestParam(required = false) Integer rows
      ) {
    // page and rows are accepted, but the call always asks for page 1 with 9999 rows.
    return RespGenerstor.success(professionalDocService.parentList(1, 9999));
  }

  /**
   * 删除文档信息
   */
  @ResponseBody
  @PostMapping("/delete")
  public BaseResponse<Integer> delete(@RequestBody List<String> ids) {
    // Zero or fewer deleted documents becomes a DELETE_NOT_DATA_ERROR.
    Integer result = professionalDocService.delete(ids);
    if (result <= 0) {
      throw new BaseException(BaseErrorEnum.DELETE_NOT_DATA_ERROR);
    }
    // Any positive count is reported as 1.
    return RespGenerstor.success(1);
  }

  /**
   * 文档信息提交
   * */
  @ResponseBody
  @PostMapping("/save")
  public BaseResponse<Integer> save(@RequestBody ProfessionalDocModel data) {

    // The login user ID accompanies the posted document.
    return RespGenerstor.success(professionalDocService.save(data, accountService.getLoginUserID()));
  }

  /**
   * 获取资源对象
   * */
  @ResponseBody
  @GetMapping("/get")
  public BaseResponse<ProfessionalDocModel> get(@RequestParam(required = false) String id) {
    // A null or unknown id leads to the blank branch below.
    ProfessionalDocModel data = professionalDocService.getDataById(id);
    if (data == null) {
      data = new ProfessionalDocModel();
      // The blank document gets a fresh UUID so the form has an ID to save under.
      data.setProfessionalDocID(UUID.randomUUID().toString());
    }
    return RespGenerstor.success(data);
  }
  /**
   * 专业类型提交
   * */
  @ResponseBody
  @PostMapping("/typesave")
  public BaseResponse<Integer> typesave(@RequestBody ProfessionalDoctypeModel data) {

    // The login user ID accompanies the posted type.
    return RespGenerstor.success(professionalDocService.typesave(data, accountService.getLoginUserID()));
  }
  /**
   * 专业类型删除
   * */
  @ResponseBody
  @PostMapping("/typedeletedate")
  public BaseResponse<Integer> typedelete(@RequestBody String ids) {
    // The raw body is parsed as a JSON object, and its "ids" value is read as a single string and
    // wrapped in a one-element list. For example, {"ids":"a1"} gives ["a1"], and "a1,a2" stays one
    // element, "a1,a2".
    Integer result = professionalDocService.typedelete(Arrays.asList(JSON.parseObject(ids).getString("ids")));
    // Zero or fewer deleted types becomes a DELETE_NOT_DATA_ERROR; otherwise the response is 1.
    if (result <= 0) {
      throw new BaseException(BaseErrorEnum.DELETE_NOT_DATA_ERROR);
    }
    return RespGenerstor.success(1);
  }
}
