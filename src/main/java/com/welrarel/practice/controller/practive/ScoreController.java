/*
 * Serves the non-rotation practice score endpoints: a paged listing that can also be downloaded as
 * an Excel export or as a filled import template, loading one student's record, saving it, a list
 * limited to the logged-in student, and bulk import. ScoreService does all reading and writing.
 * The controller builds spreadsheets through the injected ExcelHelper, fills in a missing record
 * ID, and turns import problems into a failure response. The import template produced by getList
 * holds the rows that the import endpoint later receives back as ImportScoreModel items.
 */
package com.welrarel.practice.controller.practive;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.practive.ScoreService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.util.excel.ListItem;
import com.welrarel.practice.util.excel.PageItem;
import com.welrarel.practice.vo.practive.score.ImportScoreModel;
import com.welrarel.practice.vo.practive.score.ScoreModel;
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
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/practive/score")
public class ScoreController {
    @Autowired
    private ScoreService scoreService;
    @Autowired
    private StringUtils stringUtils;
    @Autowired
    private AccountService accountService;
    @Autowired
    private UserService userService;
    @Autowired
    private DateUtils dateUtils;
    @Autowired
    private ExcelHelper excelHelper;

    /**
     * @param getType  1-普通获取，2-导出，3-导入模板；
     */
    @GetMapping(value = "/getList")
    public BaseResponse<PageInfo<ScoreModel>> getList(HttpServletResponse response, @RequestParam(required = false) Integer getType, @RequestParam(value = "page") int page, @RequestParam(value = "rows") int rows, @RequestParam(required = false) List<String> taskStudentIDList, @RequestParam(required = false) String practicePlanName, @RequestParam(required = false) Integer practiceTypeID, @RequestParam(required = false) String schoolYearID, @RequestParam(required = false) String collegeID, @RequestParam(required = false) String majorGradeID, @RequestParam(required = false) String majorClassID, @RequestParam(required = false) String studentNo, @RequestParam(required = false) String studentName, @RequestParam(required = false) String positionName, @RequestParam(required = false) String practiceBaseName, @RequestParam(required = false) Integer practiceStatus, @RequestParam(required = false) Integer scoreStatus, @RequestParam(required = false) Boolean isEdit) throws Exception {
        // The page is fetched once and shared by all three output modes, so an export or template
        // holds only the requested page of rows.
        var result = scoreService.getScoreList(page, rows, taskStudentIDList, practicePlanName, practiceTypeID, schoolYearID, collegeID, majorGradeID, majorClassID, studentNo, studentName, positionName, practiceBaseName, practiceStatus, scoreStatus, null, isEdit);

        if (getType != null && !getType.equals(1)) {
            if (getType.equals(2)) {
                //导出
                var data = excelHelper.new ExcelData();
                // There are seventeen headers, and the row loop below must add its cells in
                // exactly this order.
                data.setTitles(Arrays.asList("计划名称", "实习类型", "实习学年", "班级", "学号", "姓名", "开始时间", "结束时间", "实习单位", "岗位", "实习管理员", "实习状态", "企业成绩", "实习总成绩", "成绩状态", "录入人", "录入时间"));
                List<List<Object>> rowDatas = new ArrayList<>();
                for (ScoreModel item : result.getList()) {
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
                    // Null scores become empty cells. For example, a score of 78.00 is written as
                    // "78", and 78.50 is written as "78.5".
                    row.add(item.baseScore != null ? item.baseScore.stripTrailingZeros().toPlainString() : "");
                    row.add(item.totalScore != null ? item.totalScore.stripTrailingZeros().toPlainString() : "");
                    row.add(item.getScoreStatusName());
                    row.add(item.updateUserName);
                    row.add(dateUtils.dateToStr(item.updateTime));
                    rowDatas.add(row);
                }
                data.setRows(rowDatas);
                // The file is written into the response. The method still falls through and
                // returns a success body afterwards.
                excelHelper.exportExcel(response, data);
            }
            // This check is a separate if rather than an else, but getType can only equal one
            // value, so at most one of the two branches runs.
            if (getType.equals(3)) {
                //导入模板
                String[][] itemValues = new String[result.getList().size()][];
                for(int i = 0; i < result.getList().size(); i++){
                    ScoreModel data = result.getList().get(i);
                    String[] values = new String[10];
                    values[0] = data.planName;
                    values[1] = data.practiceTypeName;
                    values[2] = data.getSchoolYear();
                    values[3] = data.majorClassName;
                    values[4] = data.studentCode;
                    values[5] = data.studentName;
                    values[6] = dateUtils.dateToStr(data.startTime);
                    values[7] = dateUtils.dateToStr(data.endTime);
                    values[8] = data.baseScore != null ? data.baseScore.stripTrailingZeros().toPlainString() : "";
                    values[9] = data.totalScore != null ? data.totalScore.stripTrailingZeros().toPlainString() : "";

                    itemValues[i] = values;
                }

                // The row matrix is placed into the template through a single PageItem holding a
                // single ListItem. Both are built with the values shown here.
                List<PageItem> pageItemList = Arrays.asList(
                        new PageItem(null,
                                Arrays.asList(new ListItem(1, 0, 9, itemValues))
                        ));
                // The file is sent under the template file name given here. The last two arguments
                // are passed as null.
                excelHelper.exportExcelToTemp(response,"非轮科成绩导入模板.xlsx", pageItemList, null, null);
            }
            // Once a spreadsheet has been written, this returns true instead of the page data.
            return RespGenerstor.success(true);
        } else {
            return RespGenerstor.success(result);
        }
    }

