/*
 * Holds the tests that every report kind runs, parameterised by the abstract hooks a subclass
 * fills in: the URL segment, the table, the id property and the date fields of a save body. Before
 * each test the fixture inserts a college-to-class hierarchy, two students, a teacher, a plan with
 * one task and one position. Only the first student has a login user, so reports of the second are
 * written straight to the table. The helpers build URLs, bodies and SQL from those hooks, so each
 * @Test here runs once per concrete subclass, while batchAppraise runs only where a subclass calls
 * it.
 */
package com.welrarel.practice.controller.practicereport;

import com.welrarel.practice.ApiTest;
import com.welrarel.practice.vo.DesModel;
import com.fasterxml.jackson.databind.JsonNode;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

/**
 * The jobs the four report controllers share, run once per controller: a student (user t08-su,
 * class t08-cls) writes reports for task t08-task, whose manager row holds teacher user t08-tu.
 */
abstract class ReportApiTest extends ApiTest {

    /**
     * URL segment between /api/practicereport/ and the job name.
     */
    abstract String path();

    /**
     * Table the reports live in, used in raw SQL by row, insertOtherReport and the delete check.
     */
    abstract String table();

    /**
     * Property name of the report id in JSON bodies and replies.
     */
    abstract String idName();

    /** The report's own date fields in a save body. */
    abstract Map<String, Object> dates();

    /** The export's date column for the report saved with dates(). */
    abstract String exportedDate();

    /**
     * Turns the JSON property into the column name by upper-casing the first letter, e.g.
     * dailyReportID becomes DailyReportID.
     */
    String idColumn() {
        return Character.toUpperCase(idName().charAt(0)) + idName().substring(1);
    }

