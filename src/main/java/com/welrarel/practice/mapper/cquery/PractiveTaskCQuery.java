/*
 * Declares the MyBatis mapper for practice tasks and the students and teachers attached to them.
 * The methods fall into a generate, assign, query and delete cycle. selectGenerateTask returns
 * PmPracticeTask rows, which is the element type that generateTask accepts, so its result can be
 * passed straight in. The generated task IDs then go to generateTaskStudent, and students get
 * positions through batchUpdateStudentPosition. Each @Param name is the key the mapped statement
 * uses to read that argument.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.model.PmPracticeTask;
import com.welrarel.practice.vo.practive.task.PracticeTaskStudentModel;
import com.welrarel.practice.vo.practive.task.PracticeTtaskTeacherModel;
import com.welrarel.practice.vo.practive.task.PractiveTaskModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface PractiveTaskCQuery {
    /**
     * Every filter is a boxed type or a String, so any of them can be passed as null, including
     * the Boolean isAllUserTask.
     */
    public List<PractiveTaskModel> getList(@Param("practicePlanName") String practicePlanName,
                                           @Param("practiceTypeID") Integer practiceTypeID,
                                           @Param("schoolYearID") String schoolYearID, @Param("collegeID") String collegeID,
                                           @Param("majorGradeID") String majorGradeID, @Param("majorClassID") String majorClassID,
                                           @Param("isAllUserTask") Boolean isAllUserTask);

    /**
     * The userId argument sits next to the school year, college and plan-major filters that select
     * the tasks to be generated.
     */
    public List<PmPracticeTask> selectGenerateTask(@Param("schoolYearID") String schoolYearID, @Param("collegeID") String collegeID,
                                                   @Param("practicePlanMajorID") String practicePlanMajorID, @Param("userId") String userId);

    /**
     * For an insert, MyBatis fills the Integer result with the affected-row count.
     */
    public Integer generateTask(@Param("dataList") List<PmPracticeTask> dataList);

    /**
     * This takes a list of task IDs rather than task objects, so it is called with the IDs of
     * tasks that already exist.
     */
    public Integer generateTaskStudent(@Param("practiceTaskIDList") List<String> practiceTaskIDList, @Param("userId") String userId);

    /**
     * Each row is a Map<String, String> with no fixed type, so its keys must match the property
     * names the statement reads.
     */
    public Integer batchInsertTaskTeacher(@Param("list") List<Map<String, String>> list);

    /**
     * A single positionID is applied to every student record in the list, so the list holds only
     * the students who share that position.
     */
    public Integer batchUpdateStudentPosition(@Param("practiceTaskStudentIDList") List<String> practiceTaskStudentIDList,
                                              @Param("positionID") String positionID, @Param("userId") String userId);

    public List<PracticeTtaskTeacherModel> selectTaskTeacherList(@Param("taskId") String taskId);

    /**
     * taskIdList and practiceTaskStudentIDList arrive here as single Strings. The delete methods
     * take the same kind of IDs as a List<String>, so callers must build the String form the
     * statement expects.
     */
    public List<PracticeTaskStudentModel> selectTaskStudentList(@Param("taskIdList") String taskIdList, @Param("practicePlanName") String practicePlanName,
                                                                @Param("practiceTypeID") Integer practiceTypeID, @Param("schoolYearID") String schoolYearID,
                                                                @Param("collegeID") String collegeID, @Param("majorGradeID") String majorGradeID,
                                                                @Param("majorClassID") String majorClassID, @Param("studentNo") String studentNo,
                                                                @Param("studentName") String studentName, @Param("positionName") String positionName,
                                                                @Param("isArrange") Boolean isArrange, @Param("arrangeType") Integer arrangeType,
                                                                @Param("practiceBaseName") String practiceBaseName, @Param("practiceStatus") Integer practiceStatus,
                                                                @Param("isPracticeMakeup") Boolean isPracticeMakeup, @Param("studentID") String studentID,
                                                                @Param("practiceTaskStudentIDList") String practiceTaskStudentIDList);

    /**
     * deleteTaskStudent, deleteTaskTeacher and deleteTask all take the same taskIdList shape, so a
     * single list of IDs can drive all three calls.
     */
    public Integer deleteTaskStudent(@Param("taskIdList") List<String> taskIdList);

    public Integer deleteTaskTeacher(@Param("taskIdList") List<String> taskIdList);

    public Integer deleteTask(@Param("taskIdList") List<String> taskIdList);

    /**
     * Both lookups are scoped by task and user. The position lookup also narrows the result to one
     * practice base.
     */
    public List<CfPracticeBase> selectCurPracticeBaseList(@Param("practiceTaskID") String practiceTaskID, @Param("userID") String userID);

    public List<CfPosition> selectCurPositionList(@Param("practiceTaskID") String practiceTaskID, @Param("userID") String userID, @Param("practiceBaseID") String practiceBaseID);

    /**
     * Takes an array of task-student record statuses rather than a single one.
     */
    List<HashMap<String, Object>> selectStudentTaskList(@Param("studentID") String studentID, @Param("schoolYearID") String schoolYearID, @Param("recordStatusList") Integer[] recordStatusList);
}
