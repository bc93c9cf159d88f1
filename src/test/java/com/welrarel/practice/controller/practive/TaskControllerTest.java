/*
 * Drives the practice task endpoints on data built by the inherited PractiveFixture helpers.
 * Generating from a plan creates tasks, task-student rows without a position, and one login
 * account per student, and a repeat run for the same plan is refused. Most later tests start from
 * generated(). They cover replacing task managers, placing students on a position within its free
 * places, filtering and exporting task students, listing bases and positions, deleting tasks
 * unless other data refers to them, and the student's own task views.
 */
package com.welrarel.practice.controller.practive;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TaskControllerTest extends PractiveFixture {
    private static final String URL = "/api/practive/task/";

    @Test
    void generateMakesTasksStudentsAndAccountsOnce() throws Exception {
        school();
        plan("t5-pm", 1);
        String token = admin();
        // Plan t5-pm reports 2 and leaves three task-student rows, all with RecordStatus 1 and no
        // position.
        assertEquals(2, generate(token, "t5-pm").path("data").asInt());
        assertEquals(3, db.queryForObject("select count(*) from pm_practice_task_student ts join pm_practice_task t on t.PracticeTaskID = ts.PracticeTaskID"
                + " where t.PracticePlanMajorID = 't5-pm' and ts.RecordStatus = 1 and ts.PositionID is null", Integer.class));
        // Generation also gives t5-s1 a user with LoginID t5s1, user type 2 and the role ID shown,
        // linked through cf_student.UserID.
        assertEquals(1, db.queryForObject("select count(*) from sys_user u join cf_student s on s.UserID = u.UserID join sys_user_sys_role r on r.UserID = u.UserID"
                + " where s.StudentID = 't5-s1' and u.LoginID = 't5s1' and u.UserTypeID = 2 and r.RoleID = '8e814c6d-b40b-11ed-be3c-7085c2a9999e'", Integer.class));
        student("t5s1");
        JsonNode again = generate(token, "t5-pm");
        // A second generate for the same plan is refused with code generateTaskError, so tasks for
        // a plan are made only once.
        assertEquals("generateTaskError", again.path("code").asText());
        assertEquals("没有需要生成的任务", again.path("message").asText());
    }

    @Test
    void generateTwoPlansOfOneGradeGivesEachStudentOneAccount() throws Exception {
        school();
        plan("t5-pm", 1);
        plan("t5-pm2", 2);
        String token = admin();
        // One call by school year and college generates both plans of the grade and reports 4.
        assertEquals(4, postJson(URL + "generate", Map.of("schoolYearID", "t5-y", "collegeID", "t5-col"), token).path("data").asInt());
        // The students appear in both plans, but each still gets a single account: three users for
        // the three login IDs, and all three t5 students are linked to a user.
        assertEquals(3, db.queryForObject("select count(*) from sys_user where LoginID in ('t5s1', 't5s2', 't5s3')", Integer.class));
        assertEquals(3, db.queryForObject("select count(*) from cf_student s join sys_user u on u.UserID = s.UserID where s.StudentID like 't5-s%'", Integer.class));
    }

    @Test
    void managersAreReplacedAndShownInTheTaskList() throws Exception {
        String token = generated();
        // This teacher gets the role ID that the roleType=1 teacher list is expected to include.
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID) values ('t5-u1', 't5-u1', 'x', 'T5老师', 1)");
        db.update("insert into sys_user_sys_role (UserID, RoleID) values ('t5-u1', '558b4c04-ed6a-4d86-9881-7ce1a7b3ea6f')");
        JsonNode teachers = getJson(URL + "getTaskTeacherList?roleType=1", token).path("data");
        assertTrue(teachers.findValuesAsText("userID").contains("t5-u1"));
        String task = taskOf("t5-c1");
        // saveManager sets the managers of the listed tasks to exactly the given teachers, and one
        // task with one teacher answers 1.
        assertEquals(1, postJson(URL + "saveManager", Map.of("taskIdList", List.of(task), "teacherIdList", List.of("t5-u1")), token).path("data").asInt());
        JsonNode row = getJson(URL + "getList?page=1&rows=10&collegeID=t5-col&majorClassID=t5-c1&practiceTypeID=1", token).path("data").path("list").get(0);
        assertEquals("T5老师", row.path("teacherNames").asText());
        // The t5-c1 task has two students, and none of them is placed yet.
        assertEquals(2, row.path("studentQty").asInt());
        assertEquals(0, row.path("arrangedQty").asInt());
        // An empty teacher list clears the task's managers, answers 0, and leaves no link rows.
        assertEquals(0, postJson(URL + "saveManager", Map.of("taskIdList", List.of(task), "teacherIdList", List.of()), token).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from pm_practice_task_cf_teacher where PracticeTaskID = ?", Integer.class, task));
    }

    @Test
    void positionTakesStudentsUpToItsFreePlaces() throws Exception {
        String token = generated();
        List<String> ids = List.of(taskStudentOf("t5-s1"), taskStudentOf("t5-s2"));
        // Both students are sent, but the reply is 1. t5-s1 gets t5-p1 with ArrangeType 1, while
        // t5-s2 stays unplaced, so the position is expected to take only as many students as it
        // has free places.
        assertEquals(1, postJson(URL + "saveStudentPosition", Map.of("practiceTaskStudentIDList", ids, "positionID", "t5-p1"), token).path("data").asInt());
        assertEquals("t5-p1", db.queryForObject("select PositionID from pm_practice_task_student where StudentID = 't5-s1' and ArrangeType = 1", String.class));
        assertEquals(0, db.queryForObject("select count(*) from pm_practice_task_student where StudentID = 't5-s2' and PositionID is not null", Integer.class));
        // With its place now used, t5-p1 refuses t5-s2 alone, and the message says 0 places can be
        // assigned.
        assertEquals("岗位可指派数量为0！", postJson(URL + "saveStudentPosition", Map.of("practiceTaskStudentIDList", ids.subList(1, 2), "positionID", "t5-p1"), token).path("message").asText());
        // An unknown position ID yields the message that the position data could not be loaded.
        assertEquals("岗位数据获取失败！", postJson(URL + "saveStudentPosition", Map.of("practiceTaskStudentIDList", ids, "positionID", "t5-none"), token).path("message").asText());
    }

    @Test
    void taskStudentListFiltersAndExports() throws Exception {
        String token = generated();
        String task = taskOf("t5-c1");
        // t5-s1 is placed directly in the database so the list has one arranged row. ArrangeType 1
        // is shown as 学校安排.
        db.update("update pm_practice_task_student set PositionID = 't5-p2', ArrangeType = 1 where StudentID = 't5-s1'");
        JsonNode list = getJson(URL + "getTaskStudentList?page=1&rows=10&taskIdList=" + task, token).path("data");
        assertEquals(2, list.path("total").asInt());
        JsonNode first = list.path("list").get(0);
        assertEquals("t5s1", first.path("studentCode").asText());
        assertEquals("T5基地", first.path("practiceBaseName").asText());
        assertEquals("学校安排", first.path("arrangeTypeName").asText());
        assertEquals("未实习", first.path("practiceStatusName").asText());
        // practiceDays 30 and status 未实习 are expected from the dates that plan() gives t5-pm.
        assertEquals(30, first.path("practiceDays").asInt());
        assertEquals(0, first.path("isPracticeMakeup").asInt());
        // isArrange=false keeps the two unplaced students of the college whose names contain 学生.
        JsonNode unarranged = getJson(URL + "getTaskStudentList?page=1&rows=10&isArrange=false&collegeID=t5-col&studentName=学生", token).path("data");
        assertEquals(2, unarranged.path("total").asInt());
        // Base and position names match on partial text, and arrangeType=1 keeps the single
        // school-arranged row.
        assertEquals(1, getJson(URL + "getTaskStudentList?page=1&rows=10&practiceBaseName=T5&positionName=岗位二&arrangeType=1", token).path("data").path("total").asInt());
        // getLastRowNum is zero-based, so the export holds a header and two data rows.
        assertEquals(2, xlsx(URL + "getTaskStudentList?page=1&rows=10&isExport=true&taskIdList=" + task, token).getLastRowNum());
    }

    @Test
    void basesAndPositionsOfTheTasksGradeAndYear() throws Exception {
        String token = generated();
        String task = taskOf("t5-c1");
        // For this task only base t5-b is offered, and its positions come back in the order t5-p1,
        // t5-p2.
        JsonNode bases = getJson(URL + "getPracticeBaseList?practiceTaskID=" + task, token).path("data");
        assertEquals(1, bases.size());
        assertEquals("t5-b", bases.get(0).path("practiceBaseID").asText());
        JsonNode positions = getJson(URL + "getPositionList?practiceTaskID=" + task + "&practiceBaseID=t5-b", token).path("data");
        assertEquals(List.of("t5-p1", "t5-p2"), positions.findValuesAsText("positionID"));
    }

    @Test
    void deleteRemovesTasksUnlessOtherDataUsesThem() throws Exception {
        String token = generated();
        String task1 = taskOf("t5-c1");
        String task2 = taskOf("t5-c2");
        // Deleting an unused task answers 1 and also removes its task-student rows.
        assertEquals(1, postJson(URL + "delete", List.of(task1), token).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from pm_practice_task_student where PracticeTaskID = ?", Integer.class, task1));
        // Repeating the delete on a removed task answers code 1002.
        assertEquals("1002", postJson(URL + "delete", List.of(task1), token).path("code").asText());
        // A student intention row now refers to task2, so its delete is refused with a message.
        db.update("insert into pm_practice_student_intention (StudentPracticeIntentionID, StudentID, PracticeTaskID) values ('t5-i', 't5-s3', ?)", task2);
        assertEquals("该任务已关联其他业务数据，不能删除！", postJson(URL + "delete", List.of(task2), token).path("message").asText());
    }

    @Test
    void studentSeesOwnTasks() throws Exception {
        // The token from generated() is kept for the admin-only check at the end.
        String admin = generated();
        String token = student("t5s1");
        String ts = taskStudentOf("t5-s1");
        JsonNode tasks = getJson(URL + "getStudentTaskList", token).path("data");
        assertEquals(1, tasks.size());
        assertEquals("计划t5-pm", tasks.get(0).path("planName").asText());
        // getCurrentStudentTask and getCurrentStudentTasks both resolve to this one task student.
        assertEquals(ts, getJson(URL + "getCurrentStudentTask", token).path("data").path("practiceTaskStudentID").asText());
        assertEquals(1, getJson(URL + "getCurrentStudentTasks", token).path("data").size());
        // practiceStatus=1 and isPracticeMakeup=false still keep the task student.
        JsonNode mine = getJson(URL + "getMyTaskList?page=1&rows=10&practiceStatus=1&isPracticeMakeup=false", token).path("data");
        assertEquals(1, mine.path("total").asInt());
        assertEquals(ts, mine.path("list").get(0).path("practiceTaskStudentID").asText());
        assertEquals("t5s1", getJson(URL + "getStudentTaskInfo?practiceTaskStudentID=" + ts, token).path("data").path("studentCode").asText());
        // With RecordStatus 3, the row drops out of getStudentTaskListByParams, but
        // getStudentAllTaskList still returns it.
        db.update("update pm_practice_task_student set RecordStatus = 3 where PracticeTaskStudentID = ?", ts);
        // a new query: MyBatis' session cache holds the earlier ones for the whole test transaction
        assertEquals(0, getJson(URL + "getStudentTaskListByParams?studentID=t5-s1&schoolYearID=t5-y", token).path("data").size());
        assertEquals(1, getJson(URL + "getStudentAllTaskList?studentID=t5-s1", token).path("data").size());
        // The admin account is not linked to a student, so getMyTaskList answers with a message.
        assertEquals("未关联学生信息！", getJson(URL + "getMyTaskList?page=1&rows=10", admin).path("message").asText());
    }
}
