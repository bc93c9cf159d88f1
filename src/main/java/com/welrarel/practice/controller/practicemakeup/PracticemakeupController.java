/*
 * Serves resignation-makeup records under /api/practicemakeup and passes every request to
 * PracticemakeupService, wrapping the result with RespGenerstor.success. The general list, the
 * logged-in student's list and the single-record lookup all call the service's twelve-argument
 * getList and differ only in which filters they fill. The student list maps the current account to
 * a student through AccountService and StudentService before it queries. Save adds the logged-in
 * user ID, while delete, notice and affirm forward the posted ID list as is.
 */
package com.welrarel.practice.controller.practicemakeup;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practicemakeup.PracticemakeupService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.vo.practicemakeup.PracticemakeupModel;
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
 * 离职悔改
 */

@RestController
@RequestMapping("/api/practicemakeup")
public class PracticemakeupController {
	@Autowired
	private PracticemakeupService practicemakeupService;

	@Autowired
	private AccountService accountService;

	@Autowired
	private StudentService studentService;

	/**
	 * 列表
	 */
	@ResponseBody
	@GetMapping("/getList")
	public BaseResponse<PageInfo<PracticemakeupModel>> getList(@RequestParam("page") int page,
			@RequestParam("rows") int rows, String studentName, String studentCode, String collegeID,
			String schoolYearID, String majorClassID, String practiceTypeID, Integer announceStatusID, String studentID,
			Integer recordStatus, String id) {

		// Here the caller may supply studentID directly, and every filter, including id, is
		// forwarded unchanged.
		return RespGenerstor.success(this.practicemakeupService.getList(page, rows, studentName, studentCode, collegeID,
				schoolYearID, majorClassID, practiceTypeID, announceStatusID, studentID, recordStatus, id));
	}

	/**
	 * 当前登录学生的列表
	 */
	@ResponseBody
	@GetMapping("/getStudentMakeupList")
	public BaseResponse<PageInfo<PracticemakeupModel>> getStudentMakeupList(@RequestParam("page") int page,
			@RequestParam("rows") int rows, Integer announceStatusID, Integer recordStatus) {

		// The student ID comes from the login, not the request. Only the two status filters from
		// the request are kept, and every other filter is null.
		String studentID = this.studentService.getStudentIDByUserID(this.accountService.getLoginUserID());
		if (studentID == null) {
			// No linked student means an empty page instead of an unrestricted list.
			return RespGenerstor.success(PageInfo.emptyPageInfo());
		}
		return RespGenerstor.success(this.practicemakeupService.getList(page, rows, null, null, null, null, null, null,
				announceStatusID, studentID, recordStatus, null));
	}

	/**
	 * 根据ID获取一条数据，未找到时返回带新ID的空对象
	 * 
	 * @param id
	 */
	@ResponseBody
	@GetMapping("/getPracticeEscape")
	public com.welrarel.practice.filter.exception.BaseResponse<PracticemakeupModel> get(String id) {
		// Substitutes a fresh UUID for a missing id, so the single-row lookup below always has a
		// record ID to filter on.
		id = id == null ? UUID.randomUUID().toString() : id;
		// Requests page 1 with one row; every filter is null except id in the last position.
		List<PracticemakeupModel> list = this.practicemakeupService
				.getList(1, 1, null, null, null, null, null, null, null, null, null, id).getList();
		PracticemakeupModel model;
		if (list.size() == 0) {
			model = new PracticemakeupModel();
			// On a miss the client gets a blank model with a newly generated ID, distinct from any
			// ID substituted above.
			model.setPracticeMakeupID(UUID.randomUUID().toString());
		} else {
			model = list.get(0);
		}
		return RespGenerstor.success(model);
	}

	/**
	 * 删除
	 * 
	 * @param idList
	 */
	@ResponseBody
	@PostMapping("/delete")
	public BaseResponse<Integer> delete(@RequestBody List<String> idList) {

		return RespGenerstor.success(this.practicemakeupService.delete(idList));
	}

	/**
	 * 保存
	 * 
	 * @param reqMap
	 */
	@ResponseBody
	@PostMapping("/save")
	public BaseResponse<Integer> save(@RequestBody PracticemakeupModel reqMap) {

		// The logged-in user ID goes to the service along with the posted model.
		return RespGenerstor.success(this.practicemakeupService.save(reqMap, accountService.getLoginUserID()));
	}

	/**
	 * 通知申请
	 * 
	 * @param idList
	 */
	@ResponseBody
	@PostMapping("/notice")
	public BaseResponse<Integer> notice(@RequestBody List<String> idList) {

		return RespGenerstor.success(this.practicemakeupService.notice(idList));
	}

	/**
	 * 确认离职
	 * 
	 * @param idList
	 */
	@ResponseBody
	@PostMapping("/affirm")
	public BaseResponse<PracticemakeupModel> affirm(@RequestBody List<String> idList) {

		// Unlike delete and notice, which return a count, affirm returns a model built by the
		// service from the ID list.
		return RespGenerstor.success(this.practicemakeupService.affirm(idList));
	}
}
