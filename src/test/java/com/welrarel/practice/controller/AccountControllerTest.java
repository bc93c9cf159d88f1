/*
 * Tests the account endpoints end to end through ApiTest: login with DES-encoded credentials,
 * token checks, user info, the permission menu, cross-origin preflight, redirects and the area
 * list. Each test that needs rows inserts them with JdbcTemplate and relies on the class-level
 * transaction of ApiTest to roll them back, so the fixed IDs such as t-acc-1 can be reused across
 * runs. Authenticated calls first log in as admin and pass the returned token as a Bearer header.
 */
package com.welrarel.practice.controller;

import com.welrarel.practice.ApiTest;
import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.options;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class AccountControllerTest extends ApiTest {

    @Test
    void loginGivesTokenAndDataRanges() throws Exception {
        // Posts without a token because login is the call that issues one.
        JsonNode reply = call(post("/api/account/login").contentType(MediaType.APPLICATION_JSON)
                .content(loginBody("admin", ADMIN_PASSWORD)), null);
        assertEquals("200", reply.path("code").asText());
        assertEquals("admin", reply.path("data").path("loginID").asText());
        assertFalse(reply.path("data").path("token").asText().isEmpty());
        // The admin account is expected to have at least one data range.
        assertTrue(reply.path("data").path("dataRangeList").size() > 0);
    }

    @Test
    void wrongPasswordOrBadBodyGivesPasswordError() throws Exception {
        JsonNode wrong = call(post("/api/account/login").contentType(MediaType.APPLICATION_JSON)
                .content(loginBody("admin", "wrong")), null);
        assertEquals(BaseErrorEnum.USER_PASSWORD_ERROR.getCode(), wrong.path("code").asText());
        // A body whose token cannot be decoded must get the same error code as a wrong password,
        // so the reply does not reveal which part failed.
        JsonNode bad = call(post("/api/account/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"token\":\"xx\",\"tm\":\"2020/01/01 00:00:00\"}"), null);
        assertEquals(BaseErrorEnum.USER_PASSWORD_ERROR.getCode(), bad.path("code").asText());
    }

    @Test
    void disabledAccountCannotLogIn() throws Exception {
        // RecordStatus 0 marks the account as disabled; the correct password "pw" is then sent, so
        // the refusal can only come from the status.
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values ('t-acc-1', 't-acc-1', 'pw', 'x', 1, 0)");
        JsonNode reply = call(post("/api/account/login").contentType(MediaType.APPLICATION_JSON)
                .content(loginBody("t-acc-1", "pw")), null);
        assertEquals(BaseErrorEnum.USER_PASSWORD_ERROR.getCode(), reply.path("code").asText());
    }

    @Test
    void infoAndLogoutAndTest() throws Exception {
        String token = admin();
        JsonNode info = getJson("/api/account/info", token);
        assertEquals("admin", info.path("data").path("loginID").asText());
        // userTypeID 1 is the admin's type in the test database.
        assertEquals(1, info.path("data").path("userTypeID").asInt());
        assertEquals("OK", getJson("/api/account/logout", token).path("data").asText());
        // The test endpoint answers without a token and its reply carries a date field.
        assertTrue(getJson("/api/account/test", null).has("date"));
    }

    @Test
    void permmenuListsTheGrantedMenusWithoutTopLevelParents() throws Exception {
        JsonNode data = getJson("/api/account/permmenu", admin()).path("data");
        assertTrue(data.path("perms").size() > 0);
        JsonNode menus = data.path("menus");
        assertTrue(menus.size() > 0);
        for (JsonNode menu : menus) {
            assertFalse(menu.path("router").asText("").isBlank());
            // No menu entry may point at the parent "T01"; every entry must also have a non-blank
            // router.
            assertFalse("T01".equals(menu.path("parentId").asText()));
        }
    }

    @Test
    void callWithoutValidTokenIsRefused() throws Exception {
        // Both a missing Authorization header and a malformed token must give 401, not a JSON
        // error body.
        mvc.perform(get("/api/account/info"))
                .andExpect(status().isUnauthorized());
        mvc.perform(get("/api/account/info")
                .header("Authorization", "Bearer nonsense")).andExpect(status().isUnauthorized());
    }

    @Test
    void appApiAnswersCrossOriginPreflight() throws Exception {
        // An OPTIONS preflight to any /appApi path must echo the requesting origin in
        // Access-Control-Allow-Origin.
        mvc.perform(options("/appApi/x").header("Origin", "http://example.com").header("Access-Control-Request-Method", "GET"))
                .andExpect(header().string("Access-Control-Allow-Origin", "http://example.com"));
    }

    @Test
    void captchaAndRedirects() throws Exception {
        // The captcha endpoint is expected to return the fixed id "bowin1234".
        assertEquals("bowin1234", getJson("/api/account/captcha", null).path("data").path("id").asText());
        mvc.perform(get("/"))
                .andExpect(redirectedUrl("/web/index.html"));
        mvc.perform(get("/web"))
                .andExpect(redirectedUrl("/web/index.html"));
        mvc.perform(get("/mobile"))
                .andExpect(redirectedUrl("/mobile/index.html"));
    }

    @Test
    void areasOfAParent() throws Exception {
        // Inserts one top-level area and one child of it, so that both the filtered and the
        // unfiltered list can be checked.
        db.update("insert into sys_area (AreaID, ParentAreaID, Name, OrderNo) values ('t-area-p', null, 'P', 1), ('t-area-c', 't-area-p', 'C', 1)");
        JsonNode children = getJson("/api/system/area/getSysAreaList?parentAreaID=t-area-p", admin()).path("data");
        assertEquals(1, children.size());
        assertEquals("C", children.get(0).path("name").asText());
        JsonNode top = getJson("/api/system/area/getSysAreaList", admin()).path("data");
        assertTrue(top.findValuesAsText("areaID").contains("t-area-p"));
        // findValue returns the first parentAreaID in the reply; the top-level list must give null
        // there, as the inserted parent has no parent.
        assertNull(top.findValue("parentAreaID").textValue());
    }
}