    @GetMapping(value = "get")
    public BaseResponse<ScoreModel> get(@RequestParam(required = false) String practiceTaskStudentID) {
        ScoreModel scoreModel = scoreService.get(practiceTaskStudentID);

        // A student with no stored non-rotation score ID is given a new random UUID. The ID is
        // regenerated on every call until a record is saved.
        if (stringUtils.IsNullOrEmpty(scoreModel.getPracticeScoreID())) {
            //如果实习非轮科成绩表为空则自动生成ID
            scoreModel.practiceScoreID = UUID.randomUUID().toString();
        }

        return RespGenerstor.success(scoreModel);
    }

    /**
     * The login user's ID is passed along with the record, and the service's integer result is
     * returned unchanged.
     */
    @PostMapping(value = "save")
    public BaseResponse<Integer> save(@RequestBody ScoreModel data) {
        return RespGenerstor.success(scoreService.save(data, accountService.getLoginUserID()));
    }

    @GetMapping("/getMyScoreList")
    public BaseResponse<PageInfo<ScoreModel>> getMyScoreList(@RequestParam(value = "page") int page, @RequestParam(value = "rows") int rows, @RequestParam(required = false) String schoolYearID, @RequestParam(required = false) String practicePlanName) {
        var studentID = userService.getUserStudentID(accountService.getLoginUserID());
        // Users not linked to a student get an error with an empty code instead of an empty list.
        if (stringUtils.IsNullOrEmpty(studentID)) {
            throw new BaseException("", "未关联学生信息！");
        }

        // Only the school-year and plan-name filters come from the caller. The student ID from the
        // login restricts the results, and isEdit is null.
        return RespGenerstor.success(scoreService.getScoreList(page, rows, null, practicePlanName, null, schoolYearID, null, null, null, null, null, null, null, null, null, studentID, null));
    }

    @PostMapping("importScore")
    public BaseResponse<Object> importScore(@RequestBody List<ImportScoreModel> dataList) {
        // The service returns a list describing rows that could not be imported.
        var result = scoreService.importScore(dataList, accountService.getLoginUserID());
        // A non-empty list is returned as the failure payload under IMPORT_DATA_ERROR. A null or
        // empty list means the import succeeded.
        if (result != null && result.size() > 0) {
            return RespGenerstor.fail(BaseErrorEnum.IMPORT_DATA_ERROR, result);
        }

        return RespGenerstor.success(true);
    }
}
