/*
 * Tests announcement management. save() wraps a record in dataModel with its role ids in
 * announRoleList. The tests check insert and update with role replacement, the default for an
 * unknown id, the admin list by title and day, a per-user list limited to published announcements
 * of the user's roles, and delete with role and user links. ids() keeps only t-an ids, so other
 * announcements in the table do not affect the assertions.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class AnnouncementControllerTest extends ApiTest {
    private static final String URL = "/api/system/announcement/";
    /**
     * Role ids are stored as links in sys_announcement_sys_role; the user list test shows the
     * admin() user holds ADMIN_ROLE.
     */
    private static final String ADMIN_ROLE = "9fcbd2f2-8650-42a9-91fe-5e197439e222";
    private static final String STUDENT_ROLE = "8e814c6d-b40b-11ed-be3c-7085c2a9999e";

    private JsonNode save(String id, String title, int status, List<String> roles, String token) throws Exception {
        Map<String, Object> model = new HashMap<>(Map.of("announcementID", id, "title", title, "content", "body", "recordStatus", status));
        // A HashMap is used because roles may be null, which Map.of would reject with a
        // NullPointerException.
        Map<String, Object> body = new HashMap<>();
        body.put("dataModel", model);
        body.put("announRoleList", roles);
        return postJson(URL + "save", body, token);
    }

    private List<String> ids(JsonNode page) {
        // findValuesAsText collects announcementID from every list row in order, and the prefix
        // filter drops unrelated announcements.
        return page.path("data").path("list").findValuesAsText("announcementID").stream().filter(v -> v.startsWith("t-an")).toList();
    }

    @Test
    void saveInsertsThenUpdatesWithItsRoles() throws Exception {
        String token = admin();
        assertEquals(1, save("t-an-1", "t-an 标题", 1, List.of(ADMIN_ROLE, STUDENT_ROLE), token).path("data").asInt());
        JsonNode got = getJson(URL + "getAnnouncement?id=t-an-1", token).path("data");
        assertEquals("t-an 标题", got.path("dataModel").path("title").asText());
        assertEquals(2, got.path("announRoleList").size());
        String createTime = got.path("dataModel").path("createTime").asText();

        // Saving the same id again updates it, replaces the role list with just STUDENT_ROLE and
        // keeps createTime.
        assertEquals(1, save("t-an-1", "t-an 新标题", 2, List.of(STUDENT_ROLE), token).path("data").asInt());
        got = getJson(URL + "getAnnouncement?id=t-an-1", token).path("data");
        assertEquals("t-an 新标题", got.path("dataModel").path("title").asText());
        assertEquals(createTime, got.path("dataModel").path("createTime").asText());
        assertFalse(got.path("dataModel").path("updateTime").isNull());
        assertEquals(1, got.path("announRoleList").size());
        assertEquals(STUDENT_ROLE, got.path("announRoleList").get(0).asText());

        // A null role list stores no role links.
        save("t-an-2", "t-an no roles", 1, null, token);
        assertEquals(0, getJson(URL + "getAnnouncement?id=t-an-2", token).path("data").path("announRoleList").size());

        // A dataModel with an unknown field and no title is refused with code -1.
        JsonNode bad = postJson(URL + "save", Map.of("dataModel", Map.of("announcementID", "t-an-3", "unknown", 1)), token);
        assertEquals("-1", bad.path("code").asText());
    }

    @Test
    void unknownIdGivesANewRecordWithoutRoles() throws Exception {
        JsonNode got = getJson(URL + "getAnnouncement?id=t-an-none", admin()).path("data");
        assertEquals(1, got.path("dataModel").path("recordStatus").asInt());
        assertEquals(36, got.path("dataModel").path("announcementID").asText().length());
        // The new record has status 1 and a 36-character id, and its role list key is absent
        // rather than empty.
        assertFalse(got.has("announRoleList"));
    }

    @Test
    void adminListFiltersByTitleAndDay() throws Exception {
        String token = admin();
        save("t-an-a", "t-an 甲", 1, null, token);
        save("t-an-b", "t-an 乙", 2, null, token);
        // Backdating t-an-b lets the day filter pick it alone.
        db.update("update sys_announcement set CreateTime = '2020-05-10 18:00:00' where AnnouncementID = 't-an-b'");

        JsonNode all = getJson(URL + "getAnnouncementList?page=1&rows=100&title=t-an", token);
        assertEquals(List.of("t-an-a", "t-an-b"), ids(all));
        assertEquals("管理员", all.path("data").path("list").get(0).path("createByName").asText());
        // Status 2 is labelled 已停用.
        assertEquals("已停用", all.path("data").path("list").findValues("recordStatusName").get(1).asText());
        // A one-day range, with beiginDate equal to endDate, covers the whole day and so catches
        // the 18:00 time.
        assertEquals(List.of("t-an-b"), ids(getJson(URL + "getAnnouncementList?page=1&rows=100&title=t-an&beiginDate=2020-05-10&endDate=2020-05-10", token)));
        assertEquals(List.of("t-an-a"), ids(getJson(URL + "getAnnouncementList?page=1&rows=100&title=甲", token)));
    }

    @Test
    void userSeesOnlyPublishedAnnouncementsOfTheirRoles() throws Exception {
        String token = admin();
        save("t-an-s", "t-an 学生", 1, List.of(STUDENT_ROLE), token);
        save("t-an-m", "t-an 管理", 1, List.of(ADMIN_ROLE), token);
        save("t-an-off", "t-an 停用", 2, List.of(ADMIN_ROLE), token);
        // The admin sees t-an-m, not the student-only t-an-s and not the status-2 t-an-off.
        assertEquals(List.of("t-an-m"), ids(getJson(URL + "getUserAnnouncementList?page=1&rows=100&title=t-an", token)));
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values ('t-an-su', 't-an-su', 'pw', 's', 2, 1)");
        db.update("insert into sys_user_sys_role (UserID, RoleID) values ('t-an-su', ?)", STUDENT_ROLE);
        // A user holding only STUDENT_ROLE sees only t-an-s.
        assertEquals(List.of("t-an-s"), ids(getJson(URL + "getUserAnnouncementList?page=1&rows=100&title=t-an", login("t-an-su", "pw"))));
    }

    @Test
    void deleteRemovesTheAnnouncementsAndTheirLinks() throws Exception {
        String token = admin();
        save("t-an-d1", "t-an d1", 1, List.of(ADMIN_ROLE), token);
        save("t-an-d2", "t-an d2", 1, null, token);
        // A user link is added directly so the delete must also clear sys_announcement_sys_user.
        db.update("insert into sys_announcement_sys_user (AnnouncementID, UserID) values ('t-an-d1', 'u')");
        // data is 2, one per deleted id.
        assertEquals(2, postJson(URL + "delete", List.of("t-an-d1", "t-an-d2"), token).path("data").asInt());
        assertEquals(0, db.queryForObject("select (select count(*) from sys_announcement where AnnouncementID like 't-an-d%')"
                + " + (select count(*) from sys_announcement_sys_role where AnnouncementID like 't-an-d%')"
                + " + (select count(*) from sys_announcement_sys_user where AnnouncementID like 't-an-d%')", Integer.class));
    }
}
