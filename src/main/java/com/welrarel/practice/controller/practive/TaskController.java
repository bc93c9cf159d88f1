/*
 * Serves the REST endpoints under /api/practive/task for practice tasks. They list and generate
 * tasks, assign manager teachers and positions, and list candidate teachers and task students,
 * with an optional Excel export of the students. They also look up practice bases and positions,
 * delete tasks, and return a student's own tasks. Every handler hands its work to TaskService and
 * wraps the result with RespGenerstor.success, except the export branch and failed deletes. Writes
 * and per-user lookups get the logged-in user's ID from AccountService. Student-facing endpoints
 * first turn that user ID into a student ID through StudentService or UserService and then query
 * by it.
 */
package com.welrarel.practice.controller.practive;

import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.filter.exception.RespGenerstor;
import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.practive.TaskService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.services.service.system.RoleService;
import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.ExcelHelper;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.task.PracticeTaskStudentModel;
import com.welrarel.practice.vo.practive.task.PracticeTtaskTeacherModel;
import com.welrarel.practice.vo.practive.task.PractiveTaskModel;
import com.welrarel.practice.vo.user.UserInfoModel;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import lombok.Data;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/practive/task")
public class TaskController {
    @Autowired
    private TaskService taskService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private UserService userService;

    /**
     * Injected as a bean and used only by getMyTaskList to reject an empty student ID.
     */
    @Autowired
    private StringUtils stringUtils;

    @Autowired
    private StudentService studentService;

    /**
     * Injected as a bean and used only by the Excel export to turn start and end times into
     * strings.
     */
    @Autowired
    private DateUtils dateUtils;

    @Autowired
    private RoleService roleService;

    /**
     * Spring rejects the request when page or rows is missing, because both are required. Each
     * optional filter may be absent and arrives as null. All values go unchanged, in order, to
     * TaskService.getList, whose PageInfo is returned as is.
     */
    @GetMapping("/getList")
    public BaseResponse<PageInfo<PractiveTaskModel>> getList(@RequestParam(value = "page") int page,
                                                             @RequestParam(value = "rows") int rows,
                                                             @RequestParam(required = false) String practicePlanName,
                                                             @RequestParam(required = false) Integer practiceTypeID,
                                                             @RequestParam(required = false) String schoolYearID,
                                                             @RequestParam(required = false) String collegeID,
                                                             @RequestParam(required = false) String majorGradeID,
                                                             @RequestParam(required = false) String majorClassID,
                                                             @RequestParam(required = false) Boolean isAllUserTask) {
        return RespGenerstor.success(taskService.getList(page, rows, practicePlanName, practiceTypeID, schoolYearID, collegeID, majorGradeID, majorClassID, isAllUserTask));
    }

    /**
     * Reads the three IDs from the JSON body and adds the current user's ID as the last argument.
     * Any exception thrown by TaskService.generate propagates out of the handler.
     */
    @PostMapping("/generate")
    public BaseResponse<Integer> generate(@RequestBody TaskController.RequestGenerateVo data) throws Exception {
        return RespGenerstor.success(taskService.generate(data.schoolYearID, data.collegeID, data.practicePlanMajorID, accountService.getLoginUserID()));
    }

    @Data
    public static class RequestGenerateVo {
        public String schoolYearID;
        public String collegeID;
        public String practicePlanMajorID;
    }


    /**
     * Passes both ID lists from the body together with the current user's ID.
     * TaskService.saveManager decides how tasks and teachers are paired.
     */
    @PostMapping("/saveManager")
    public BaseResponse<Integer> saveManager(@RequestBody RequestManagerVo data) {
        return RespGenerstor.success(taskService.saveManager(data.taskIdList, data.teacherIdList, accountService.getLoginUserID()));
    }

    @Data
    public static class RequestManagerVo {
        public List<String> taskIdList;
        public List<String> teacherIdList;
    }

    /**
     * Sends one position ID together with the whole list of task-student IDs and the current
     * user's ID.
     */
    @PostMapping("/saveStudentPosition")
    public BaseResponse<Integer> saveStudentPosition(@RequestBody TaskController.RequestStudentPositionVo data) {
        return RespGenerstor.success(taskService.saveStudentPosition(data.practiceTaskStudentIDList, data.positionID, accountService.getLoginUserID()));
    }

    @Data
    public static class RequestStudentPositionVo {
        public List<String> practiceTaskStudentIDList;
        public String positionID;
    }

    /**
     * roleType has no annotation, so it binds as an optional query parameter. A value of exactly 1
     * queries users of the first role-name literal. Any other value, including null, queries the
     * second literal. Each returned user is reduced to a model that holds only the user ID and
     * name.
     */
    @GetMapping("/getTaskTeacherList")
    public BaseResponse<List<PracticeTtaskTeacherModel>> getTaskTeacherList(Integer roleType) {
        List<UserInfoModel> userList = roleService.selectRoleUserByRolename(new String[]{roleType != null && roleType == 1 ? "院系指导老师" : "辅导员"});
        List<PracticeTtaskTeacherModel> teacherList = userList.stream().map(x -> {
            PracticeTtaskTeacherModel model = new PracticeTtaskTeacherModel();
            model.setUserID(x.getUserId());
            model.setTeacherName(x.getName());
            return model;
        }).collect(Collectors.toList());
        return RespGenerstor.success(teacherList);
    }

