/*
 * Drives a position change from a student's application to its approval and deletion. The task
 * student is first placed at position t5-p1; the student's new model starts from that position, a
 * save stores the application, and while it is pending a second one for the same plan is refused.
 * Staff then list and view it, the generic approval endpoint moves it to status 2, which moves the
 * placement to the next position, and the student deletes it. A second test shows a pending
 * self-contact application blocking a change.
 */
package com.welrarel.practice.controller.practive;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PositionChangeControllerTest extends PractiveFixture {
    private static final String URL = "/api/practive/positionchange/";

    @Test
    void studentAppliesAndStaffSeesTheChange() throws Exception {
        String admin = generated();
        String ts = taskStudentOf("t5-s1");
        // The new model reads the current position from this placement, so it is set before the
        // student asks for one.
        db.update("update pm_practice_task_student set PositionID = 't5-p1', RecordStatus = 2 where PracticeTaskStudentID = ?", ts);
        String token = student("t5s1");
        // The admin is no student, so the new model is refused with code -1.
        assertEquals("-1", getJson(URL + "new", admin).path("code").asText());
        JsonNode model = getJson(URL + "new", token).path("data");
        assertEquals("岗位一", model.path("lastPositionName").asText());
        String id = model.path("practicePositionChangeID").asText();
        // The two periods are consecutive, the old position ending the day before the next one
        // starts.
        ObjectNode body = json.createObjectNode().put("practicePositionChangeID", id)
                .put("practiceTaskID", model.path("practiceTaskID").asText()).put("lastPositionID", "t5-p1")
                .put("lastPositionStartTime", "2030-09-01").put("lastPositionEndTime", "2030-09-15").put("nextPositionID", "t5-p2")
                .put("nextPositionStartTime", "2030-09-16").put("nextPositionEndTime", "2030-09-30").put("reason", "换岗");
        assertEquals(true, postJson(URL + "save", body, token).path("data").asBoolean());
        // A different id makes this a second application while the first is still pending, so it
        // is refused with code -2.
        JsonNode other = postJson(URL + "save", body.deepCopy().put("practicePositionChangeID", "t5-pc2"), token);
        assertEquals("-2", other.path("code").asText());
        assertEquals("该实习计划已有审核中岗位变更，不允许重复申请。", other.path("message").asText());
        // deepCopy leaves body untouched; an empty next position is refused with the message
        // shown.
        assertEquals("现岗位不能为空。", postJson(URL + "save", body.deepCopy().put("nextPositionID", ""), token).path("message").asText());
        // Here body itself is changed and saved under the first id, so it updates the pending
        // application rather than counting as a second one.
        assertEquals(true, postJson(URL + "save", body.put("reason", "换岗位"), token).path("data").asBoolean());

        // Every filter matches the one application, including a wide creation-time window.
        JsonNode list = getJson(URL + "list?page=1&rows=10&studentCode=t5s1&planMajorName=t5-pm&majorClassID=t5-c1&recordStatus=1&createTimeStart=2000-01-01&createTimeEnd=2999-01-01", admin).path("data");
        assertEquals(1, list.path("total").asInt());
        assertEquals("待审核", list.path("list").get(0).path("recordStatusName").asText());
        // The student's own list holds just that application.
        assertEquals(1, getJson(URL + "list?page=1&rows=10", token).path("data").path("total").asInt());
        JsonNode saved = getJson(URL + "get?id=" + id, admin).path("data");
        assertEquals(ts, saved.path("practiceTaskStudentID").asText());
        assertTrue(saved.hasNonNull("createBy") && saved.hasNonNull("createTime"));
        JsonNode view = getJson(URL + "getView?id=" + id, admin).path("data");
        assertEquals("岗位二", view.path("nextPositionName").asText());
        assertEquals("T5基地", view.path("nextPracticeBaseName").asText());
        // The view joins the next position's start and end with a hyphen.
        assertEquals("2030-09-16-2030-09-30", view.path("nextPositionTime").asText());

        // The request names the table, key column, status dictionary and service the approval acts
        // on; the action moves the record to status 2.
        Map<String, Object> approval = Map.of("tableName", "pm_practice_position_change", "keyColumn", "PracticePositionChangeID",
                "keyIDs", List.of(id), "statusDicionaryCode", "PracticePositionChangeStatus", "serviceName", "PositionChangeService",
                "action", Map.of("actionID", 2, "toStatusID", 2));
        assertEquals(true, postJson("/api/system/approve/go", approval, admin).path("data").asBoolean());
        // Approval applies the change: the placement now points at the next position.
        assertEquals("t5-p2", db.queryForObject("select PositionID from pm_practice_task_student where PracticeTaskStudentID = ?", String.class, ts));
        JsonNode approved = getJson(URL + "getView?id=" + id, admin).path("data");
        assertEquals("审核通过", approved.path("recordStatusName").asText());
        assertEquals("管理员", approved.path("approveUserName").asText());

        // The applying student deletes the change through a GET.
        assertEquals(true, getJson(URL + "delete?id=" + id, token).path("data").asBoolean());
        assertEquals(0, db.queryForObject("select count(*) from pm_practice_position_change where PracticePositionChangeID = ?", Integer.class, id));
    }

    @Test
    void pendingSelfContactBlocksAChange() throws Exception {
        generated();
        String ts = taskStudentOf("t5-s1");
        db.update("update pm_practice_task_student set PositionID = 't5-p1' where PracticeTaskStudentID = ?", ts);
        // This self-contact row with RecordStatus 1 on the student's task is what the save below
        // reports as pending.
        db.update("insert into pm_practice_self_contact (PracticeSelftContactID, StudentID, PracticeTaskID, RecordStatus) values ('t5-sc', 't5-s1', ?, 1)", taskOf("t5-c1"));
        String token = student("t5s1");
        // The new model is sent back as the body with only the next position and its dates filled
        // in.
        ObjectNode body = (ObjectNode) getJson(URL + "new", token).path("data");
        body.put("nextPositionID", "t5-p2").put("nextPositionStartTime", "2030-09-16").put("nextPositionEndTime", "2030-09-30");
        assertEquals("该实习计划存在待审核的自联申请记录，请等待审核完成后再提交变更。", postJson(URL + "save", body, token).path("message").asText());
    }
}
