/*
 * Tests the college endpoints on rows from the inherited seed(). The tests cover a paged and
 * filtered list, get by ID that returns a blank new record for an unknown ID, and delete. They
 * also cover save, which inserts and then updates under the same ID and refuses a name or code
 * that another college already uses.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CollegeControllerTest extends SchoolApiTest {
    private static final String URL = "/api/schoolinformation/college/";

    @Test
    void getListPagesAndFilters() throws Exception {
        seed();
        db.update("insert into cf_college (CollegeID, Code, Name) values ('t03-c2', 'T03C2', 'T03二院'), ('t03-c3', 'T03C3', 'T03三院')");
        // Together with the seeded T03C, the code filter T03C matches three colleges. rows=2
        // returns only two of them, and the seeded T03学院 is expected first.
        JsonNode data = getJson(URL + "getList?page=1&rows=2&code=T03C", admin()).path("data");
        assertEquals(3, data.path("total").asInt());
        assertEquals(2, data.path("list").size());
        assertEquals("T03学院", data.path("list").get(0).path("name").asText());
        // Adding the name filter 三院 leaves only t03-c3.
        assertEquals(1, getJson(URL + "getList?page=1&rows=9&code=T03C&name=三院", admin()).path("data").path("total").asInt());
    }

    @Test
    void getByIdGivesTheRowOrANewOne() throws Exception {
        seed();
        String token = admin();
        assertEquals("T03C", getJson(URL + "getById?id=t03-c", token).path("data").path("code").asText());
        JsonNode blank = getJson(URL + "getById?id=t03-none", token).path("data");
        // An unknown id gives a new record whose collegeID has 36 characters, the length of a
        // hyphenated UUID string, while name stays null.
        assertEquals(36, blank.path("collegeID").asText().length());
        assertTrue(blank.path("name").isNull());
    }

    @Test
    void saveInsertsThenEditsAndRefusesClashes() throws Exception {
        seed();
        String token = admin();
        // The first save of t03-n inserts it. Saving the same ID again updates the name, and both
        // calls answer 1.
        assertEquals(1, postJson(URL + "save", Map.of("collegeID", "t03-n", "code", "T03N", "name", "T03新院", "recordStatus", 1), token).path("data").asInt());
        assertEquals(1, postJson(URL + "save", Map.of("collegeID", "t03-n", "code", "T03N", "name", "T03改院", "recordStatus", 1), token).path("data").asInt());
        assertEquals("T03改院", db.queryForObject("select Name from cf_college where CollegeID = 't03-n'", String.class));

        // A new ID that reuses the name T03学院 is refused with code -1 and the message that the
        // name already exists.
        JsonNode name = postJson(URL + "save", Map.of("collegeID", "t03-x", "code", "T03X", "name", "T03学院"), token);
        assertEquals("-1", name.path("code").asText());
        assertEquals("院系所名称已存在", name.path("message").asText());
        // This request clashes only on code T03C, so the code check runs on its own and gives its
        // own message.
        JsonNode code = postJson(URL + "save", Map.of("collegeID", "t03-x", "code", "T03C", "name", "T03X院"), token);
        assertEquals("院系所代码已存在", code.path("message").asText());
    }

    @Test
    void deleteRemovesTheRow() throws Exception {
        seed();
        assertEquals(1, getJson(URL + "delete?id=t03-c", admin()).path("data").asInt());
        // delete is a GET that takes id, and it answers with the number of rows removed.
        assertFalse(db.queryForObject("select count(*) from cf_college where CollegeID = 't03-c'", Integer.class) > 0);
    }
}
