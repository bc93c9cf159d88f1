/*
 * Checks the classroom endpoints, where one save call writes a row to cf_classroom together with
 * its devices in cf_device. The tests cover two things. Re-saving a classroom replaces its whole
 * device list, and delete removes the devices along with the classroom. The helper room() builds
 * every request body, with a fixed building and a capacity of 40.
 */
package com.welrarel.practice.controller.practicebase;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ClassroomConetrollerTest extends ApiTest {
    private static final String URL = "/api/practicebase/classroom/";

    /**
     * The device list goes in under the key device. Every room has capacity 40, which the getList
     * filter test relies on.
     */
    private Map<String, Object> room(String id, String name, Object devices) {
        return Map.of("classroomID", id, "name", name, "building", "一号楼", "capacity", 40, "device", devices);
    }

    @Test
    void saveInsertsThenUpdatesAndReplacesDevices() throws Exception {
        String token = admin();
        // The two devices give qty once as the string "5" and once as the number 2, and save
        // accepts both forms. It returns 1 for the classroom, and two device rows follow.
        assertEquals(1, postJson(URL + "save", room("t4-r1", "实训室", List.of(
                Map.of("name", "交换机", "typeName", "网络", "qty", "5"), Map.of("name", "路由器", "typeName", "网络", "qty", 2))), token).path("data").asInt());
        assertEquals(2, db.queryForObject("select count(*) from cf_device where ClassroomID = 't4-r1'", Integer.class));
        postJson(URL + "save", room("t4-r1", "实训室二", List.of(Map.of("name", "服务器", "typeName", "主机", "qty", 1))), token);
        assertEquals("实训室二", db.queryForObject("select Name from cf_classroom where ClassroomID = 't4-r1'", String.class));
        // queryForObject would fail if more than one row came back. Finding only 服务器 therefore
        // proves that the two earlier devices were removed rather than kept alongside the new one.
        assertEquals("服务器", db.queryForObject("select Name from cf_device where ClassroomID = 't4-r1'", String.class));
    }

    @Test
    void getGivesClassroomWithDevicesOrBlank() throws Exception {
        String token = admin();
        postJson(URL + "save", room("t4-r1", "实训室", List.of(Map.of("name", "交换机", "typeName", "网络", "qty", 5))), token);
        JsonNode data = getJson(URL + "get?id=t4-r1", token).path("data");
        assertEquals("实训室", data.path("dataModel").path("name").asText());
        assertEquals(5, data.path("devices").get(0).path("qty").asInt());
        JsonNode blank = getJson(URL + "get", token).path("data");
        // With no id, get returns a blank form: a fresh 36-character classroomID and an empty
        // devices array.
        assertEquals(36, blank.path("dataModel").path("classroomID").asText().length());
        assertEquals(0, blank.path("devices").size());
    }

    @Test
    void getListFiltersAndPages() throws Exception {
        String token = admin();
        postJson(URL + "save", room("t4-r1", "t4-甲室", List.of()), token);
        postJson(URL + "save", room("t4-r2", "t4-乙室", List.of()), token);
        // The name filter t4- matches both rooms as a partial name, and capacity 40 matches the
        // value room() sets. So total is 2 while rows=1 returns one entry.
        JsonNode page = getJson(URL + "getList?page=1&rows=1&name=t4-&capacity=40", token).path("data");
        assertEquals(2, page.path("total").asInt());
        assertEquals(1, page.path("list").size());
    }

    @Test
    void deleteRemovesClassroomsAndTheirDevices() throws Exception {
        String token = admin();
        postJson(URL + "save", room("t4-r1", "实训室", List.of(Map.of("name", "交换机", "typeName", "网络", "qty", 5))), token);
        postJson(URL + "save", room("t4-r2", "实训室", List.of()), token);
        assertEquals(2, postJson(URL + "delete", List.of("t4-r1", "t4-r2"), token).path("data").asInt());
        // Unlike the practice-note delete, data here counts the classrooms deleted, which is 2.
        // The devices of t4-r1 are gone as well.
        assertEquals(0, db.queryForObject("select count(*) from cf_device where ClassroomID = 't4-r1'", Integer.class));
    }
}
