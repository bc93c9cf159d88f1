/*
 * Serves the rotation-score ("alternation") endpoints for practice tasks: paged listing with an
 * optional Excel export, loading one student's score record, listing its detail rows, saving a
 * record with its details, and a paged list limited to the logged-in student. Every read and write
 * goes to ScoreAlternationService. The controller only adds request-side work: it builds the
 * export sheet, fills in a missing record ID, resolves the login user, and maps the login user to
 * a student.
 */
package com.welrarel.practice.controller.practive;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.practive.ScoreAlternationService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.score.ScoreAlternationDetailModel;
import com.welrarel.practice.vo.practive.score.ScoreAlternationModel;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

import lombok.Data;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/practive/score/alternation")
public class ScoreAlternationController {
    @Autowired
    private ScoreAlternationService scoreAlternationService;
    @Autowired
    private StringUtils stringUtils;
    @Autowired
    private AccountService accountService;
    @Autowired
    private UserService userService;
    @Autowired
    private DateUtils dateUtils;

    /**
     * Both page and rows are required parameters, and every filter is optional. The last service
     * argument is passed as null here. getMyAlternationScoreList passes the student ID in that
     * same position.
     */
    @GetMapping(value = "/getList")
    public BaseResponse<PageInfo<ScoreAlternationModel>> getList(HttpServletResponse response, @RequestParam(required = false) Boolean isExport, @RequestParam(value = "page") int page, @RequestParam(value = "rows") int rows, @RequestParam(required = false) List<String> taskStudentIDList, @RequestParam(required = false) String practicePlanName, @RequestParam(required = false) Integer practiceTypeID, @RequestParam(required = false) String schoolYearID, @RequestParam(required = false) String collegeID, @RequestParam(required = false) String majorGradeID, @RequestParam(required = false) String majorClassID, @RequestParam(required = false) String studentNo, @RequestParam(required = false) String studentName, @RequestParam(required = false) String positionName, @RequestParam(required = false) String practiceBaseName, @RequestParam(required = false) Integer practiceStatus, @RequestParam(required = false) Integer scoreStatus) throws Exception {
        // The query runs before the export check, so an export holds only the rows of the
        // requested page, not every match.
        var result = scoreAlternationService.getScoreList(page, rows, taskStudentIDList, practicePlanName, practiceTypeID, schoolYearID, collegeID, majorGradeID, majorClassID, studentNo, studentName, positionName, practiceBaseName, practiceStatus, scoreStatus, null);

        // A missing isExport flag counts as false, so the caller gets the paged result as JSON.
        if (isExport != null && isExport) {
            //导出
            ExcelHelper excelHelper = new ExcelHelper();
            // ExcelData is an inner class, so it needs an enclosing ExcelHelper instance to be
            // created.
            var data = excelHelper.new ExcelData();
            // There are sixteen headers, and each row below must add its cells in this same order
            // or columns will shift under the wrong headings.
            data.setTitles(Arrays.asList("计划名称", "实习类型", "实习学年", "班级", "学号", "姓名", "开始时间", "结束时间", "实习单位", "岗位", "实习管理员", "实习状态", "轮科总成绩", "录入状态", "录入人", "最近更新时间"));
            List<List<Object>> rowDatas = new ArrayList<>();
            for (ScoreAlternationModel item : result.getList()) {
                List<Object> row = new ArrayList<>();

                row.add(item.planName);
                row.add(item.practiceTypeName);
                row.add(item.getSchoolYear());
                row.add(item.majorClassName);
                row.add(item.studentCode);
                row.add(item.studentName);
                row.add(dateUtils.dateToStr(item.startTime));
                row.add(dateUtils.dateToStr(item.endTime));
                row.add(item.practiceBaseName);
                row.add(item.positionName);
                row.add(item.teacherNames);
                row.add(item.practiceStatusName);
                // A null score becomes an empty cell. For example, 85.50 is written as "85.5", and
                // 90.00 is written as "90" because toPlainString keeps it from appearing as
                // "9E+1".
                row.add(item.alternationScore != null ? item.alternationScore.stripTrailingZeros().toPlainString() : "");
                row.add(item.getScoreStatusName());
                row.add(item.updateUserName);
                row.add(dateUtils.dateToStr(item.updateTime));
                rowDatas.add(row);
            }
            data.setRows(rowDatas);
            // The workbook is written directly into the servlet response, so null is returned
            // instead of a JSON body.
            excelHelper.exportExcel(response, data);

            return null;
        } else {
            return RespGenerstor.success(result);
        }
    }

    @GetMapping(value = "get")
    public BaseResponse<ScoreAlternationModel> get(@RequestParam(required = false) String practiceTaskStudentID) {
        var data = scoreAlternationService.get(practiceTaskStudentID);

        // A record with no stored rotation-score ID gets a new random UUID here. Two calls for the
        // same unsaved record therefore return different IDs.
        if (stringUtils.IsNullOrEmpty(data.practiceAlternationScoreID)) {
            //如果实习轮科成绩表为空则自动生成ID
            data.practiceAlternationScoreID = UUID.randomUUID().toString();
        }

        return RespGenerstor.success(data);
    }

    @GetMapping(value = "getDetailList")
    public BaseResponse<List<ScoreAlternationDetailModel>> getDetailList(@RequestParam(required = false) String practiceTaskID, @RequestParam(required = false) String studentID) {
        return RespGenerstor.success(scoreAlternationService.getDetailList(practiceTaskID, studentID));
    }

    /**
     * The body must be a JSON object with "data" and "detailList" keys. The logged-in user's ID
     * goes to the service together with both parts, and the service's integer result is returned
     * as is.
     */
    @PostMapping(value = "save")
    public BaseResponse<Integer> save(@RequestBody RequestScoreAlternationVo reqVo) {
        return RespGenerstor.success(scoreAlternationService.save(reqVo.data, reqVo.detailList, accountService.getLoginUserID()));
    }

    @Data
    public static class RequestScoreAlternationVo {
        public ScoreAlternationModel data;
        public List<ScoreAlternationDetailModel> detailList;
    }

    @GetMapping("/getMyAlternationScoreList")
    public BaseResponse<PageInfo<ScoreAlternationModel>> getMyAlternationScoreList(@RequestParam(value = "page") int page, @RequestParam(value = "rows") int rows, @RequestParam(required = false) String schoolYearID, @RequestParam(required = false) String practicePlanName) {
        var studentID = userService.getUserStudentID(accountService.getLoginUserID());
        // A login with no linked student stops here with an error, before any score query runs.
        if (stringUtils.IsNullOrEmpty(studentID)) {
            throw new BaseException("", "未关联学生信息！");
        }

        // Only the school-year and plan-name filters can be set by the caller. The student ID
        // comes from the login and fills the last argument, which confines the list to that
        // student.
        return RespGenerstor.success(scoreAlternationService.getScoreList(page, rows, null, practicePlanName, null, schoolYearID, null, null, null, null, null, null, null, null, null, studentID));
    }
}
