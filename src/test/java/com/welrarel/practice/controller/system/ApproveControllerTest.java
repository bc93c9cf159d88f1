/*
 * Exercises the approval endpoints over HTTP against a seeded database, then reads the tables back
 * directly to check what changed. Each test inserts a position-change row, and sometimes task rows
 * for the same key, and posts an approval through the go endpoint. The approval helper builds that
 * request body, and the status helper reads RecordStatus from any table and key column. Assertions
 * therefore cover the stored status, the written approval record and the state of the related
 * tasks, not just the response. The list and task tests also check the display names that the list
 * endpoints join in.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ApproveControllerTest extends ApiTest {
    /**
     * User the admin login acts as: tasks are assigned to it and the approval record's approver is
     * compared with it.
     */
    private static final String ADMIN_ID = "ee703cf9-3070-4351-887f-96bac44451b8";

    /**
     * Builds the body for one key of pm_practice_position_change. The comment is derived from the
     * action, so action 2 gives "c2". serviceName is passed through and is empty in every test
     * here.
     */
    private Map<String, Object> approval(String key, int actionID, int toStatusID, String serviceName) {
        return Map.of("tableName", "pm_practice_position_change", "keyColumn", "PracticePositionChangeID",
                "keyIDs", List.of(key), "statusDicionaryCode", "PracticePositionChangeStatus", "comment", "c" + actionID,
                "action", Map.of("actionID", actionID, "toStatusID", toStatusID), "serviceName", serviceName);
    }

    /**
     * Table and column names are concatenated into the SQL and only the key is bound, so callers
     * pass literal names from this class.
     */
    private int status(String table, String keyColumn, String key) {
        return db.queryForObject("select RecordStatus from " + table + " where " + keyColumn + " = ?", Integer.class, key);
    }

    @Test
    void goChangesStatusWritesRecordAndClosesTasks() throws Exception {
        String token = admin();
        // Starting status 1 is what the approval record later stores as StatusID.
        db.update("insert into pm_practice_position_change (PracticePositionChangeID, RecordStatus) values ('t-ap-1', 1)");
        db.update("insert into sys_task (TaskID, UserID, KeyID, RecordStatus) values ('t-ap-task', ?, 't-ap-1', 1)", ADMIN_ID);

        // Action 2 with target status 2; the response data is true on success.
        assertTrue(postJson("/api/system/approve/go", approval("t-ap-1", 2, 2, ""), token).path("data").asBoolean());
        assertEquals(2, status("pm_practice_position_change", "PracticePositionChangeID", "t-ap-1"));
        // The open task on the same key also moves to 2, which is the task closing the test name
        // refers to.
        assertEquals(2, status("sys_task", "TaskID", "t-ap-task"));
        Map<String, Object> record = db.queryForMap("select * from sys_approve_record where KeyID = 't-ap-1'");
        // StatusID keeps the status the row had before the action (1), not the target 2.
        assertEquals(1, record.get("StatusID"));
        assertEquals(2, record.get("ActionID"));
        assertEquals(ADMIN_ID, record.get("ApproveUserID"));
        assertEquals("pm_practice_position_change", record.get("TableName"));
    }

    @Test
    void returnMarksOpenTasksReturned() throws Exception {
        String token = admin();
        db.update("insert into pm_practice_position_change (PracticePositionChangeID, RecordStatus) values ('t-ap-2', 1)");
        // Two tasks on one key, one open (1) and one already done (2), to show that only the open
        // one changes.
        db.update("insert into sys_task (TaskID, UserID, KeyID, RecordStatus) values ('t-ap-open', ?, 't-ap-2', 1), ('t-ap-done', ?, 't-ap-2', 2)", ADMIN_ID, ADMIN_ID);

        // Action 3 with target status 4.
        postJson("/api/system/approve/go", approval("t-ap-2", 3, 4, ""), token);
        assertEquals(4, status("pm_practice_position_change", "PracticePositionChangeID", "t-ap-2"));
        // The open task takes status 3 while the finished one stays at 2.
        assertEquals(3, status("sys_task", "TaskID", "t-ap-open"));
        assertEquals(2, status("sys_task", "TaskID", "t-ap-done"));
    }

    @Test
    void listGivesHistoryWithNames() throws Exception {
        String token = admin();
        db.update("insert into pm_practice_position_change (PracticePositionChangeID, RecordStatus) values ('t-ap-3', 1)");
        postJson("/api/system/approve/go", approval("t-ap-3", 3, 4, ""), token);
        // Back-dating the first record gives the two records distinct approval times, which the
        // fixed list positions checked below rely on.
        db.update("update sys_approve_record set ApproveTime = '2020-01-01' where KeyID = 't-ap-3'");
        postJson("/api/system/approve/go", approval("t-ap-3", 2, 2, ""), token);

        JsonNode page = getJson("/api/system/approve/list?page=1&rows=10&tableName=pm_practice_position_change&keyID=t-ap-3", token).path("data");
        // total counts both records of this key; an unknown key gives 0 below.
        assertEquals(2, page.path("total").asInt());
        JsonNode list = page.path("list");
        // Status and action come back as display names, not IDs.
        assertEquals("待审核", list.get(0).path("statusName").asText());
        assertEquals("退回", list.get(0).path("actionName").asText());
        assertEquals("审核不通过", list.get(1).path("statusName").asText());
        // approveUserName resolves the approver ID to the admin's display name.
        assertEquals("管理员", list.get(1).path("approveUserName").asText());
        assertEquals(0, getJson("/api/system/approve/list?page=1&rows=10&tableName=pm_practice_position_change&keyID=t-ap-none", token)
                .path("data").path("total").asInt());
    }

    @Test
    void addTaskAndTaskListShowTheLoginUsersOpenTasks() throws Exception {
        String token = admin();
        // One receiver is the admin and one is an ID with no user row; both still get an open
        // task, as the count of 2 shows.
        Map<String, Object> input = Map.of("userIDs", List.of(ADMIN_ID, "t-ap-other"), "title", "t-ap-title",
                "context", "ctx", "keyID", "t-ap-key", "url", "/x");
        assertTrue(postJson("/api/system/approve/addTask", input, token).path("data").asBoolean());
        assertEquals(2, db.queryForObject("select count(*) from sys_task where KeyID = 't-ap-key' and RecordStatus = 1", Integer.class));

        // rows=100 keeps the new task on the first page even if the admin has other open tasks.
        JsonNode list = getJson("/api/system/approve/taskList?page=1&rows=100", token).path("data").path("list");
        JsonNode mine = null;
        // The admin must see exactly one task for the key, so the other receiver's task is
        // filtered out; mine must be found before the field checks.
        for (JsonNode task : list) {
            if ("t-ap-key".equals(task.path("keyID").asText())) {
                assertEquals(null, mine);
                mine = task;
            }
        }
        assertEquals("t-ap-title", mine.path("title").asText());
        assertEquals("ctx", mine.path("context").asText());
        // createUserName is the admin's name because the admin created the tasks.
        assertEquals("管理员", mine.path("createUserName").asText());

        // A body without userIDs is refused with code "-1".
        JsonNode refused = postJson("/api/system/approve/addTask", Map.of("title", "no receiver", "keyID", "k"), token);
        assertEquals("-1", refused.path("code").asText());
    }
}
