/*
 * Manages practice tasks. It lists tasks and task-students with paging, and generates tasks for a
 * school year, college and major along with their student rows and user accounts. It also assigns
 * managers and positions, deletes tasks with their dependent rows, and answers lookups scoped to
 * the logged-in user. Most reads and bulk writes go through PractiveTaskCQuery; generated mappers
 * handle manager deletion and the task-student lookup. generate, saveManager and delete are
 * transactional and roll back on any Exception.
 */
package com.welrarel.practice.services.impl.practive;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.mapper.PmPracticeTaskCfTeacherMapper;
import com.welrarel.practice.mapper.PmPracticeTaskStudentMapper;
import com.welrarel.practice.mapper.cquery.PositionCQuery;
import com.welrarel.practice.mapper.cquery.PractiveTaskCQuery;
import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.model.PmPracticeTask;
import com.welrarel.practice.model.PmPracticeTaskCfTeacherExample;
import com.welrarel.practice.model.PmPracticeTaskStudent;
import com.welrarel.practice.model.PmPracticeTaskStudentExample;
import com.welrarel.practice.services.service.UserService;
import com.welrarel.practice.services.service.practive.TaskService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.PositionModel;
import com.welrarel.practice.vo.practive.task.PracticeTaskStudentModel;
import com.welrarel.practice.vo.practive.task.PracticeTtaskTeacherModel;
import com.welrarel.practice.vo.practive.task.PractiveTaskModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("TaskService")
public class TaskServiceImpl implements TaskService {

    @Autowired
    PractiveTaskCQuery practiveTaskCQuery;

    @Autowired
    PmPracticeTaskCfTeacherMapper pmPracticeTaskCfTeacherMapper;
    @Autowired
    private PositionCQuery positionCQuery;
    @Autowired
    PmPracticeTaskStudentMapper taskStudentMapper;

    @Autowired
    public StringUtils stringUtils;
    @Autowired
    public UserService userService;


    /**
     * 获取实习任务列表
     * @param page 页码
     * @param rows 每页数量
     * @param practicePlanName 实习计划名称
     * @param practiceTypeID 实习类型ID
     * @param schoolYearID 学年
     * @param collegeID 院系ID
     * @param majorGradeID 专业年级ID
     * @param majorClassID 班级ID
     * @param isAllUserTask 是否获取所有的任务
     * @return 实习任务列表
     */
    @Override
    public PageInfo<PractiveTaskModel> getList(Integer page, Integer rows, String practicePlanName, Integer practiceTypeID, String schoolYearID, String collegeID, String majorGradeID, String majorClassID, Boolean isAllUserTask) {
        // startPage pages only the following getList query on this thread.
        PageHelper.startPage(page, rows);
        List<PractiveTaskModel> dataList = practiveTaskCQuery.getList(practicePlanName,practiceTypeID,schoolYearID,collegeID,majorGradeID,majorClassID,isAllUserTask);
        return new PageInfo<PractiveTaskModel>(dataList);
    }

