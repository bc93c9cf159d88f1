package com.welrarel.practice;

import com.welrarel.practice.util.DesUtils;
import com.welrarel.practice.vo.DesModel;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.net.URI;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Runs the program against the practice_test database; each test rolls back what it wrote.
 * Calls go through the real login and the token it returns.
 */
@SpringBootTest(properties = {"practice.db.name=${PRACTICE_TEST_DB_NAME:practice_test}", "logging.level.org.springframework.test=WARN"})
@AutoConfigureMockMvc
@Transactional
public abstract class ApiTest {
    protected static final String ADMIN_PASSWORD = "025055DA58B64499CF832F7F0051B648";

    @Autowired
    protected MockMvc mvc;
    @Autowired
    protected ObjectMapper json;
    @Autowired
    protected DesUtils desUtils;
    @Autowired
    protected JdbcTemplate db;

    /** The login body the client sends: "account|password" DES-encoded with the current time. */
    protected String loginBody(String account, String password) throws Exception {
        DesModel body = desUtils.encoder(account + "|" + password);
        return json.writeValueAsString(body);
    }

    /** Logs in and returns the token, or fails the test. */
    protected String login(String account, String password) throws Exception {
        JsonNode reply = call(post("/api/account/login").contentType(MediaType.APPLICATION_JSON)
                .content(loginBody(account, password)), null);
        String token = reply.path("data").path("token").asText(null);
        if (token == null) {
            throw new AssertionError("login failed: " + reply);
        }
        return token;
    }

    protected String admin() throws Exception {
        return login("admin", ADMIN_PASSWORD);
    }

    /** Sends the request with the token and returns the JSON reply. */
    protected JsonNode call(MockHttpServletRequestBuilder request, String token) throws Exception {
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        String body = mvc.perform(request).andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
        return json.readTree(body);
    }

    /** Calls an export (url already encoded) with the token; the reply must be an .xlsx, whose first sheet is returned. */
    protected Sheet xlsx(String url, String token) throws Exception {
        MockHttpServletResponse response = mvc.perform(get(URI.create(url)).header("Authorization", "Bearer " + token)).andReturn().getResponse();
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", response.getContentType());
        return new XSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheetAt(0);
    }

    protected JsonNode getJson(String url, String token) throws Exception {
        return call(get(url), token);
    }

    protected JsonNode postJson(String url, Object body, String token) throws Exception {
        return call(post(url)
                .contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body)), token);
    }
}
