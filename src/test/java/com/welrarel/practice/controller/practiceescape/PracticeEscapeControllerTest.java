package com.welrarel.practice.controller.practiceescape;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class PracticeEscapeControllerTest extends StudentApiTest {

    private void escape(String id, int status) {
        db.update("insert into pm_practice_escape (PracticeEscapeID, StudentID, PracticeTaskID, RecordStatus, Reason, CreateTime) values (?, ?, ?, ?, 'ill', now())",
                id, STUDENT, TASK, status);
    }

    @Test
    void getListShowsStudentPlanStatusAndApprover() throws Exception {
        escape("t07-e1", 1);
        db.update("insert into sys_approve_record (ApproveRecordID, KeyID, ApproveUserID, ApproveTime) values ('t07-ar', 't07-e1', 'ee703cf9-3070-4351-887f-96bac44451b8', now())");
        JsonNode data = getJson("/api/practiceescape/getList?page=1&rows=10&studentName=测试&studentCode=T07&practiceTaskID=t07-t1"
                + "&majorClassID=t07-c1&beiginDate=2026-01-01&endDate=2026-12-31&recordStatus=1", admin()).path("data");
        assertEquals(1, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        assertEquals("t07-e1", row.path("practiceEscapeID").asText());
        assertEquals("测试班", row.path("majorClassName").asText());
        assertEquals("顶岗计划", row.path("practiceplanName").asText());
        assertEquals("待审核", row.path("recordStatusName").asText());
        assertEquals("管理员", row.path("approveUserName").asText());
        assertEquals(0, getJson("/api/practiceescape/getList?page=1&rows=10&id=t07-e1&recordStatus=2", admin()).path("data").path("total").asInt());
    }

    @Test
    void getStudentEscapeListShowsOwnRows() throws Exception {
        escape("t07-e1", 1);
        JsonNode data = getJson("/api/practiceescape/getStudentEscapeList?page=1&rows=10", student()).path("data");
        assertEquals(1, data.path("total").asInt());
        assertEquals("ill", data.path("list").get(0).path("reason").asText());
    }

    @Test
    void getPracticeEscapeGivesRowOrNewId() throws Exception {
        escape("t07-e1", 1);
        assertEquals("ill", getJson("/api/practiceescape/getPracticeEscape?id=t07-e1", admin()).path("data").path("reason").asText());
        JsonNode empty = getJson("/api/practiceescape/getPracticeEscape?id=t07-none", admin()).path("data");
        assertNotEquals("t07-none", empty.path("practiceEscapeID").asText());
        assertEquals(36, empty.path("practiceEscapeID").asText().length());
    }

    @Test
    void saveInsertsUpdatesAndRefusesSecondLiveEscape() throws Exception {
        String token = student();
        assertEquals(1, postJson("/api/practiceescape/save", Map.of("practiceEscapeID", "t07-e1", "practiceTaskID", TASK, "reason", "ill"), token).path("data").asInt());
        assertEquals(STUDENT + " 1", one("select concat(StudentID, ' ', RecordStatus) from pm_practice_escape where PracticeEscapeID = 't07-e1'"));
        assertEquals(1, postJson("/api/practiceescape/save", Map.of("practiceEscapeID", "t07-e1", "practiceTaskID", TASK, "reason", "moved"), token).path("data").asInt());
        assertEquals("moved", one("select Reason from pm_practice_escape where PracticeEscapeID = 't07-e1'"));
        assertEquals(-1, postJson("/api/practiceescape/save", Map.of("practiceEscapeID", "t07-e2", "practiceTaskID", TASK), token).path("data").asInt());
    }

    @Test
    void deleteDropsRowsAndTheirTodos() throws Exception {
        escape("t07-e1", 1);
        db.update("insert into sys_task (TaskID, UserID, KeyID, RecordStatus) values ('t07-task', 'x', 't07-e1', 1)");
        assertEquals(1, postJson("/api/practiceescape/delete", List.of("t07-e1"), admin()).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from pm_practice_escape where PracticeEscapeID = 't07-e1'", Integer.class)
                + db.queryForObject("select count(*) from sys_task where KeyID = 't07-e1'", Integer.class));
    }

    @Test
    void approveFinishEndsThePlacementOnlyOnceApproved() throws Exception {
        escape("t07-e1", 1);
        escape("t07-e2", 2);
        String token = admin();
        postJson("/api/practiceescape/approveFinish", List.of("t07-e1"), token);
        assertEquals("1 t07-pos", one("select concat(RecordStatus, ' ', PositionID) from pm_practice_task_student where PracticeTaskStudentID = 't07-ts1'"));
        assertEquals(1, postJson("/api/practiceescape/approveFinish", List.of("t07-e2"), token).path("data").asInt());
        assertEquals("4", one("select RecordStatus from pm_practice_task_student where PracticeTaskStudentID = 't07-ts1'"));
        assertNull(one("select PositionID from pm_practice_task_student where PracticeTaskStudentID = 't07-ts1'"));
    }

    @Test
    void approveFinishEndsTheMakeupPlacement() throws Exception {
        db.update("insert into pm_practice_task_student (PracticeTaskStudentID, PracticeTaskID, StudentID, PositionID, RecordStatus, PracticeMakeupID) values ('t07-ts2', ?, ?, 't07-pos', 1, 't07-k1')", TASK, STUDENT);
        escape("t07-e1", 2);
        postJson("/api/practiceescape/approveFinish", List.of("t07-e1"), admin());
        assertEquals("1 4", one("select group_concat(RecordStatus order by PracticeTaskStudentID separator ' ') from pm_practice_task_student where StudentID = ?", STUDENT));
    }
}