    /**
     * 生成实习任务
     * @param schoolYearID 学年ID
     * @param collegeID 院系ID
     * @param practicePlanMajorID 专业ID
     * @param userId 创建者ID
     * @return
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    @Override
    public Integer generate(String schoolYearID, String collegeID, String practicePlanMajorID, String userId) throws Exception {
        Integer result = 0;
        // selectGenerateTask works out which tasks to create for the filters, and generateTask
        // inserts them in one batch.
        List<PmPracticeTask> taskList = practiveTaskCQuery.selectGenerateTask(schoolYearID,collegeID,practicePlanMajorID,userId);
        if (taskList.size() >0){
            result = practiveTaskCQuery.generateTask(taskList);
        }
        // Zero inserted tasks, whether from an empty list or no rows written, throws, so nothing
        // else runs.
        if (result == 0){
            throw new BaseException("generateTaskError","没有需要生成的任务");
        }

        // Student rows and user accounts are generated for exactly the task ids just inserted.
        List<String> taskIDList = taskList.stream().map(PmPracticeTask::getPracticeTaskID).collect(Collectors.toList());
        // 生成实习任务的学生数据
        practiveTaskCQuery.generateTaskStudent(taskIDList,userId);

        // This call runs in the same transaction, so an exception from it rolls back the tasks and
        // student rows inserted above.
        userService.generateUserByTask(taskIDList,userId);

        return result;
    }

    /**
     * 分管负责人指派
     *
     * @param taskIdList
     * @param teacherIdList
     * @param userId
     * @return 插入数量
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    @Override
    public Integer saveManager(List<String> taskIdList, List<String> teacherIdList, String userId) {
        // Every existing manager link for the given tasks is deleted, so the new list replaces the
        // old one rather than adding to it.
        PmPracticeTaskCfTeacherExample exp = new PmPracticeTaskCfTeacherExample();
        PmPracticeTaskCfTeacherExample.Criteria cri = exp.or();

        // 先删除所选任务已有的分管负责人
        cri.andPracticeTaskIDIn(taskIdList);
        pmPracticeTaskCfTeacherMapper.deleteByExample(exp);

        // One row is built for each task-teacher pair; 2 tasks and 3 teachers give 6 rows.
        List<Map<String, String>> list = new ArrayList<>();
        taskIdList.forEach(taskId -> {
            teacherIdList.forEach(teacherId -> {
                HashMap<String, String> data = new HashMap<>();
                data.put("practiceTaskID", taskId);
                data.put("teacherID", teacherId);
                list.add(data);
            });
        });

        return practiveTaskCQuery.batchInsertTaskTeacher(list);
    }

    /**
     * 岗位指派
     *
     * @param practiceTaskStudentIDList 实习任务学生ID列表
     * @param positionID                岗位ID
     * @param userId                    用户ID
     * @return 更新数量
     */
    @Override
    public Integer saveStudentPosition(List<String> practiceTaskStudentIDList, String positionID, String userId) {
        // The position is looked up by id through the general list query (seventh argument),
        // taking the first row.
        PositionModel positionModel = positionCQuery.getList(null, null, null, null, null, null
            , positionID, null).stream().findFirst().orElse(null);

        if (positionModel == null) {
            throw new BaseException("", "岗位数据获取失败！");
        }

        // A position with no remaining capacity rejects the whole assignment.
        if (positionModel.getAvailableQty() <= 0) {
            throw new BaseException("", "岗位可指派数量为0！");
        }

        // When more students are sent than the position can take, only the first ones in list
        // order are assigned. For example, 5 ids and 3 available assign the first 3, and the rest
        // are not updated.
        List<String> newList = practiceTaskStudentIDList.size() <= positionModel.getAvailableQty() ? practiceTaskStudentIDList :
            practiceTaskStudentIDList.subList(0, positionModel.getAvailableQty());


        return practiveTaskCQuery.batchUpdateStudentPosition(newList, positionID, userId);
    }

    /**
     * 查询 实习任务指导老师
     *
     * @param taskId 实习任务ID
     * @return List<PracticeTtaskTeacherModel> 实习任务指导老师列表
     */
    @Override
    public List<PracticeTtaskTeacherModel> getTaskTeacherList(String taskId) {
        return practiveTaskCQuery.selectTaskTeacherList(taskId);
    }


    /**
     * 查询 实习任务-学生 列表
     *
     * @param page                页码
     * @param rows                每页数量
     * @param taskIdList          实习任务ID列表
     * @param practicePlanName    方案名称
     * @param practiceTypeID      实习类型
     * @param schoolYearID        学年
     * @param collegeID           院系ID
     * @param majorGradeID        专业年级
     * @param majorClassID        班级
     * @param studentNo           学号
     * @param studentName         姓名
     * @param positionName        岗位名称
     * @param isArrange           是否安排
     * @param arrangeType         安排类型
     * @param practiceBaseName    实习单位
     * @param practiceStatus      实习状态(1:未实习 2:实习中 3:已实习)
     * @param isPracticeMakeup    是否补录
     * @param studentID           学生ID
     * @param practiceTaskStudentIDList 实习-学生关联ID列表
     * @return 实习任务-学生列表
     */
    @Override
    public PageInfo<PracticeTaskStudentModel> getTaskStudentList(Integer page, Integer rows
        , List<String> taskIdList
        , String practicePlanName
        , Integer practiceTypeID
        , String schoolYearID
        , String collegeID
        , String majorGradeID
        , String majorClassID
        , String studentNo
        , String studentName
        , String positionName
        , Boolean isArrange
        , Integer arrangeType
        , String practiceBaseName
        , Integer practiceStatus
        , Boolean isPracticeMakeup
        , String studentID
        ,List<String> practiceTaskStudentIDList) {

        // startPage pages only the selectTaskStudentList query that follows.
        PageHelper.startPage(page, rows);
        // Both id lists are turned into IN-clause strings; the remaining filters are passed as
        // given.
        List<PracticeTaskStudentModel> dataList = practiveTaskCQuery.selectTaskStudentList(stringUtils.ListToInSql(taskIdList),
            practicePlanName, practiceTypeID, schoolYearID, collegeID, majorGradeID,
            majorClassID, studentNo, studentName, positionName, isArrange, arrangeType, practiceBaseName,
            practiceStatus, isPracticeMakeup, studentID,stringUtils.ListToInSql(practiceTaskStudentIDList));

        return new PageInfo<PracticeTaskStudentModel>(dataList);
    }