    /**
     * The second class and second student exist so list and range filters have a report to
     * exclude; the second student has no user and so cannot log in.
     */
    @BeforeEach
    void schoolTaskAndPeople() {
        db.update("insert into cf_college (CollegeID, Name) values ('t08-col', '学院')");
        db.update("insert into cf_major (MajorID, CollegeID, Name) values ('t08-maj', 't08-col', '专业')");
        db.update("insert into cf_major_grade (MajorGradeID, MajorID, Name) values ('t08-grd', 't08-maj', '年级')");
        db.update("insert into cf_major_class (MajorClassID, MajorGradeID, Name) values ('t08-cls', 't08-grd', '一班'), ('t08-cls2', 't08-grd', '二班')");
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values "
                + "('t08-su', 't08-stu', 'pw', '学生甲', 2, 1), ('t08-tu', 't08-tea', 'pw', '老师乙', 1, 1)");
        db.update("insert into cf_student (StudentID, Code, Name, MajorClassID, UserID) values "
                + "('t08-stu', 'T08001', '学生甲', 't08-cls', 't08-su'), ('t08-stu2', 'T08002', '学生丙', 't08-cls2', null)");
        db.update("insert into cf_teacher (TeacherID, Name, UserID) values ('t08-tea', '老师乙', 't08-tu')");
        db.update("insert into pl_practice_plan_major (PracticePlanMajorID, Name, PracticeTypeID, StartTime) values ('t08-pm', '计划', 1, '2024-03-01')");
        db.update("insert into pm_practice_task (PracticeTaskID, PracticePlanMajorID, MajorClassID) values ('t08-task', 't08-pm', 't08-cls')");
        db.update("insert into pm_practice_task_student (PracticeTaskStudentID, PracticeTaskID, StudentID) values ('t08-ts', 't08-task', 't08-stu')");
        db.update("insert into pm_practice_task_cf_teacher (PracticeTaskID, TeacherID) values ('t08-task', 't08-tu')");
        db.update("insert into cf_practice_base (PracticeBaseID, Name) values ('t08-base', '基地')");
        db.update("insert into cf_position (PositionID, Name, PracticeBaseID) values ('t08-pos', '岗位', 't08-base')");
    }

    /**
     * Users log in with their login IDs t08-stu and t08-tea, not with their user IDs.
     */
    String student() throws Exception {
        return login("t08-stu", "pw");
    }

    String teacher() throws Exception {
        return login("t08-tea", "pw");
    }

    /** The student saves a report with dates() and returns the reply. */
    JsonNode save(String id, String content, String token) throws Exception {
        // dates() returns a Map.of, which cannot take put, so it is copied into a HashMap before
        // the other keys are added.
        Map<String, Object> body = new HashMap<>(dates());
        body.put(idName(), id);
        body.put("practiceTaskID", "t08-task");
        body.put("positionID", "t08-pos");
        body.put("content", content);
        // The same endpoint inserts on the first call for an id and updates on later ones.
        return postJson(url("save"), body, token);
    }

    /** A report of the second student (class t08-cls2), written straight to the table. */
    void insertOtherReport(String id) {
        // Goes past the API because the second student has no login; RecordStatus is not written,
        // so it takes the column default.
        db.update("insert into " + table() + " (" + idColumn() + ", StudentID, PracticeTaskID, Content, CreateTime) values (?, 't08-stu2', 't08-task', 'x', now())", id);
    }

    String url(String job) {
        return "/api/practicereport/" + path() + "/" + job;
    }

    JsonNode list(String params, String token, String... headers) throws Exception {
        // params carries the filter object as a JSON string; page and rows fix the first page of
        // up to ten rows.
        var request = get(url("getList")).param("page", "1").param("rows", "10").param("params", params);
        // Extra headers come as name, value pairs, so an odd count would run past the array.
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        JsonNode reply = call(request, token);
        // The whole reply is the failure message, so a non-200 answer shows what the server
        // returned.
        assertEquals("200", reply.path("code").asText(), reply.toString());
        return reply.path("data");
    }

    Sheet export(String params, String token) throws Exception {
        // The filter JSON holds braces and quotes, so it is URL-encoded before being appended to
        // the query string.
        return xlsx(url("export") + "?page=1&rows=10&params=" + URLEncoder.encode(params, StandardCharsets.UTF_8), token);
    }

    Map<String, Object> row(String id) {
        // Reads the raw row so tests can check columns the API does not return, such as UpdateBy
        // and ApproveUserID.
        return db.queryForMap("select * from " + table() + " where " + idColumn() + " = ?", id);
    }

    @Test
    void studentSavesThenUpdatesOwnReport() throws Exception {
        String token = student();
        assertEquals(1, save("t08-r1", "初稿", token).path("data").asInt());
        assertEquals("t08-stu", row("t08-r1").get("StudentID"));
        // A new report starts in record status 0, which appraisal later moves to 1.
        assertEquals(0, row("t08-r1").get("RecordStatus"));
        assertEquals(1, save("t08-r1", "改稿", token).path("data").asInt());
        Map<String, Object> updated = row("t08-r1");
        assertEquals("改稿", updated.get("Content"));
        // The update keeps the original student and records the saving user as UpdateBy.
        assertEquals("t08-stu", updated.get("StudentID"));
        assertEquals("t08-su", updated.get("UpdateBy"));
        // a user who is no student saves a report with no student
        save("t08-r2", "x", teacher());
        assertNull(row("t08-r2").get("StudentID"));
    }

    @Test
    void getListFillsNamesAndKeepsToTheCallersRange() throws Exception {
        save("t08-r1", "内容", student());
        insertOtherReport("t08-r2");
        // The student sees only the own report, not the one inserted for the second student.
        JsonNode own = list("{}", student());
        assertEquals(1, own.path("total").asInt());
        JsonNode item = own.path("list").get(0);
        assertEquals("t08-r1", item.path(idName()).asText());
        assertEquals("T08001", item.path("code").asText());
        assertEquals("一班", item.path("majorClassName").asText());
        assertEquals("年级", item.path("majorGradeName").asText());
        assertEquals("学院", item.path("collegeName").asText());
        assertEquals("计划", item.path("planName").asText());
        // The plan was inserted with PracticeTypeID 1, which the list shows as 认识实习.
        assertEquals("认识实习", item.path("practiceTypeName").asText());
        assertEquals("岗位", item.path("positionName").asText());
        assertEquals("基地", item.path("practiceBaseName").asText());
        assertEquals("老师乙", item.path("teacherName").asText());

        String teacher = teacher();
        // A teacher without range headers sees both reports, so the filters alone decide these
        // counts: by code, by name fragment with class and status, and by college and grade.
        assertEquals("T08002", list("{\"code\":\"T08002\"}", teacher).path("list").get(0).path("code").asText());
        assertEquals(0, list("{\"code\":\"none\"}", teacher).path("total").asInt());
        assertEquals(1, list("{\"studentName\":\"学生\",\"majorClassID\":\"t08-cls2\",\"recordStatus\":\"0\"}", teacher).path("total").asInt());
        assertEquals(2, list("{\"collegeID\":\"t08-col\",\"majorGradeID\":\"t08-grd\"}", teacher).path("total").asInt());
        // an empty params string decodes to null: no filter
        assertEquals(2, list("", teacher).path("total").asInt());
        // a class-range teacher sees the reports of that class only
        DesModel range = desUtils.encoder("{\"menuNo\":\"x\",\"range\":4,\"rangeIDList\":[\"t08-cls\"]}");
        // The encoded range is sent as the dng and tm headers, after which only the report of
        // t08-cls remains.
        JsonNode ranged = list("{}", teacher, "dng", range.getToken(), "tm", range.getTm());
        assertEquals(1, ranged.path("total").asInt());
        assertEquals("t08-r1", ranged.path("list").get(0).path(idName()).asText());
    }

    @Test
    void getDataByIdGivesTheReportOrANewId() throws Exception {
        String token = student();
        save("t08-r1", "内容", token);
        JsonNode found = getJson(url("getDataById") + "?id=t08-r1", token).path("data");
        assertEquals("内容", found.path("content").asText());
        assertEquals("学生甲", found.path("studentName").asText());
        assertEquals("t08-su", found.path("userID").asText());
        JsonNode fresh = getJson(url("getDataById") + "?id=t08-none", token).path("data");
        // An unknown id returns a new generated 36-character id instead of the one asked for, and
        // a call with no id at all does the same.
        assertNotEquals("t08-none", fresh.path(idName()).asText());
        assertEquals(36, fresh.path(idName()).asText().length());
        assertEquals(36, getJson(url("getDataById"), token).path("data").path(idName()).asText().length());
        // another student's report is out of the student's range
        insertOtherReport("t08-r2");
        assertNotEquals("t08-r2", getJson(url("getDataById") + "?id=t08-r2", token).path("data").path(idName()).asText());
    }

    @Test
    void teacherAppraisesAReport() throws Exception {
        save("t08-r1", "内容", student());
        String teacher = teacher();
        // Appraisal sets status 1, the comment and the approving user's ID, and leaves the content
        // as saved.
        assertEquals(1, postJson(url("saveAppraise"), Map.of(idName(), "t08-r1", "comment", "很好"), teacher).path("data").asInt());
        Map<String, Object> appraised = row("t08-r1");
        assertEquals(1, appraised.get("RecordStatus"));
        assertEquals("很好", appraised.get("Comment"));
        assertEquals("t08-tu", appraised.get("ApproveUserID"));
        assertEquals("内容", appraised.get("Content"));
        assertEquals("老师乙", list("{\"recordStatus\":\"1\"}", teacher).path("list").get(0).path("approveUserName").asText());
        // An unknown id updates nothing, so the reply data is 0.
        assertEquals(0, postJson(url("saveAppraise"), Map.of(idName(), "t08-none", "comment", "x"), teacher).path("data").asInt());
    }

    @Test
    void deleteRemovesTheListedReports() throws Exception {
        save("t08-r1", "内容", student());
        insertOtherReport("t08-r2");
        // The count is the rows removed: the two existing ids, while the unknown third adds
        // nothing.
        assertEquals(2, postJson(url("delete"), List.of("t08-r1", "t08-r2", "t08-none"), teacher()).path("data").asInt());
        // The like pattern covers every report this fixture could have created.
        assertEquals(0, db.queryForObject("select count(*) from " + table() + " where " + idColumn() + " like 't08-%'", Integer.class));
    }

    @Test
    void exportWritesTheListPageAsXlsx() throws Exception {
        String token = student();
        save("t08-r1", "内容", token);
        Sheet sheet = export("{}", token);
        // getLastRowNum is zero-based, so 1 means a title row and one data row.
        assertEquals(1, sheet.getLastRowNum());
        Row titles = sheet.getRow(0);
        Row first = sheet.getRow(1);
        assertEquals("序号", titles.getCell(0).getStringCellValue());
        // Title and data rows must have the same width.
        assertEquals(titles.getLastCellNum(), first.getLastCellNum());
        assertEquals(1, first.getCell(0).getNumericCellValue());
        // Column 1 holds the report's date in the form the subclass gives, column 4 the student
        // code and column 9 the teacher name.
        assertEquals(exportedDate(), first.getCell(1).getStringCellValue());
        assertEquals("T08001", first.getCell(4).getStringCellValue());
        assertEquals("老师乙", first.getCell(9).getStringCellValue());
    }

    /** The batch appraisal of the weekly, monthly and summary reports. */
    void batchAppraise() throws Exception {
        // Both reports are appraised in one call, including the one inserted straight into the
        // table.
        save("t08-r1", "内容", student());
        insertOtherReport("t08-r2");
        assertEquals(2, postJson(url("saveBatchAppraise"), Map.of("ids", List.of("t08-r1", "t08-r2"), "comment", "已阅"), teacher()).path("data").asInt());
        for (String id : List.of("t08-r1", "t08-r2")) {
            assertEquals(1, row(id).get("RecordStatus"));
            assertEquals("已阅", row(id).get("Comment"));
            assertEquals("t08-tu", row(id).get("ApproveUserID"));
        }
        assertEquals("内容", row("t08-r1").get("Content"));
        // The code filter keeps the export to the first student's row; after appraisal, columns 10
        // and 11 hold the status name and the approver.
        Sheet sheet = export("{\"code\":\"T08001\"}", teacher());
        assertEquals("已评阅", sheet.getRow(1).getCell(10).getStringCellValue());
        assertEquals("老师乙", sheet.getRow(1).getCell(11).getStringCellValue());
    }
}
