/*
 * Covers the role management endpoints: saving a role with its function-code grants, reading it
 * back as a permission tree, assigning users to it and deleting it. The saveRole helper sends the
 * same body each time, for role t-role-1 with three grants. Tests check both responses and tables
 * directly, so they see that links in sys_role_datarange, sys_user_sys_role and
 * sys_role_sys_function_code are written and cleared with the role.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RoleControllerTest extends ApiTest {

    /**
     * T0101 is granted with data range 2, T010101 is a menu without permission, and t-btn is a
     * non-menu code with no isPermission key.
     */
    private JsonNode saveRole(String token) throws Exception {
        return postJson("/api/system/role/save", Map.of(
                "data", Map.of("roleID", "t-role-1", "name", "测试角色", "userTypeID", 1, "orderNo", 5),
                "roleFunctionCodeList", List.of(
                        Map.of("functionCode", "T0101", "isMenu", 1, "isPermission", 1, "dataRangeID", 2),
                        Map.of("functionCode", "T010101", "isMenu", 1, "isPermission", 0),
                        Map.of("functionCode", "t-btn", "isMenu", 0))), token);
    }

    @Test
    void savedRoleIsListedWithItsGrants() throws Exception {
        // t-btn has to exist as a function code under menu T0101 for it to appear as a child in
        // the tree.
        db.update("insert into sys_function_code (FunctionCode, FunctionName, MenuNo, OrderNo) values ('t-btn', '按钮', 'T0101', 1)");
        String token = admin();
        assertEquals(1, saveRole(token).path("data").asInt());
        assertEquals("测试角色", getJson("/api/system/role/get?id=t-role-1", token).path("data").path("name").asText());
        // The name filter with userTypeID 1 narrows the list to this role.
        assertEquals(1, getJson("/api/system/role/getList?page=1&rows=10&name=测试&userTypeID=1", token).path("data").path("total").asInt());

        // The first top-level node is T0101, granted with data range 2.
        JsonNode top = getJson("/api/system/role/getFunctionCodeTreeList?roleID=t-role-1&userTypeID=1", token).path("data").get(0);
        assertEquals("T0101", top.path("functionCode").asText());
        assertEquals(1, top.path("isPermission").asInt());
        assertEquals(2, top.path("dataRangeID").asInt());
        // Among T0101's children only t-btn is granted; T010101 was sent with isPermission 0. The
        // child's text is the failure message.
        for (JsonNode child : top.path("children")) {
            boolean granted = child.path("functionCode").asText().equals("t-btn");
            assertEquals(granted ? 1 : 0, child.path("isPermission").asInt(), child.toString());
        }
        // saving again replaces the grants
        postJson("/api/system/role/save", Map.of("data", Map.of("roleID", "t-role-1", "name", "改", "userTypeID", 1, "orderNo", 5),
                "roleFunctionCodeList", List.of()), token);
        // Saving with an empty grant list leaves no data-range rows for the role.
        assertEquals(0, db.queryForObject("select count(*) from sys_role_datarange where RoleID='t-role-1'", Integer.class));
    }

    @Test
    void unknownOrNoRoleGivesANewOne() throws Exception {
        String token = admin();
        // Both an unknown ID and no ID give a fresh role whose new ID is not in sys_role and whose
        // name is null.
        for (String url : List.of("/api/system/role/get?id=none", "/api/system/role/get")) {
            JsonNode role = getJson(url, token).path("data");
            assertFalse(role.path("roleID").asText().isEmpty());
            assertEquals(0, db.queryForObject("select count(*) from sys_role where RoleID = ?", Integer.class, role.path("roleID").asText()));
            assertTrue(role.path("name").isNull());
        }
    }

    @Test
    void roleUsersAreAddedListedAndRemoved() throws Exception {
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values ('t-role-u', 't-role-u', 'pw', 'x', 1, 1)");
        String token = admin();
        saveRole(token);
        // Candidates are users of type 1 not yet in the role, which includes the seeded user.
        JsonNode candidates = getJson("/api/system/role/getUserForSettingList?userType=1&roleID=t-role-1", token).path("data");
        assertTrue(candidates.findValuesAsText("userId").contains("t-role-u"));
        // After assignment the user shows in the role's list and drops out of the candidates.
        postJson("/api/system/role/saveRoleUser", Map.of("roleID", "t-role-1", "userIds", List.of("t-role-u")), token);
        assertEquals("t-role-u", getJson("/api/system/role/getRoleUserList?page=1&rows=10&roleID=t-role-1", token)
                .path("data").path("list").get(0).path("userId").asText());
        assertFalse(getJson("/api/system/role/getUserForSettingList?userType=1&roleID=t-role-1", token)
                .path("data").findValuesAsText("userId").contains("t-role-u"));
        Map<String, Object> body = Map.of("roleID", "t-role-1", "userIds", List.of("t-role-u"));
        // The first delete removes one link; repeating it gives code "1002" because nothing is
        // left.
        assertEquals(1, postJson("/api/system/role/deleteRoleUser", body, token).path("data").asInt());
        assertEquals("1002", postJson("/api/system/role/deleteRoleUser", body, token).path("code").asText());
    }

    @Test
    void deletingARoleRemovesItsLinks() throws Exception {
        String token = admin();
        saveRole(token);
        // Adds a user link for ID x so the role delete has user links to clear as well as grants.
        postJson("/api/system/role/saveRoleUser", Map.of("roleID", "t-role-1", "userIds", List.of("x")), token);
        // The delete body is a JSON array of role IDs.
        assertEquals(1, postJson("/api/system/role/delete", List.of("t-role-1"), token).path("data").asInt());
        assertEquals(0, db.queryForObject("select (select count(*) from sys_user_sys_role where RoleID='t-role-1')"
                + " + (select count(*) from sys_role_datarange where RoleID='t-role-1')"
                + " + (select count(*) from sys_role_sys_function_code where RoleID='t-role-1')", Integer.class));
        // Deleting the same ID again gives code "1002".
        assertEquals("1002", postJson("/api/system/role/delete", List.of("t-role-1"), token).path("code").asText());
    }
}
