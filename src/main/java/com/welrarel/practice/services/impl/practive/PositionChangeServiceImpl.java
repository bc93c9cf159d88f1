/*
 * Handles student requests to change practice position. Paged and single views come from
 * PositionChangeCQuery, and the raw row comes from PmPracticePositionChangeMapper. save validates
 * and upserts a request for the logged-in student, but first rejects it when the same student and
 * task already have another change with status 1 or 4, or a self-contact record with status 1.
 * delete removes the row and the system tasks keyed by its ID. The workflow callback copies
 * approved changes into the students' positions through PositionChangeCQuery.
 */
package com.welrarel.practice.services.impl.practive;

import com.welrarel.practice.mapper.PmPracticePositionChangeMapper;
import com.welrarel.practice.mapper.PmPracticeSelfContactMapper;
import com.welrarel.practice.mapper.cquery.PositionChangeCQuery;
import com.welrarel.practice.model.PmPracticePositionChange;
import com.welrarel.practice.model.PmPracticePositionChangeExample;
import com.welrarel.practice.model.PmPracticeSelfContactExample;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.practive.PositionChangeService;
import com.welrarel.practice.services.service.practive.TaskService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("PositionChangeService")
public class PositionChangeServiceImpl implements PositionChangeService {

    @Autowired
    private StringUtils stringUtils;
    @Autowired
    private AccountService accountService;
    @Autowired
    private PositionChangeCQuery positionChangeCQuery;
    @Autowired
    private PmPracticePositionChangeMapper pmPracticePositionChangeMapper;
    @Autowired
    private StudentService studentService;
    @Autowired
    private TaskService taskService;
    @Autowired
    private PmPracticeSelfContactMapper pmPracticeSelfContactMapper;
    @Autowired
    private com.welrarel.practice.services.service.system.TaskService sysTaskService;
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public PageInfo<PositionChangeListModel> getList(Integer page, Integer rows, String code, String name, String planMajorName, String majorClassID, Date createTimeStart, Date createTimeEnd, Integer recordStatus) {
        PageHelper.startPage(page, rows);
        // Passes an empty string as the ID filter so the list is not narrowed to one record.
        // getSingleView instead passes only the ID, with every other filter null.
        List<PositionChangeListModel> list = positionChangeCQuery.selectPositionChangeList(code, name, planMajorName, majorClassID, createTimeStart, createTimeEnd, recordStatus, "");
        return new PageInfo<>(list);
    }

    @Override
    public PositionChangeListModel getSingleView(String id) {
        return positionChangeCQuery.selectPositionChangeList(null,null,null,null,null,null,null,id).stream().findFirst().orElse(null);
    }

    @Override
    public PmPracticePositionChange getSingle(String id) {
        return pmPracticePositionChangeMapper.selectByPrimaryKey(id);
    }

    @Override
    public PositionChangeListModel getNew(String userID) throws Exception {
        // Takes the first row the query returns for this user. With no row there is nothing to
        // base a new request on, so an exception is thrown rather than returning null.
        PositionChangeListModel newModel =  positionChangeCQuery.selectNewPositionChange(userID).stream().findFirst().orElse(null);
        if(newModel == null){
            throw new Exception("没有实习中的实习任务，无法新增实习单位变更。");
        }
        return newModel;
    }

