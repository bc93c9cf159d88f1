/*
 * Tests the practice-escape endpoints on the student, task and placement fixture that the
 * StudentApiTest base class provides. The tests cover three areas. The list views join the
 * student's class, plan, status name and approver, and a non-student sees no rows of their own.
 * save fixes the student and status itself and refuses a second live escape. approveFinish changes
 * a placement only when the escape has reached status 2.
 */
package com.welrarel.practice.controller.practiceescape;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PracticeEscapeControllerTest extends StudentApiTest {

    /**
     * Inserts an escape for the fixture student and task with reason ill. The status passed in
     * lets a test choose which branch of approveFinish or save it exercises.
     */
    private void escape(String id, int status) {
        db.update("insert into pm_practice_escape (PracticeEscapeID, StudentID, PracticeTaskID, RecordStatus, Reason, CreateTime) values (?, ?, ?, ?, 'ill', now())",
                id, STUDENT, TASK, status);
    }

    @Test
    void getListShowsStudentPlanStatusAndApprover() throws Exception {
        escape("t07-e1", 1);
        // The approval record points at the escape through KeyID. That is how getList finds the
        // approver, 管理员.
        db.update("insert into sys_approve_record (ApproveRecordID, KeyID, ApproveUserID, ApproveTime) values ('t07-ar', 't07-e1', 'ee703cf9-3070-4351-887f-96bac44451b8', now())");
        JsonNode data = data("/api/practiceescape/getList?page=1&rows=10&studentName=测试&studentCode=T07&practiceTaskID=t07-t1"
                + "&majorClassID=t07-c1&beiginDate=2026-01-01&endDate=2026-12-31&recordStatus=1", admin());
        assertEquals(1, data.path("total").asInt());
        assertEquals("t07-e1 测试班 顶岗计划 待审核 管理员", fields(data.path("list").get(0),
                "practiceEscapeID", "majorClassName", "practiceplanName", "recordStatusName", "approveUserName"));
        // The same escape is excluded once recordStatus=2 is asked for, because it is still at 1.
        assertEquals(0, total("/api/practiceescape/getList?page=1&rows=10&id=t07-e1&recordStatus=2", admin()));
    }

    @Test
    void getStudentEscapeListShowsOwnRowsAndNoneToANonStudent() throws Exception {
        escape("t07-e1", 1);
        assertEquals("ill", data("/api/practiceescape/getStudentEscapeList?page=1&rows=10", student()).path("list").get(0).path("reason").asText());
        // An admin calling the student list gets an empty list, not the student's escape.
        assertEquals("[]", data("/api/practiceescape/getStudentEscapeList?page=1&rows=10", admin()).path("list").toString());
    }

    @Test
    void getPracticeEscapeGivesRowOrNewId() throws Exception {
        escape("t07-e1", 1);
        assertEquals("ill", data("/api/practiceescape/getPracticeEscape?id=t07-e1", admin()).path("reason").asText());
        givesNewId("/api/practiceescape/getPracticeEscape?id=", "practiceEscapeID");
    }

    @Test
    void saveInsertsUpdatesAndRefusesSecondLiveEscape() throws Exception {
        String token = student();
        assertEquals(1, post("/api/practiceescape/save", Map.of("practiceEscapeID", "t07-e1", "practiceTaskID", TASK, "reason", "ill"), token));
        assertEquals(1, post("/api/practiceescape/save", Map.of("practiceEscapeID", "t07-e1", "practiceTaskID", TASK, "reason", "moved"), token));
        // The second save updated the same row. StudentID came from the logged-in student,
        // RecordStatus is 1 and the reason is the new one.
        assertEquals(STUDENT + " 1 moved", one("select concat_ws(' ', StudentID, RecordStatus, Reason) from pm_practice_escape"));
        // A new escape id for the same task is refused with -1, because the student already has an
        // escape for that task.
        assertEquals(-1, post("/api/practiceescape/save", Map.of("practiceEscapeID", "t07-e2", "practiceTaskID", TASK), token));
    }

    @Test
    void saveKeepsTheStatusAndLeavesAnotherStudentsEscape() throws Exception {
        escape("t07-e1", 4);
        db.update("insert into pm_practice_escape (PracticeEscapeID, StudentID, PracticeTaskID, RecordStatus, Reason) values ('t07-e2', 't07-s2', 't07-t2', 1, 'theirs')");
        String token = student();
        // The recordStatus of 2 in the body is ignored and t07-e1 keeps its 4. Saving t07-e2,
        // which belongs to t07-s2, returns 0 even when studentID is sent, and that row stays
        // unchanged.
        assertEquals(1, post("/api/practiceescape/save", Map.of("practiceEscapeID", "t07-e1", "practiceTaskID", TASK, "reason", "moved", "recordStatus", 2), token));
        assertEquals(0, post("/api/practiceescape/save", Map.of("practiceEscapeID", "t07-e2", "practiceTaskID", "t07-t2", "reason", "mine", "studentID", STUDENT), token));
        assertEquals("t07-s1 4 moved,t07-s2 1 theirs", one("select group_concat(concat_ws(' ', StudentID, RecordStatus, Reason) order by PracticeEscapeID) from pm_practice_escape"));
    }

    @Test
    void deleteDropsRowsAndTheirTodos() throws Exception {
        escape("t07-e1", 1);
        deletes("/api/practiceescape/delete", "t07-e1", "pm_practice_escape");
    }

    @Test
    void approveFinishEndsTheLatestPlacementOnlyOnceApproved() throws Exception {
        // Adds a second placement for the fixture student and task in position t07-pos. The
        // group_concat below lists both placements in id order.
        db.update("insert into pm_practice_task_student (PracticeTaskStudentID, PracticeTaskID, StudentID, PositionID, RecordStatus, PracticeMakeupID) values ('t07-ts2', ?, ?, 't07-pos', 1, 't07-k1')", TASK, STUDENT);
        escape("t07-e1", 1);
        escape("t07-e2", 2);
        String token = admin();
        String placements = "select group_concat(concat_ws(' ', RecordStatus, PositionID) order by PracticeTaskStudentID) from pm_practice_task_student";
        post("/api/practiceescape/approveFinish", List.of("t07-e1"), token);
        // Approving t07-e1, which is still at status 1, leaves both placements unchanged.
        assertEquals("1 t07-pos,1 t07-pos", one(placements));
        assertEquals(1, post("/api/practiceescape/approveFinish", List.of("t07-e2"), token));
        // Approving t07-e2, at status 2, changes only the last placement to status 4. concat_ws
        // skips nulls, so its PositionID is now null.
        assertEquals("1 t07-pos,4", one(placements));
    }
}