    /**
     * Takes the same filters as the paged list plus isExport. It passes null in the argument slot
     * that getMyTaskList fills with the current student's ID. taskIdList and
     * practiceTaskStudentIDList bind from repeated or comma-separated query values.
     */
    @GetMapping("/getTaskStudentList")
    public BaseResponse<PageInfo<PracticeTaskStudentModel>> getTaskStudentList(HttpServletResponse response,
                                                                               @RequestParam(required = false) Boolean isExport,
                                                                               @RequestParam(value = "page") int page,
                                                                               @RequestParam(value = "rows") int rows,
                                                                               @RequestParam(required = false) List<String> taskIdList,
                                                                               @RequestParam(required = false) String practicePlanName,
                                                                               @RequestParam(required = false) Integer practiceTypeID,
                                                                               @RequestParam(required = false) String schoolYearID,
                                                                               @RequestParam(required = false) String collegeID,
                                                                               @RequestParam(required = false) String majorGradeID,
                                                                               @RequestParam(required = false) String majorClassID,
                                                                               @RequestParam(required = false) String studentNo,
                                                                               @RequestParam(required = false) String studentName,
                                                                               @RequestParam(required = false) String positionName,
                                                                               @RequestParam(required = false) Boolean isArrange,
                                                                               @RequestParam(required = false) Integer arrangeType,
                                                                               @RequestParam(required = false) String practiceBaseName,
                                                                               @RequestParam(required = false) Integer practiceStatus,
                                                                               @RequestParam(required = false) Boolean isPracticeMakeup,
                                                                               @RequestParam(required = false) List<String> practiceTaskStudentIDList) throws Exception {
        PageInfo<PracticeTaskStudentModel> result = taskService.getTaskStudentList(page, rows, taskIdList, practicePlanName, practiceTypeID, schoolYearID, collegeID, majorGradeID,
                majorClassID, studentNo, studentName, positionName, isArrange, arrangeType, practiceBaseName, practiceStatus, isPracticeMakeup, null, practiceTaskStudentIDList);
        // A null isExport counts as false and yields the normal JSON page. The export writes only
        // the rows of the page selected by page and rows, because it walks result.getList().
        if (isExport != null && isExport) {
            ExcelHelper excelHelper = new ExcelHelper();
            // ExcelData is an inner class of ExcelHelper, so an instance has to be created through
            // an existing helper object.
            ExcelHelper.ExcelData data = excelHelper.new ExcelData();
            // The 17 headings follow the same order as the 17 cells added per row below, so a new
            // column must be added in both places at the same position.
            data.setTitles(Arrays.asList("计划名称", "实习类型", "安排方式", "实习学年", "班级","学号","姓名","开始时间","结束时间","实习天数","实习单位","岗位","实习管理员","实习单位电话","实习单位地址","是否补实习","实习状态"));
            List<List<Object>> rowDatas = new ArrayList<>();
            for (PracticeTaskStudentModel item : result.getList()) {
                List<Object> row = new ArrayList<>();
                row.add(item.planName);
                row.add(item.practiceTypeName);
                row.add(item.arrangeTypeName);
                row.add(item.getSchoolYear());
                row.add(item.majorClassName);
                row.add(item.studentCode);
                row.add(item.studentName);
                // Start and end times are formatted into strings by dateUtils.dateToStr before
                // they are written to the sheet.
                row.add(dateUtils.dateToStr(item.startTime));
                row.add(dateUtils.dateToStr(item.endTime));
                row.add(item.practiceDays);
                row.add(item.practiceBaseName);
                row.add(item.positionName);
                row.add(item.teacherNames);
                row.add(item.tel);
                row.add(item.address);
                // A makeup value equal to 1 writes the first literal, and any other value writes
                // the second.
                row.add(item.isPracticeMakeup.equals(1) ?"是":"否");
                row.add(item.practiceStatusName);
                rowDatas.add(row);
            }
            data.setRows(rowDatas);
            // exportExcel writes the workbook straight into the servlet response.
            excelHelper.exportExcel(response, data);
            // Returns null because the response already carries the spreadsheet and needs no
            // wrapped result.
            return null;
        } else {
            return RespGenerstor.success(result);
        }
    }

    /**
     * practiceTaskID is an optional query parameter. It is passed with the current user's ID so
     * that TaskService can pick that user's bases.
     */
    @GetMapping("/getPracticeBaseList")
    public BaseResponse<List<CfPracticeBase>> getPracticeBaseList(String practiceTaskID) {
        return RespGenerstor.success(taskService.getCurPracticeBaseList(practiceTaskID, accountService.getLoginUserID()));
    }

