/*
 * Handles internship summary reports under /api/practicereport/summarizereport: listing,
 * single-record lookup, save, single and batch appraisal, delete and Excel export, each passed on
 * to SummarizeReportService. List filters come as a JSON string in the params request parameter,
 * which fastjson parses into SummarizeReportParamsModel. The list and export endpoints share that
 * getList call. Save and both appraisal paths add the logged-in user ID from AccountService.
 * Export formats one page of results into titled rows and lets ExcelHelper write the workbook to
 * the servlet response.
 */
package com.welrarel.practice.controller.practicereport;

import com.alibaba.fastjson.JSON;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.practicereport.SummarizeReportService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.vo.practicereport.SummarizeReportModel;
import com.welrarel.practice.vo.practicereport.SummarizeReportParamsModel;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实习总结
 */
@RestController
@RequestMapping("/api/practicereport/summarizereport")
public class SummarizeReportController {
	@Autowired
	private SummarizeReportService summarizeReportService;

	@Autowired
	private AccountService accountService;

	@Autowired
	private UserService userService;

	/**
	 * Turns each report's creation time into text for the export's upload-date column.
	 */
	@Autowired
	private DateUtils dateUtils;

	/**
	 * 实习总结列表
	 * 
	 * @param page
	 * @param rows
	 * @param paramsStr
	 */
	@ResponseBody
	@GetMapping("/getList")
	public BaseResponse<PageInfo<SummarizeReportModel>> getList(@RequestParam("page") int page,
			@RequestParam("rows") int rows, @RequestParam("params") String paramsStr) {
		// The params parameter is required and must be JSON matching SummarizeReportParamsModel's
		// fields.
		SummarizeReportParamsModel params = JSON.parseObject(paramsStr, SummarizeReportParamsModel.class);
		PageInfo<SummarizeReportModel> result = this.summarizeReportService.getList(page, rows, params);
		return RespGenerstor.success(result);
	}

	/**
	 * 实习总结-根据ID获取一条数据
	 * 
	 * @param id
	 */
	@ResponseBody
	@GetMapping("/getDataById")
	public BaseResponse<SummarizeReportModel> getDataById(@RequestParam(required = false) String id) {
		// id is optional. If the service returns null, a blank summary with a new UUID in
		// practiceReportID is returned so the client can create a record.
		SummarizeReportModel data = this.summarizeReportService.getDataById(id);
		if (data == null) {
			data = new SummarizeReportModel();
			data.setPracticeReportID(UUID.randomUUID().toString());
		}
		// Set whether or not a record was found, so the returned userID always reflects the
		// current login and overrides any stored value.
		data.setUserID(this.accountService.getLoginUserID());
		return RespGenerstor.success(data);
	}

	/**
	 * 实习总结-保存
	 * 
	 * @param data
	 */

	@ResponseBody
	@PostMapping("/save")
	public BaseResponse<Integer> save(@RequestBody SummarizeReportModel data) {
		return RespGenerstor.success(this.summarizeReportService.save(data, accountService.getLoginUserID()));
	}

	/**
	 * 实习总结-保存评语、成绩
	 * 
	 * @param data
	 */
	@ResponseBody
	@PostMapping("/saveAppraise")
	public BaseResponse<Integer> saveAppraise(@RequestBody SummarizeReportModel data) {
		// Saves comments and scores through a path separate from save, attributed to the logged-in
		// user.
		return RespGenerstor.success(this.summarizeReportService.saveAppraise(data, accountService.getLoginUserID()));
	}

	/**
	 * 实习总结-批量评语、成绩
	 * 
	 * @param data
	 */
	@ResponseBody
	@PostMapping("/saveBatchAppraise")
	public BaseResponse<Integer> saveBatchAppraise(@RequestBody SummarizeReportModel data) {
		// The batch appraisal takes one SummarizeReportModel as well; the service decides from it
		// which summaries to update.
		return RespGenerstor
				.success(this.summarizeReportService.saveBatchAppraise(data, accountService.getLoginUserID()));
	}

	/**
	 * 实习总结-删除
	 * 
	 * @param idList
	 */
	@ResponseBody
	@PostMapping("/delete")
	public BaseResponse<Integer> delete(@RequestBody List<String> idList) {

		return RespGenerstor.success(this.summarizeReportService.delete(idList));
	}

	/**
	 * 实习总结-实习单位总结导出excel表格
	 * 
	 * @param response
	 * @param page
	 * @param rows
	 * @param paramsStr
	 * @throws Exception
	 */
	@GetMapping("/export")
	public void export(HttpServletResponse response, @RequestParam("page") int page, @RequestParam("rows") int rows,
			@RequestParam("params") String paramsStr) throws Exception {
		SummarizeReportParamsModel params = JSON.parseObject(paramsStr, SummarizeReportParamsModel.class);
		// Uses the same page and rows as the list, so the file holds only that page of results.
		PageInfo<SummarizeReportModel> result = this.summarizeReportService.getList(page, rows, params);

		ExcelHelper excelHelper = new ExcelHelper();
		// ExcelData is an inner class, so it is created through the helper instance.
		ExcelHelper.ExcelData data = excelHelper.new ExcelData();

		// Twelve titles; the cells added for each row below must keep this order and count.
		data.setTitles(Arrays.asList("序号", "上传日期", "计划名称", "实习类型", "学号", "学生姓名", "班级", "实习单位", "实习岗位", "实习管理人", "评阅状态",
				"评阅人"));

		int i = 0;

		List<List<Object>> rowDatas = new ArrayList<>();

		for (SummarizeReportModel item : result.getList()) {
			List<Object> row = new ArrayList<>();
			// Incremented before use, so row numbers start at 1 in every exported file regardless
			// of page.
			i++;
			row.add(i);
			// The upload-date column is filled from the record's creation time.
			row.add(this.dateUtils.dateToStr(item.getCreateTime()));
			row.add(item.getPlanName());
			row.add(item.getPracticeTypeName());
			row.add(item.getCode());
			row.add(item.getStudentName());
			row.add(item.getMajorClassName());
			row.add(item.getPracticeBaseName());
			row.add(item.getPositionName());
			row.add(item.getTeacherName());
			// Only status 1 prints "已评阅"; any other value, such as 0, prints "未评阅".
			row.add(item.getRecordStatus() == 1 ? "已评阅" : "未评阅");
			row.add(item.getApproveUserName());
			rowDatas.add(row);
		}

		data.setRows(rowDatas);

		// Writes the workbook into the response, so the method returns void and has no
		// ResponseBody.
		excelHelper.exportExcel(response, data);
	}
}
