/*
 * Tests the user administration endpoints: paged listing with its filters, turning a user off,
 * changing a password and reading role shortcut menus. Users are inserted straight into sys_user
 * with addUser. Each test then acts through an admin token and checks the reply and the stored
 * row, and for status and password also the effect on login.
 */
package com.welrarel.practice.controller;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UserControllerTest extends ApiTest {

    private void addUser(String id, int type) {
        // LoginID equals UserID, and every added user starts enabled with password pw.
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values (?, ?, 'pw', ?, ?, 1)",
                id, id, "名" + id, type);
    }

    @Test
    void userListIsPagedAndEachFilterNarrowsIt() throws Exception {
        addUser("t-user-a", 1);
        addUser("t-user-b", 2);
        // Student row with GenderID 2, tied to t-user-b by UserID; the Sex filter reaches users
        // through it.
        db.update("insert into cf_student (StudentID, UserID, Code, Name, GenderID) values ('t-user-s', 't-user-b', 't-user-b', 'x', 2)");
        String token = admin();
        // limit is the page size: two users match the LoginID prefix, but only one is returned.
        JsonNode page = getJson("/api/user/getUserList?page=1&limit=1&LoginID=t-user-", token).path("data");
        assertEquals(2, page.path("total").asInt());
        assertEquals(1, page.path("list").size());
        // UserTypeName takes the type id, and only t-user-a has type 1.
        assertEquals("t-user-a", getJson("/api/user/getUserList?page=1&limit=9&LoginID=t-user-&UserTypeName=1", token)
                .path("data").path("list").get(0).path("LoginID").asText());
        assertEquals("t-user-b", getJson("/api/user/getUserList?page=1&limit=9&LoginID=t-user-&Sex=2", token)
                .path("data").path("list").get(0).path("LoginID").asText());
        assertEquals(1, getJson("/api/user/getUserList?page=1&limit=9&Name=名t-user-a", token).path("data").path("total").asInt());
        // Both users have RecordStatus 1, so the 0 filter leaves none.
        assertEquals(0, getJson("/api/user/getUserList?page=1&limit=9&LoginID=t-user-&RecordStatus=0", token).path("data").path("total").asInt());
    }

    @Test
    void disabledUserCannotLogIn() throws Exception {
        addUser("t-user-c", 1);
        assertEquals(1, getJson("/api/user/updateUserStatu?userId=t-user-c&statu=0", admin()).path("data").asInt());
        assertEquals(0, db.queryForObject("select RecordStatus from sys_user where UserID='t-user-c'", Integer.class));
        // The login body is loginID|password passed through desUtils.encoder; a disabled user gets
        // code 1001.
        assertEquals("1001", postJson("/api/account/login", desUtils.encoder("t-user-c|pw"), null).path("code").asText());
    }

    @Test
    void passwordChangesOnlyWhenBothEntriesAgree() throws Exception {
        addUser("t-user-d", 1);
        String token = admin();
        // With two different entries, the reply carries the mismatch message and the stored
        // password stays pw.
        JsonNode differ = postJson("/api/user/updatePassword", Map.of("userID", "t-user-d",
                "pwd_default", desUtils.encoder("new1"), "pwd_confirm", desUtils.encoder("new2")), token);
        assertEquals("两次输入的密码不一致", differ.path("message").asText());
        assertEquals("pw", db.queryForObject("select Password from sys_user where UserID='t-user-d'", String.class));
        postJson("/api/user/updatePassword", Map.of("userID", "t-user-d",
                "pwd_default", desUtils.encoder("new1"), "pwd_confirm", desUtils.encoder("new1")), token);
        // After matching entries, the new password logs in.
        assertTrue(login("t-user-d", "new1").length() > 0);
    }

    @Test
    void shortcutMenusOfTheUsersRoles() throws Exception {
        // Takes one role of the admin login; the test adds a shortcut to it and expects exactly
        // that one menu back.
        String role = db.queryForObject("select RoleID from sys_user_sys_role ur join sys_user u on u.UserID = ur.UserID where u.LoginID = 'admin' limit 1", String.class);
        db.update("insert into sys_role_sys_menu_shortcut (RoleID, MenuNo) values (?, 'T010101')", role);
        JsonNode menus = getJson("/api/user/getUserShortcutMenuList", admin()).path("data");
        assertEquals(1, menus.size());
        assertEquals("T010101", menus.get(0).path("menuNo").asText());
    }
}
