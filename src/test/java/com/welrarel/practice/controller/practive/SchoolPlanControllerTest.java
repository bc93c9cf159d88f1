/*
 * Checks the school-level practice plan endpoints on data built by the inherited fixture helpers.
 * One test gets a blank plan to obtain an ID, saves it twice, and reads it back by ID and through
 * the filtered list. The other deletes a directly inserted plan and expects a second delete of the
 * same ID to be refused.
 */
package com.welrarel.practice.controller.practive;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class SchoolPlanControllerTest extends PractiveFixture {
    private static final String URL = "/api/practive/plan/school/";

    @Test
    void saveGetAndList() throws Exception {
        school();
        String token = admin();
        // Calling get without an id is expected to return a new plan with practicePlanID already
        // filled in, so every save below uses that ID.
        String id = getJson(URL + "get", token).path("data").path("practicePlanID").asText();
        assertFalse(id.isEmpty());
        Map<String, Object> plan = new HashMap<>(Map.of("practicePlanID", id, "name", "校级计划T5", "schoolYearID", "t5-y",
                "majorGradeID", "t5-g", "practiceTypeID", 2, "startTime", "2030-09-01", "endTime", "2030-12-31", "detail", "细则"));
        assertEquals(1, postJson(URL + "save", plan, token).path("data").asInt());
        plan.put("name", "校级计划T5改");
        // The same ID is saved again, and the test expects this save to update the row, because
        // the later get shows the changed name.
        assertEquals(1, postJson(URL + "save", plan, token).path("data").asInt());
        JsonNode got = getJson(URL + "get?id=" + id, token).path("data");
        assertEquals("校级计划T5改", got.path("name").asText());
        // The test expects the read to resolve schoolYearID t5-y and practiceTypeID 2 into display
        // values, using rows that school() is expected to have seeded.
        assertEquals("2030-2031", got.path("schoolYear").asText());
        assertEquals("跟岗实习", got.path("practiceTypeName").asText());
        assertEquals("细则", got.path("detail").asText());
        // The name filter T5改 is only part of the stored name 校级计划T5改, yet it is expected to
        // match, so exactly one row is listed.
        JsonNode list = getJson(URL + "getList?page=1&rows=10&schoolYearID=t5-y&majorGradeID=t5-g&name=T5改", token).path("data");
        assertEquals(1, list.path("total").asInt());
        assertEquals(id, list.path("list").get(0).path("practicePlanID").asText());
    }

    @Test
    void deleteRemovesThePlanOrReportsNothingToDelete() throws Exception {
        db.update("insert into pl_practice_plan (PracticePlanID, Name, RecordStatus) values ('t5-pp', 'x', 1)");
        String token = admin();
        assertEquals(1, postJson(URL + "delete", List.of("t5-pp"), token).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from pl_practice_plan where PracticePlanID = 't5-pp'", Integer.class));
        // The row is already gone, so repeating the delete is expected to answer with code 1002
        // rather than a count of 0.
        assertEquals("1002", postJson(URL + "delete", List.of("t5-pp"), token).path("code").asText());
    }
}
