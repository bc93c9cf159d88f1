/*
 * Tests the school-year endpoints: a paged list in newest-first order with id and current-year
 * filters, and a lookup by id that falls back to a fresh record. It also covers a save that
 * inserts and then edits the same id, and a delete that refuses a year referenced by a
 * grade-major. Most tests insert their own years after 2090 and check them by id.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SchoolyearControllerTest extends SchoolApiTest {
    private static final String URL = "/api/schoolinformation/schoolyear/";

    @Test
    void getListPagesNewestFirstAndFilters() throws Exception {
        db.update("insert into cf_schoolyear (SchoolYearID, StartYear, EndYear, IsCurrent) values ('t03-y1', 2097, 2098, 1), ('t03-y2', 2098, 2099, 0)");
        String token = admin();
        JsonNode data = getJson(URL + "getList?page=1&rows=1", token).path("data");
        // total is checked as at least 2 rather than exactly 2, since the table may hold other
        // years.
        assertTrue(data.path("total").asInt() >= 2);
        assertEquals(1, data.path("list").size());
        // Newest first: the 2098-2099 row comes before 2097-2098, and year is built as start-end
        // from the two columns.
        assertEquals("2098-2099", data.path("list").get(0).path("year").asText());
        assertEquals(2098, data.path("list").get(0).path("startYear").asInt());

        assertEquals("t03-y1", getJson(URL + "getList?page=1&rows=9&schoolYearID=t03-y1", token).path("data").path("list").get(0).path("schoolYearID").asText());
        // isCurrent accepts both true and 0, so boolean and numeric forms both filter.
        JsonNode current = getJson(URL + "getList?page=1&rows=99&isCurrent=true", token).path("data").path("list");
        JsonNode notCurrent = getJson(URL + "getList?page=1&rows=99&isCurrent=0", token).path("data").path("list");
        assertTrue(current.toString().contains("t03-y1") && !current.toString().contains("t03-y2"));
        assertTrue(notCurrent.toString().contains("t03-y2") && !notCurrent.toString().contains("t03-y1"));
    }

    @Test
    void getByIdGivesTheRowOrANewOne() throws Exception {
        seed();
        String token = admin();
        assertEquals(2092, getJson(URL + "getById?id=t03-y", token).path("data").path("endYear").asInt());
        // An unknown id returns a new record whose id has 36 characters, the length of a
        // hyphenated UUID.
        assertEquals(36, getJson(URL + "getById?id=t03-none", token).path("data").path("schoolYearID").asText().length());
    }

    @Test
    void saveInsertsThenEdits() throws Exception {
        String token = admin();
        postJson(URL + "save", Map.of("schoolYearID", "t03-n", "startYear", 2095, "endYear", 2096, "isCurrent", false, "recordStatus", 1), token);
        // The second save of t03-n edits the existing row, returns 1 changed row and omits
        // recordStatus.
        assertEquals(1, postJson(URL + "save", Map.of("schoolYearID", "t03-n", "startYear", 2094, "endYear", 2095, "isCurrent", true), token).path("data").asInt());
        assertEquals(2094, db.queryForObject("select StartYear from cf_schoolyear where SchoolYearID = 't03-n' and IsCurrent = 1", Integer.class));
    }

    @Test
    void deleteRefusesAYearInUse() throws Exception {
        seed();
        db.update("insert into cf_schoolyear (SchoolYearID, StartYear, EndYear) values ('t03-free', 2093, 2094)");
        String token = admin();
        JsonNode used = getJson(URL + "delete?id=t03-y", token);
        // The seeded grade-major uses t03-y, so delete answers code -1 with a message instead of a
        // count.
        assertEquals("-1", used.path("code").asText());
        assertEquals("当前学年已被使用，不能删除！", used.path("message").asText());
        assertEquals(1, getJson(URL + "delete?id=t03-free", token).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from cf_schoolyear where SchoolYearID = 't03-free'", Integer.class));
    }
}
