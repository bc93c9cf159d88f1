/*
 * Tests the major-plan endpoints: a plan is created under an id that get hands out, updated, read
 * back with names joined in and found by list filters. A second test uses the fixture's generated
 * tasks to show that a plan with tasks may change its name but not its grade, and cannot be
 * deleted.
 */
package com.welrarel.practice.controller.practive;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class MajorPlanControllerTest extends PractiveFixture {
    private static final String URL = "/api/practive/plan/major/";

    @Test
    void saveGetAndList() throws Exception {
        school();
        String token = admin();
        // get with no id returns a new plan id for the client to save under.
        String id = getJson(URL + "get", token).path("data").path("practicePlanMajorID").asText();
        assertFalse(id.isEmpty());
        Map<String, Object> plan = new HashMap<>(Map.of("practicePlanMajorID", id, "name", "专业计划T5", "schoolYearID", "t5-y",
                "majorGradeID", "t5-g", "practiceTypeID", 3, "startTime", "2030-09-01", "endTime", "2030-12-31", "target", "目标"));
        assertEquals(1, postJson(URL + "save", plan, token).path("data").asInt());
        plan.put("context", "内容");
        // Sending the same id again makes this save an update.
        assertEquals(1, postJson(URL + "save", plan, token).path("data").asInt());
        JsonNode got = getJson(URL + "get?id=" + id, token).path("data");
        assertEquals("内容", got.path("context").asText());
        assertEquals("目标", got.path("target").asText());
        assertEquals("T5学院", got.path("collegeName").asText());
        assertEquals("顶岗实习", got.path("practiceTypeName").asText());
        // The name filter matches a fragment of the plan name.
        JsonNode list = getJson(URL + "getList?page=1&rows=10&collegeID=t5-col&name=T5", token).path("data");
        assertEquals(1, list.path("total").asInt());
    }

    @Test
    void planWithTasksKeepsItsGradeAndCannotBeDeleted() throws Exception {
        // Tasks are generated only for t5-pm; t5-pm2 has none.
        String token = generated();
        plan("t5-pm2", 2);
        db.update("insert into cf_major_grade (MajorGradeID, Name, MajorID) values ('t5-g2', 'T5年级二', 't5-m')");
        Map<String, Object> plan = new HashMap<>(Map.of("practicePlanMajorID", "t5-pm", "name", "改名", "majorGradeID", "t5-g2"));
        // A plan with tasks refuses a different grade, even one under the same major.
        assertEquals("该计划已生成任务，不能修改专业！", postJson(URL + "save", plan, token).path("message").asText());
        plan.put("majorGradeID", "t5-g");
        assertEquals(1, postJson(URL + "save", plan, token).path("data").asInt());
        // One plan with tasks in the list blocks the whole delete.
        assertEquals("存在已生成任务的计划，不能删除！", postJson(URL + "delete", List.of("t5-pm", "t5-pm2"), token).path("message").asText());
        assertEquals(1, postJson(URL + "delete", List.of("t5-pm2"), token).path("data").asInt());
        // The plan is gone after the first delete, so repeating it answers with code 1002 instead
        // of a count.
        assertEquals("1002", postJson(URL + "delete", List.of("t5-pm2"), token).path("code").asText());
    }
}