    /**
     * 删除 实习任务数据
     *
     * @param idList 实习任务ID 列表
     * @return 删除数量
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    @Override
    public int delete(List<String> idList) {
        // Student links and teacher links are deleted before the task rows. Any failure is
        // reported as a single message, and the transaction rolls back every deletion.
        try {
            practiveTaskCQuery.deleteTaskStudent(idList);
            practiveTaskCQuery.deleteTaskTeacher(idList);
            return practiveTaskCQuery.deleteTask(idList);

        } catch (Exception ex) {
            throw new BaseException("", "该任务已关联其他业务数据，不能删除！");
        }
    }

    /**
     * 查询当前登录用户可操作实习单位列表
     *
     * @param practiceTaskID 实习任务ID
     * @param userID         登录用户
     * @return 实习单位列表
     */
    @Override
    public List<CfPracticeBase> getCurPracticeBaseList(String practiceTaskID, String userID) {
        // Filtering by the user's rights happens inside selectCurPracticeBaseList.
        return practiveTaskCQuery.selectCurPracticeBaseList(practiceTaskID, userID);
    }

    /**
     * 查询当前登录用户可操作实习岗位列表
     *
     * @param practiceTaskID 实习任务ID
     * @param userID         登录用户
     * @param practiceBaseID 实习单位
     * @return 岗位列表
     */
    @Override
    public List<CfPosition> getCurPositionList(String practiceTaskID, String userID, String practiceBaseID) {
        // Filtering by the user, task and practice base happens inside selectCurPositionList.
        return practiveTaskCQuery.selectCurPositionList(practiceTaskID, userID, practiceBaseID);
    }

    /**
     * 查询所有实习学生任务列表
     *
     * @param studentID    学生ID
     * @param schoolYearID 学年ID
     * @return 实习学生计划列表
     */
    @Override
    public List<HashMap<String, Object>> getStudentTaskList(String studentID, String schoolYearID, Integer[] recordStatusList) {
        // recordStatusList is passed to the query unchanged.
        return practiveTaskCQuery.selectStudentTaskList(studentID, schoolYearID, recordStatusList);
    }

    /**
     * 查询学生实习任务信息
     *
     * @param practiceTaskStudentID 实习任务-学生ID
     * @return 返回学生实习任务信息
     */
    @Override
    public PracticeTaskStudentModel getStudentTaskInfo(String practiceTaskStudentID) {
        // Filters only by the single task-student id, through the last argument, and returns the
        // first row or null.
        return practiveTaskCQuery.selectTaskStudentList(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,stringUtils.ListToInSql(Arrays.asList(practiceTaskStudentID))).stream().findFirst().orElse(null);
    }

    /**
     * 获取学生补录的实习任务
     *
     * @param studnetID 学生ID
     * @param practiceTaskID 实习任务ID
     * @return practiceTaskStudentID 实习任务-学生ID
     */
    @Override
    public String getMarkupStudentTask(String studnetID, String practiceTaskID) {

        // Among the student's rows for this task, a row with a makeup id is preferred; otherwise
        // the first row's id is returned.
        PmPracticeTaskStudentExample example = new PmPracticeTaskStudentExample();
        example.or().andStudentIDEqualTo(studnetID).andPracticeTaskIDEqualTo(practiceTaskID);
        List<PmPracticeTaskStudent> studentTasks = taskStudentMapper.selectByExample(example);
        List<PmPracticeTaskStudent> makeupTasks = studentTasks.stream().filter(x -> x.getPracticeMakeupID() != null).collect(Collectors.toList());
        if (makeupTasks.size() > 0) {
            return makeupTasks.get(0).getPracticeTaskStudentID();
        }
        return studentTasks.get(0).getPracticeTaskStudentID();
    }
}
