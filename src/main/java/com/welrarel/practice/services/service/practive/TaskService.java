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
    public PageInfo<PractiveTaskModel>getList(Integer pageNum, Integer pageSize, String selectWeek, Integer selectSchoolId, String selectCollege, String selectMajor, String selectClass, String gradeName, Boolean bMaketheAppointment);
    /**
     * majorNoArr and classNoArr are single strings, not lists. generate declares a checked
     * Exception.
     */
    public Integer generate(String collegeNo, String practiceTaskParams, String majorNoArr, String classNoArr) throws Exception;
    /**
     * tpmlth and smlth are passed as string lists, and the loginKey comes last.
     */
    public Integer saveManager(List<String> tpmlth, List<String> smlth, String loginKey);
    public Integer saveStudentPosition(List<String> practiceTaskMarkupParams, String locationNo, String loginKey);
    /**
     * Takes the task numbers as one string, not as a list.
     */
    List<PracticeTtaskTeacherModel> getTaskTeacherList(String practiceTaskNoArr);
    /**
     * teacherSex is a list while stuSex is a single string. The row authority list comes before
     * the other filters.
     */
    PageInfo<PracticeTaskStudentModel> getTaskStudentList(Integer page, Integer limit, List<String> rowAuth, String dataType, Integer collegeID, String stuName, String stuNo, String className, String majorName, String gradeName, String keyword, String status, Boolean isHandle, Integer isChangePosition, String practiceYear, Integer isRevised, Boolean isNotJoinPractice, String stuSex, List<String> teacherSex);
    public int delete(List<String> idList);
    List<CfPracticeBase> getCurPracticeBaseList(String practiceTaskNo,String locationNo);
    List<CfPosition> getCurPositionList(String practiceTaskNo, String locationNo, String baseNo);
    /**
     * status is an Integer array, so several statuses can be passed in one call.
     */
    List<HashMap<String, Object>> getStudentTaskList(String loginKey, String locationKey, Integer[] status);
    String getMarkupStudentTask(String practiceCodeNo, String collegeNo);
    PracticeTaskStudentModel getStudentTaskInfo(String practiceTaskNo);
}
