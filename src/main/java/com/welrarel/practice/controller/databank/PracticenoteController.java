/*
 * Serves HTTP endpoints under /api/databank/practicenote for practice notes: a filtered paged
 * list, one note or a blank one, save, and batch delete. Each endpoint hands its work to
 * practicenoteService. Only save uses accountService, passing the login user ID. Delete turns a
 * zero count into an error response.
 */
package com.welrarel.practice.controller.databank;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.databank.PracticenoteService;
import com.welrarel.practice.vo.databank.PracticenoteModel;
import com.github.pagehelper.PageInfo;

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

@RequestMapping("/api/databank/practicenote")
@RestController
public class PracticenoteController {
  @Autowired
  private PracticenoteService practicenoteService;

  @Autowired
  private AccountService      accountService;

  /**
   * 实习笔记
   */
  @ResponseBody
  @GetMapping("/getList")
  public BaseResponse<PageInfo<PracticenoteModel>> getList(@RequestParam(value = "page") int page,
      @RequestParam(value = "rows") int rows, @org.apache.ibatis.annotations.Param("name") String name,
      @org.apache.ibatis.annotations.Param("standardMajorID") String standardMajorID,
      @org.apache.ibatis.annotations.Param("recordStatus") String recordStatus) {
    // The name, standardMajorID and recordStatus filters bind by parameter name and reach the
    // service unchanged.
    return RespGenerstor.success(practicenoteService.getList(page, rows, name, standardMajorID, recordStatus));
  }

  /**
   * 资源对象信息
   * */
  @ResponseBody
  @GetMapping("/get")
  public BaseResponse<PracticenoteModel> get(@RequestParam(required = false) String id) {
    // id is optional and is passed through even when null.
    PracticenoteModel data = practicenoteService.getDataById(id);
    // No stored note yields a blank model with a fresh UUID as its note ID.
    if (data == null) {
      data = new PracticenoteModel();
      data.setPracticeNoteID(UUID.randomUUID().toString());
    }
    return RespGenerstor.success(data);
  }

  /**
   * 实习笔记提交
   */
  @ResponseBody
  @PostMapping("/save")
  public BaseResponse<Integer> save(@RequestBody PracticenoteModel data) {

    // The login user ID goes to the service with the posted note.
    return RespGenerstor.success(practicenoteService.save(data, accountService.getLoginUserID()));
  }

  /**
   * 删除
   */
  @ResponseBody
  @PostMapping("/delete")
  public BaseResponse<Integer> delete(@RequestBody List<String> ids) {
    // A count of zero or less means nothing was removed and becomes a DELETE_NOT_DATA_ERROR
    // exception.
    Integer result = practicenoteService.delete(ids);
    if (result <= 0) {
      throw new BaseException(BaseErrorEnum.DELETE_NOT_DATA_ERROR);
    }
    // Any positive count is reported as 1, so deleting three notes still returns 1.
    return RespGenerstor.success(1);
  }
}
