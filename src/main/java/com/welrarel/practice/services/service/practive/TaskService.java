/*
 * Declares practice task operations: paging tasks, generating them for a school year, college and
 * plan major, assigning managers and student positions in bulk, paging task students, and lookups
 * of current bases, positions and a student's tasks.
 */
package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.vo.practive.task.PracticeTaskStudentModel;
import com.welrarel.practice.vo.practive.task.PracticeTtaskTeacherModel;
import com.welrarel.practice.vo.practive.task.PractiveTaskModel;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

public interface TaskService {
    /**
     * isAllUserTask is a boxed Boolean, so null is possible alongside true and false.
     */
    public PageInfo<PractiveTaskModel>getList(Integer page, Integer rows, String practicePlanName, Integer practiceTypeID, String schoolYearID, String collegeID, String majorGradeID, String majorClassID, Boolean isAllUserTask);
    /**
     * generate declares throws Exception, so callers must catch or rethrow it.
     */
    public Integer generate(String schoolYearID, String collegeID, String practicePlanMajorID, String userId) throws Exception;
    /**
     * Both ID lists are passed together, so several teachers can be set for several tasks in one
     * call.
     */
    public Integer saveManager(List<String> taskIdList, List<String> teacherIdList, String userId);
    public Integer saveStudentPosition(List<String> practiceTaskStudentIDList, String positionID, String userId);
    List<PracticeTtaskTeacherModel> getTaskTeacherList(String taskId);
    /**
     * Filters by both taskIdList and practiceTaskStudentIDList; the Boolean and Integer filters
     * are boxed, so each may be null.
     */
    PageInfo<PracticeTaskStudentModel> getTaskStudentList(Integer page, Integer rows, List<String> taskIdList, String practicePlanName, Integer practiceTypeID, String schoolYearID, String collegeID, String majorGradeID, String majorClassID, String studentNo, String studentName, String positionName, Boolean isArrange, Integer arrangeType, String practiceBaseName, Integer practiceStatus, Boolean isPracticeMakeup, String studentID, List<String> practiceTaskStudentIDList);
    public int delete(List<String> idList);
    List<CfPracticeBase> getCurPracticeBaseList(String practiceTaskID,String userID);
    /**
     * Takes the same task and user IDs as getCurPracticeBaseList, plus a practiceBaseID.
     */
    List<CfPosition> getCurPositionList(String practiceTaskID, String userID, String practiceBaseID);
    /**
     * recordStatusList is an Integer array, so several statuses can be passed in one call.
     */
    List<HashMap<String, Object>> getStudentTaskList(String studentID, String schoolYearID, Integer[] recordStatusList);
    /**
     * Returns a single String for a student and task pair.
     */
    String getMarkupStudentTask(String studentID, String practiceTaskID);
    PracticeTaskStudentModel getStudentTaskInfo(String practiceTaskStudentID);
}
