/*
 * Walks a student through the practice-intention form on a plan the fixture generated: list the
 * open form, get it, save it twice, then find it among the written ones. It also checks two
 * refusals, for a user with no student record and for a plan that is no longer active.
 */
package com.welrarel.practice.controller.practive;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class IntentionControllerTest extends PractiveFixture {
    private static final String URL = "/api/practice/intention/";

    @Test
    void studentFillsInAndChangesIntention() throws Exception {
        String admin = generated();
        String token = student("t5s1");
        String ts = taskStudentOf("t5-s1");
        JsonNode open = getJson(URL + "getMyIntentionList?page=1&rows=10&writeStatus=0", token).path("data");
        assertEquals(1, open.path("total").asInt());
        assertEquals("计划t5-pm", open.path("list").get(0).path("planName").asText());
        // The get reply is reused as the save body, so its generated id makes both saves hit the
        // same record.
        ObjectNode form = (ObjectNode) getJson(URL + "get?practiceTaskStudentID=" + ts, token).path("data");
        String id = form.path("studentPracticeIntentionID").asText();
        assertFalse(id.isEmpty());
        assertEquals(0, form.path("writeStatus").asInt());
        form.put("intention1ID", "t5-p1").put("targetPosition", "开发");
        assertEquals(1, postJson(URL + "save", form, token).path("data").asInt());
        // The studentID sent in the body is ignored: the list still shows the logged-in student.
        form.put("intention2ID", "t5-p2").put("studentID", "other");
        assertEquals(1, postJson(URL + "save", form, token).path("data").asInt());
        // After the saves the form counts as written, so it appears under writeStatus 1 with the
        // position names filled in.
        JsonNode done = getJson(URL + "getMyIntentionList?page=1&rows=10&writeStatus=1", token).path("data").path("list").get(0);
        assertEquals(id, done.path("studentPracticeIntentionID").asText());
        assertEquals("t5-s1", done.path("studentID").asText());
        assertEquals("岗位一", done.path("intention1Name").asText());
        assertEquals("岗位二", done.path("intention2Name").asText());
        assertEquals("开发", done.path("targetPosition").asText());
        assertEquals("未关联学生信息！", getJson(URL + "getMyIntentionList?page=1&rows=10", admin).path("message").asText());
        // Setting the plan's RecordStatus to 0 makes get refuse with the invalid-plan message.
        db.update("update pl_practice_plan_major set RecordStatus = 0 where PracticePlanMajorID = 't5-pm'");
        assertEquals("实习计划数据获取失败!请核对该计划是否有效!", getJson(URL + "get?practiceTaskStudentID=" + ts, token).path("message").asText());
    }
}
