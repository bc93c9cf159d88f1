/*
 * Tests the position endpoints on base t4-b with one school year and two positions. One position
 * is enabled with 10 places and has two students placed on it; the other is disabled and has no
 * quantity. The data helper inserts these rows. The tests then check the computed used and free
 * counts, the placement guard on delete and the partial update done by save.
 */
package com.welrarel.practice.controller;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PositionControllerTest extends ApiTest {
    private static final String URL = "/api/position/";

    private void data() {
        // Type 2 and status 1 match the practiceBaseTypeID and baseStatus filters of the list
        // test.
        db.update("insert into cf_practice_base (PracticeBaseID, Name, PracticeBaseTypeID, RecordStatus) values ('t4-b', 't4-基地', 2, 1)");
        db.update("insert into cf_schoolyear (SchoolYearID, StartYear, EndYear) values ('t4-y', 2030, 2031)");
        // t4-p2 has Qty null and RecordStatus 0, which drive its zero available count and its
        // absence from the enabled-only list.
        db.update("insert into cf_position (PositionID, Name, PracticeBaseID, SchoolYearID, Qty, RecordStatus, CreateTime) values"
                + " ('t4-p1', 't4-开发', 't4-b', 't4-y', 10, 1, now()), ('t4-p2', 't4-测试', 't4-b', 't4-y', null, 0, now())");
        // Two placements on t4-p1, so its used count is 2.
        db.update("insert into pm_practice_task_student (PracticeTaskStudentID, PositionID) values ('t4-ts1', 't4-p1'), ('t4-ts2', 't4-p1')");
    }

    @Test
    void getListCountsUsedAndFreePlaces() throws Exception {
        String token = admin();
        data();
        // With isPostManage=true the disabled t4-p2 is listed as well, giving 2 rows.
        JsonNode list = getJson(URL + "getList?page=1&rows=10&schoolYearID=t4-y&practiceBaseTypeID=2&baseStatus=1&isPostManage=true", token).path("data").path("list");
        assertEquals(2, list.size());
        // Row order is not checked, so t4-p1 is picked by its id.
        JsonNode p1 = list.get(0).path("positionID").asText().equals("t4-p1") ? list.get(0) : list.get(1);
        assertEquals(2, p1.path("useQty").asInt());
        // Available is Qty minus used: 10 - 2 = 8.
        assertEquals(8, p1.path("availableQty").asInt());
        assertEquals("2030-2031", p1.path("schoolYear").asText());
        // Name looked up for PracticeBaseTypeID 2.
        assertEquals("校外实习基地", p1.path("practiceBaseTypeName").asText());
        // outside post management only enabled positions are listed
        list = getJson(URL + "getList?page=1&rows=10&practiceBaseName=t4-基地&isPostManage=false", token).path("data").path("list");
        assertEquals(1, list.size());
        assertEquals("t4-p1", list.get(0).path("positionID").asText());
    }

    @Test
    void getPosition() throws Exception {
        data();
        JsonNode p2 = getJson(URL + "getPosition?positionID=t4-p2", admin()).path("data");
        assertEquals("t4-测试", p2.path("name").asText());
        // A null Qty with no placements gives 0 available.
        assertEquals(0, p2.path("availableQty").asInt());
        JsonNode none = getJson(URL + "getPosition?positionID=t4-none", admin());
        // An unknown id is still a success reply, with null data.
        assertEquals("200", none.path("code").asText());
        assertTrue(none.path("data").isNull());
    }

    @Test
    void saveInsertsWithNewIdThenUpdatesOnlyGivenFields() throws Exception {
        String token = admin();
        data();
        // The given positionID is not kept, so the row is found by name afterwards.
        postJson(URL + "savePosition", Map.of("positionID", "t4-new", "name", "t4-新岗", "practiceBaseID", "t4-b", "qty", 3), token);
        Map<String, Object> row = db.queryForMap("select * from cf_position where Name = 't4-新岗'");
        assertNotEquals("t4-new", row.get("PositionID"));
        // ArrangementID and RecordStatus both come out as 1, though the body sets neither.
        assertEquals(1, row.get("ArrangementID"));
        assertEquals(1, row.get("RecordStatus"));
        // Only qty is sent; Name must stay as inserted.
        postJson(URL + "savePosition", Map.of("positionID", "t4-p1", "qty", 20), token);
        assertEquals("t4-开发", db.queryForObject("select Name from cf_position where PositionID = 't4-p1'", String.class));
        assertEquals(20, db.queryForObject("select Qty from cf_position where PositionID = 't4-p1'", Integer.class));
    }

    @Test
    void deletePositionRefusesOneStudentsArePlacedOn() throws Exception {
        String token = admin();
        data();
        // t4-p1 has placements, so the whole batch is refused with code -1, and t4-p2 is kept too,
        // as the count of 2 shows.
        assertEquals("-1", postJson(URL + "deletePosition", List.of("t4-p1", "t4-p2"), token).path("code").asText());
        assertEquals(2, db.queryForObject("select count(*) from cf_position where PracticeBaseID = 't4-b'", Integer.class));
        // Sent alone, the unplaced t4-p2 is removed and the count 1 comes back.
        assertEquals(1, postJson(URL + "deletePosition", List.of("t4-p2"), token).path("data").asInt());
        assertEquals("t4-p1", db.queryForObject("select PositionID from cf_position where PracticeBaseID = 't4-b'", String.class));
    }
}