    @Override
    public void save(PmPracticePositionChange inputModel) throws Exception {
        // The student ID always comes from the logged-in account, replacing whatever the caller
        // sent. Both duplicate checks below then use it.
        inputModel.setStudentID(studentService.getStudentIDByUserID(accountService.getLoginUserID()));
        PmPracticePositionChangeExample exp = new PmPracticePositionChangeExample();
        // Arrays.copyOf pads the two statuses to length 3, so the IN list holds 1, 4 and null. The
        // record's own ID is excluded so that re-saving an existing request does not count as a
        // duplicate of itself.
        exp.or().andRecordStatusIn(Arrays.stream(Arrays.copyOf(new Integer[]{1,4}, 3)).toList())
                .andPracticePositionChangeIDNotEqualTo(inputModel.getPracticePositionChangeID())
                .andPracticeTaskIDEqualTo(inputModel.getPracticeTaskID())
                .andStudentIDEqualTo(inputModel.getStudentID());
        long overlapNumber = pmPracticePositionChangeMapper.selectByExample(exp).size();
        if(overlapNumber > 0){
            throw new Exception("该实习计划已有审核中岗位变更，不允许重复申请。");
        }
        PmPracticeSelfContactExample selfExp = new PmPracticeSelfContactExample();
        // A self-contact record with status 1 for the same task and student also blocks the save.
        selfExp.or().andPracticeTaskIDEqualTo(inputModel.getPracticeTaskID()).andStudentIDEqualTo(inputModel.getStudentID()).andRecordStatusEqualTo(1);
        if(pmPracticeSelfContactMapper.selectByExample(selfExp).size() > 0){
            throw new Exception("该实习计划存在待审核的自联申请记录，请等待审核完成后再提交变更。");
        }
        //实体判空
        checkEntity(inputModel);
        //核心字段默认值
        inputModel.setRecordStatus(1);
        // Status is reset to 1 on every save, including edits, and the update audit fields are set
        // on both the insert and the update path.
        inputModel.setUpdateBy(accountService.getLoginUserID());
        inputModel.setUpdateTime(new Date());
        // The primary key decides between insert and update; checkEntity has already required it
        // to be non-empty.
        PmPracticePositionChange dbEntity = pmPracticePositionChangeMapper.selectByPrimaryKey(inputModel.getPracticePositionChangeID());
        if (dbEntity == null) {
            // A new request gets its task-student link from taskService using the student and task
            // IDs, and also gets the creation audit fields.
            inputModel.setPracticeTaskStudentID(taskService.getMarkupStudentTask(inputModel.getStudentID(), inputModel.getPracticeTaskID()));
            inputModel.setCreateBy(accountService.getLoginUserID());
            inputModel.setCreateTime(new Date());
            pmPracticePositionChangeMapper.insert(inputModel);
        } else {
            // An existing request keeps its stored task-student link and creation fields, so the
            // full-row updateByPrimaryKey does not replace them with the caller's values.
            inputModel.setPracticeTaskStudentID(dbEntity.getPracticeTaskStudentID());
            inputModel.setCreateBy(dbEntity.getCreateBy());
            inputModel.setCreateTime(dbEntity.getCreateTime());
            pmPracticePositionChangeMapper.updateByPrimaryKey(inputModel);
        }
    }

    @Override
    public void delete(String id) {
        // Removes the change row first, then the system tasks registered under the same ID.
        pmPracticePositionChangeMapper.deleteByPrimaryKey(id);
        sysTaskService.deleteTask(Arrays.asList(id));
    }

    /**
     * Checks required fields in a fixed order and throws on the first one found missing, so each
     * call reports only one message. Both start and end times must be set for the previous and the
     * next position.
     */
    private void checkEntity(PmPracticePositionChange inputModel) throws Exception {
        if(stringUtils.IsNullOrEmpty(inputModel.getPracticePositionChangeID())){
            throw new Exception("主键不能为空。");
        }else if(stringUtils.IsNullOrEmpty(inputModel.getPracticeTaskID())){
            throw new Exception("实习任务不能为空。");
        }else if(stringUtils.IsNullOrEmpty(inputModel.getStudentID())){
            throw new Exception("学生信息不能为空。");
        }else if(stringUtils.IsNullOrEmpty(inputModel.getLastPositionID())){
            throw new Exception("原岗位不能为空。");
        }else if(inputModel.getLastPositionStartTime() == null || inputModel.getLastPositionEndTime() == null){
            throw new Exception("原岗位开始时间结束时间不能为空。");
        }else if(stringUtils.IsNullOrEmpty(inputModel.getNextPositionID())){
            throw new Exception("现岗位不能为空。");
        }else if(inputModel.getNextPositionStartTime() == null || inputModel.getNextPositionEndTime() == null){
            throw new Exception("现岗位开始时间结束时间不能为空。");
        }
    }

    /**
     * 审批回调方法
     *
     * @param keyIds
     */
    public void wofkflowCallBack(String[] keyIds, Integer toStatusID) {
        // Both conditions must hold; an empty key array or any other target status returns without
        // touching the database. toStatusID must be non-null because equals is called on it.
        if (keyIds.length > 0 && toStatusID.equals(2)) {
            positionChangeCQuery.updateStudentPosition(Arrays.asList(keyIds));
            //服务有效状态(2)修改学生的现任岗位字段
        }
    }
}
