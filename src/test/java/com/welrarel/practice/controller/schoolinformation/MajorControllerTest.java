/*
 * Tests the major endpoints on rows from the inherited seed(). The tests cover paging and filters,
 * including those on the joined college, get by ID that returns a new record for an unknown ID,
 * save that inserts and then updates under one ID while refusing a clashing name or code, and
 * delete.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MajorControllerTest extends SchoolApiTest {
    private static final String URL = "/api/schoolinformation/professionclass/major/";

    @Test
    void getListPagesAndFiltersByCollege() throws Exception {
        seed();
        // t03-m3 has no college, so the code filter counts all three majors while each college
        // filter counts two.
        db.update("insert into cf_major (MajorID, CollegeID, Code, Name) values ('t03-m2', 't03-c', 'T03M2', 'T03二专业'), ('t03-m3', null, 'T03M3', 'T03三专业')");
        String token = admin();
        JsonNode data = getJson(URL + "getList?page=1&rows=1&code=T03M", token).path("data");
        assertEquals(3, data.path("total").asInt());
        assertEquals(1, data.path("list").size());
        // collegename is the name of the major's college, and T03学院 is expected on the first row.
        assertEquals("T03学院", data.path("list").get(0).path("collegename").asText());
        assertEquals(2, getJson(URL + "getList?page=1&rows=9&collegeID=t03-c", token).path("data").path("total").asInt());
        // A partial college name such as T03学 is enough to match.
        assertEquals(2, getJson(URL + "getList?page=1&rows=9&collegename=T03学", token).path("data").path("total").asInt());
    }

    @Test
    void getByIdGivesTheRowOrANewOne() throws Exception {
        seed();
        String token = admin();
        assertEquals("t03-c", getJson(URL + "getById?id=t03-m", token).path("data").path("collegeID").asText());
        // An unknown id gives a new record whose majorID is a 36-character string.
        assertEquals(36, getJson(URL + "getById?id=t03-none", token).path("data").path("majorID").asText().length());
    }

    @Test
    void saveInsertsThenEditsAndRefusesClashes() throws Exception {
        seed();
        String token = admin();
        postJson(URL + "save", Map.of("majorID", "t03-n", "collegeID", "t03-c", "code", "T03N", "name", "T03新专业", "recordStatus", 1), token);
        // This save has no collegeID or recordStatus, yet it updates t03-n's code to T03N2 and
        // answers 1.
        assertEquals(1, postJson(URL + "save", Map.of("majorID", "t03-n", "code", "T03N2", "name", "T03新专业"), token).path("data").asInt());
        assertEquals("T03N2", db.queryForObject("select Code from cf_major where MajorID = 't03-n'", String.class));

        // The name T03专业 is expected to belong to an existing major, so a new ID using it is
        // refused on the name.
        assertEquals("院系专业名称已存在", postJson(URL + "save", Map.of("majorID", "t03-x", "code", "T03X", "name", "T03专业"), token).path("message").asText());
        // Code T03M clashes with an existing major, so the save is refused with code -1 and the
        // code message.
        JsonNode code = postJson(URL + "save", Map.of("majorID", "t03-x", "code", "T03M", "name", "T03X"), token);
        assertEquals("-1", code.path("code").asText());
        assertEquals("院系专业代码已存在", code.path("message").asText());
    }

    @Test
    void deleteRemovesTheRow() throws Exception {
        seed();
        assertEquals(1, getJson(URL + "delete?id=t03-m", admin()).path("data").asInt());
        // After the delete no row with MajorID t03-m remains.
        assertEquals(0, db.queryForObject("select count(*) from cf_major where MajorID = 't03-m'", Integer.class));
    }
}
