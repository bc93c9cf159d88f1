/*
 * REST endpoints for students' weekly practice reports. It covers a paged and filtered list,
 * loading one report or a blank one, saving, single and batch appraisal, deletion by id, and an
 * Excel export. Each handler hands its input to WeeklyReportService; saving and appraising also
 * pass the logged-in user's id, taken from AccountService rather than from the request body. The
 * export runs the same paged query as getList, so it writes only the requested page. Each model
 * then becomes a row whose value order must match the title list.
 */
package com.welrarel.practice.controller.practicereport;

import com.alibaba.fastjson.JSON;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.practicereport.WeeklyReportService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.vo.practicereport.WeeklyReportModel;
import com.welrarel.practice.vo.practicereport.WeeklyReportParamsModel;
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
 * 学生周报填写Controller
 *
 */
@RestController
@RequestMapping("/api/practicereport/weeklyreport")
public class WeeklyReportController {

    @Autowired
    private WeeklyReportService weeklyReportService;
    @Autowired
    private AccountService accountService;
    @Autowired
    private UserService userService;
    @Autowired
    private DateUtils dateUtils;

    /**
     * The filter criteria arrive as one JSON string in the params query parameter, and fastjson
     * maps it onto WeeklyReportParamsModel; malformed JSON makes parseObject throw before the
     * service is called.
     */
    @ResponseBody
    @GetMapping("/getList")
    public BaseResponse<PageInfo<WeeklyReportModel>> getList(@RequestParam("page") int page, @RequestParam("rows") int rows,@RequestParam("params")String paramsStr) {
        WeeklyReportParamsModel params = JSON.parseObject(paramsStr,WeeklyReportParamsModel.class);
        PageInfo<WeeklyReportModel> result = weeklyReportService.getList(page, rows,params);
        return RespGenerstor.success(result);
    }

    @ResponseBody
    @GetMapping("/getDataById")
    public BaseResponse<WeeklyReportModel> getDataById(@RequestParam(required = false) String id) {
        // When the service finds nothing for the id, a new model with a fresh random UUID is
        // returned, so the client can fill in a new report whose key already exists.
        WeeklyReportModel data = weeklyReportService.getDataById(id);
        if (data == null) {
            data = new WeeklyReportModel();
            data.setWeeklyReportID(UUID.randomUUID().toString());
        }
        // The user id is overwritten with the current login user for both loaded and new reports.
        data.setUserID(accountService.getLoginUserID());
        return RespGenerstor.success(data);
    }

    @ResponseBody
    @PostMapping("/save")
    public BaseResponse<Integer> save(@RequestBody WeeklyReportModel data) {
        return RespGenerstor.success(weeklyReportService.save(data, accountService.getLoginUserID()));
    }

    @ResponseBody
    @PostMapping("/saveAppraise")
    public BaseResponse<Integer> saveScore(@RequestBody WeeklyReportModel data) {
        // The appraiser's id comes from the login account, not from the posted model.
        return RespGenerstor.success(weeklyReportService.saveAppraise(data, accountService.getLoginUserID()));
    }

    @ResponseBody
    @PostMapping("/saveBatchAppraise")
    public BaseResponse<Integer> saveBatchAppraise(@RequestBody WeeklyReportModel data) {
        // The batch appraisal is carried by a single WeeklyReportModel, with the login user
        // recorded as appraiser.
        return RespGenerstor.success(weeklyReportService.saveBatchAppraise(data, accountService.getLoginUserID()));
    }

    @ResponseBody
    @PostMapping("/delete")
    public BaseResponse<Integer> delete(@RequestBody List<String> idList) {
        return RespGenerstor.success(weeklyReportService.delete(idList));
    }

    /**
     * Writes the spreadsheet straight into the servlet response and returns nothing. Only page
     * number page of size rows is exported, so exporting everything needs rows at least as large
     * as the total count.
     */
    @GetMapping("/export")
    public void export(HttpServletResponse response,@RequestParam("page") int page, @RequestParam("rows") int rows,@RequestParam("params")String paramsStr) throws Exception {
        WeeklyReportParamsModel params = JSON.parseObject(paramsStr,WeeklyReportParamsModel.class);
        PageInfo<WeeklyReportModel> result = weeklyReportService.getList(page, rows,params);

        ExcelHelper excelHelper = new ExcelHelper();
        // ExcelData is an inner class of ExcelHelper, so it has to be created through an
        // ExcelHelper instance.
        ExcelHelper.ExcelData data = excelHelper.new ExcelData();
        // Twelve column titles; the loop below adds exactly twelve values per row in the same
        // order, so adding or moving a column means changing both places.
        data.setTitles(Arrays.asList("序号","周报日期","计划名称","实习类型","学号","学生姓名","班级","实习单位","实习岗位","实习管理人","评阅状态","评阅人"));

        // Serial number counted within the exported page only, starting at 1: the first report on
        // page 2 is also numbered 1.
        int i=0;
        List<List<Object>> rowDatas = new ArrayList();
        for(WeeklyReportModel item: result.getList()){
            List<Object> row = new ArrayList<>();
            i++;
            row.add(i);
            // Report period shown as the formatted start date, a tilde, then the formatted end
            // date.
            row.add(dateUtils.dateToStr(item.getReportStartDate())+"~"+dateUtils.dateToStr(item.getReportEndDate()));
            row.add(item.getPlanName());
            row.add(item.getPracticeTypeName());
            row.add(item.getCode());
            row.add(item.getStudentName());
            row.add(item.getMajorClassName());
            row.add(item.getPracticeBaseName());
            row.add(item.getPositionName());
            row.add(item.getTeacherName());
            // A record status of 1 shows as reviewed (已评阅); any other value shows as not reviewed
            // (未评阅).
            row.add(item.getRecordStatus()==1?"已评阅":"未评阅");
            row.add(item.getApproveUserName());
            rowDatas.add(row);

        }
        data.setRows(rowDatas);

        excelHelper.exportExcel(response,data);
    }





}