    /**
     * Same lookup as the base list, narrowed further by practiceBaseID and passed to the service
     * in the order task, user, base.
     */
    @GetMapping("/getPositionList")
    public BaseResponse<List<CfPosition>> getPositionList(String practiceTaskID, String practiceBaseID) {
        return RespGenerstor.success(taskService.getCurPositionList(practiceTaskID, accountService.getLoginUserID(), practiceBaseID));
    }

    @ResponseBody
    @PostMapping("/delete")
    public BaseResponse<Integer> delete(@RequestBody List<String> ids) {
        // A service result of zero or less raises BaseException with DELETE_NOT_DATA_ERROR.
        // Otherwise the response is always 1, whatever count came back; deleting three IDs with a
        // result of 3 still answers 1.
        Integer result = taskService.delete(ids);
        if (result <= 0) {
            throw new BaseException(BaseErrorEnum.DELETE_NOT_DATA_ERROR);
        }
        return RespGenerstor.success(1);
    }

    @GetMapping("/getStudentTaskList")
    public BaseResponse<List<HashMap<String, Object>>> getStudentTaskList() {
        // Looks up the student linked to the logged-in user and fetches that student's tasks with
        // no school-year filter and status codes {1, 2}.
        String studentID = studentService.getStudentIDByUserID(accountService.getLoginUserID());
        return RespGenerstor.success(taskService.getStudentTaskList(studentID, null, new Integer[]{1, 2}));
    }

    @GetMapping("/getStudentTaskListByParams")
    public BaseResponse<List<PracticeTtaskTeacherModel>>  getStudentTaskListByParams(String studentID,String schoolYearID) {
        // Takes the student and school year from the request instead of the session, with the same
        // status codes {1, 2}.
        return RespGenerstor.success(taskService.getStudentTaskList(studentID,schoolYearID,new Integer[]{1,2}));
    }

    @GetMapping("/getStudentAllTaskList")
    public BaseResponse<List<PracticeTtaskTeacherModel>> getStudentAllTaskList(String studentID,String schoolYearID) {
        // Differs from the previous endpoint only in widening the status codes to {1, 2, 3, 4}.
        return RespGenerstor.success(taskService.getStudentTaskList(studentID,schoolYearID,new Integer[]{1,2,3,4}));
    }

    @GetMapping("/getCurrentStudentTask")
    public BaseResponse<HashMap<String,Object>> getCurrentStudentTask() {
        String studentID = studentService.getStudentIDByUserID(accountService.getLoginUserID());
        List<HashMap<String, Object>> studentTaskList = taskService.getStudentTaskList(studentID, null, new Integer[]{1, 2});
        // Returns the first task in service order, or a success wrapper with a null body when the
        // student has none.
        if (studentTaskList.size() > 0) return RespGenerstor.success(studentTaskList.get(0));
        return RespGenerstor.success(null);
    }

    @GetMapping("/getCurrentStudentTasks")
    public BaseResponse<List<HashMap<String,Object>>> getCurrentStudentTasks() {
        // Same query as getCurrentStudentTask but returns the whole list instead of its first
        // element.
        String studentID = studentService.getStudentIDByUserID(accountService.getLoginUserID());
        List<HashMap<String, Object>> studentTaskList = taskService.getStudentTaskList(studentID, null, new Integer[]{1, 2});
        return RespGenerstor.success(studentTaskList);
    }

    @GetMapping("/getMyTaskList")
    public BaseResponse<PageInfo<PracticeTaskStudentModel>> getMyTaskList(@RequestParam(value = "page") int page,
                                                                          @RequestParam(value = "rows") int rows,
                                                                          @RequestParam(required = false) Integer practiceStatus,
                                                                          @RequestParam(required = false) Boolean isPracticeMakeup) {
        // Resolves the student through UserService, unlike the other student endpoints, which use
        // StudentService.
        final String studentID = userService.getUserStudentID(accountService.getLoginUserID());
        // A null or empty student ID stops the request with a BaseException that has an empty code
        // and the message literal.
        if (stringUtils.IsNullOrEmpty(studentID)) {
            throw new BaseException("", "未关联学生信息！");
        }
        // Every filter is null except practiceStatus, isPracticeMakeup and the student ID, which
        // goes in the slot getTaskStudentList leaves null, so the page is built from that
        // student's records.
        return RespGenerstor.success(taskService.getTaskStudentList(page, rows, null, null, null, null, null,
                null, null, null, null, null, null, null, null, practiceStatus, isPracticeMakeup, studentID, null));
    }

    @GetMapping("/getStudentTaskInfo")
    public BaseResponse<PracticeTaskStudentModel> getStudentTaskInfo(@RequestParam(value = "practiceTaskStudentID") String practiceTaskStudentID) {
        // practiceTaskStudentID is required. The single record comes straight from
        // TaskService.getStudentTaskInfo.
        return RespGenerstor.success(taskService.getStudentTaskInfo(practiceTaskStudentID));
    }
}
