/*
 * Exposes internship-escape records over HTTP under /api/practiceescape. Every endpoint hands its
 * work to PracticeEscapeService and wraps the result with RespGenerstor.success. The general list,
 * the logged-in student's list and the single-record lookup all call the service's getList and
 * differ only in the student ID and record ID they pass. The student list first maps the current
 * account to a student through AccountService and StudentService. Save adds the logged-in user ID,
 * while delete and approveFinish forward the posted ID list unchanged.
 */
package com.welrarel.practice.controller.practiceescape;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practiceescape.PracticeEscapeService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.vo.practiceescape.PracticeEscapeModel;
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
 * 实习逃脱
 */

@RestController
@RequestMapping("/api/practiceescape")
public class PracticeEscapeController {
	/**
	 * Its getList serves listing, per-student listing and single-record lookup alike.
	 */
	@Autowired
	private PracticeEscapeService practiceEscapeService;

	@Autowired
	private AccountService accountService;

	/**
	 * Used only to turn the logged-in user ID into a student ID for the student's own list.
	 */
	@Autowired
	private StudentService studentService;

	/**
	 * 实习逃脱列表
	 */
	@ResponseBody
	@GetMapping("/getList")
	public BaseResponse<PageInfo<PracticeEscapeModel>> getList(@RequestParam("page") int page,
			@RequestParam("rows") int rows, String studentName, String studentCode, String practiceTaskID,
			String majorClassID, String beiginDate, String endDate, String recordStatus, String id) {

		// Passes null as the student ID, so only the caller's filters limit the list; id is the
		// last argument.
		return RespGenerstor.success(this.practiceEscapeService.getList(page, rows, studentName, studentCode,
				practiceTaskID, majorClassID, beiginDate, endDate, recordStatus, null, id));
	}

	/**
	 * 当前登录学生的实习逃脱列表
	 */
	@ResponseBody
	@GetMapping("/getStudentEscapeList")
	public BaseResponse<PageInfo<PracticeEscapeModel>> getStudentEscapeList(@RequestParam("page") int page,
			@RequestParam("rows") int rows, String studentName, String studentCode, String practiceTaskID,
			String majorClassID, String beiginDate, String endDate, String recordStatus, String id) {

		// The student ID comes from the login, not the request, and fills the slot left null in
		// getList above; the other request filters still apply.
		String studentID = this.studentService.getStudentIDByUserID(this.accountService.getLoginUserID());
		if (studentID == null) {
			// A login with no linked student gets an empty page rather than an unrestricted list.
			return RespGenerstor.success(PageInfo.emptyPageInfo());
		}
		return RespGenerstor.success(this.practiceEscapeService.getList(page, rows, studentName, studentCode,
				practiceTaskID, majorClassID, beiginDate, endDate, recordStatus, studentID, id));
	}

	/**
	 * 获取实习逃脱信息 根据ID，未找到时返回带新ID的空对象
	 * 
	 * @param id
	 */
	@ResponseBody
	@GetMapping("/getPracticeEscape")
	public com.welrarel.practice.filter.exception.BaseResponse<PracticeEscapeModel> get(String id) {
		// A missing id is replaced by a fresh UUID, so the lookup below always filters on a record
		// ID.
		id = id == null ? UUID.randomUUID().toString() : id;
		// Asks for page 1 with one row, every filter null except id, and unwraps the plain list
		// from the PageInfo.
		List<PracticeEscapeModel> list = this.practiceEscapeService
				.getList(1, 1, null, null, null, null, null, null, null, null, id).getList();
		PracticeEscapeModel model;
		if (list.size() == 0) {
			model = new PracticeEscapeModel();
			// The blank model gets yet another new UUID, not the one used in the lookup, so the
			// client can save it as a new record under that ID.
			model.setPracticeEscapeID(UUID.randomUUID().toString());
		} else {
			model = list.get(0);
		}
		return RespGenerstor.success(model);
	}

	/**
	 * 删除实习逃脱
	 * 
	 * @param idList
	 */
	@ResponseBody
	@PostMapping("/delete")
	public BaseResponse<Integer> delete(@RequestBody List<String> idList) {

		return RespGenerstor.success(this.practiceEscapeService.delete(idList));
	}

	/**
	 * 确认逃脱情形
	 * 
	 * @param idList
	 */
	@ResponseBody
	@PostMapping("/approveFinish")
	public BaseResponse<Integer> approveFinish(@RequestBody List<String> idList) {

		return RespGenerstor.success(this.practiceEscapeService.approveFinish(idList));
	}

	/**
	 * 保存实习逃脱
	 * 
	 * @param reqMap
	 */
	@ResponseBody
	@PostMapping("/save")
	public BaseResponse<Integer> save(@RequestBody PracticeEscapeModel reqMap) {

		return RespGenerstor.success(this.practiceEscapeService.save(reqMap, accountService.getLoginUserID()));
	}
}
