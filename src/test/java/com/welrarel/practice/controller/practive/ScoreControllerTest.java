/*
 * Exercises the practice score endpoints over the ScoreTestData rows. The tests cover the class
 * list with its derived columns and filters, the xlsx export, the import template, and the
 * get/save pair for one task student. They also cover the logged-in student's own list and batch
 * import, which saves every row only when all rows pass validation and otherwise rejects the whole
 * batch with a message per row.
 */
package com.welrarel.practice.controller.practive;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScoreControllerTest extends ApiTest {
    private static final String BASE = "/api/practive/score/";
    /**
     * No practiceTypeID is given here, so the class list can include task student t06-ts3 of the
     * future plan.
     */
    private static final String LIST = BASE + "getList?page=1&rows=10&majorClassID=t06-c";

    @BeforeEach
    void seed() {
        ScoreTestData.seed(db);
    }

    @Test
    void getListFillsTheTaskStudentRowsAndFilters() throws Exception {
        String token = admin();
        // Only t06-s1 in task t06-t gets a score. UpdateBy is the same user that ScoreTestData
        // links to the task as teacher, and the list is expected to show this user as 管理员 in both
        // teacherNames and updateUserName.
        db.update("insert into sc_practice_score (PracticeScoreID, PracticeTaskID, StudentID, BaseScore, Score, UpdateBy, UpdateTime) values ('t06-sc', 't06-t', 't06-s1', 40, 85.5, 'ee703cf9-3070-4351-887f-96bac44451b8', now())");
        JsonNode data = getJson(LIST + "&practicePlanName=计划06&practiceTypeID=2", token).path("data");
        // Plan name 计划06 and type 2 keep both students of task t06-t. Task t06-t2 belongs to the
        // type-3 plan.
        assertEquals(2, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        assertEquals("2023-2024", row.path("schoolYear").asText());
        assertEquals("跟岗实习", row.path("practiceTypeName").asText());
        // 已实习 is expected because the plan window ended in 2023.
        assertEquals("已实习", row.path("practiceStatusName").asText());
        assertEquals("管理员", row.path("teacherNames").asText());
        // The plan runs 2023-03-01 to 2023-06-30, and counting both ends gives 31 + 30 + 31 + 30 =
        // 122 days.
        assertEquals(122, row.path("practiceDays").asInt());
        assertEquals(85.5, row.path("totalScore").asDouble());
        assertEquals("已录入", row.path("scoreStatusName").asText());
        assertEquals("管理员", row.path("updateUserName").asText());
        assertTrue(row.path("isEdit").asBoolean());

        assertEquals(2, getJson(LIST + "&scoreStatus=0", token).path("data").path("total").asInt());
        // Without the type filter, one of the class's task students is expected to be not
        // editable.
        assertEquals(1, getJson(LIST + "&isEdit=false", token).path("data").path("total").asInt());
        // Every filter here uses only part of a value, and together they narrow the list to
        // t06-s1. That student is the only one placed, on position 岗位06 of base 基地06.
        assertEquals(1, getJson(LIST + "&positionName=岗位06&practiceBaseName=基地&studentNo=S06&studentName=张", token).path("data").path("total").asInt());
        // taskStudentIDList is split on commas, and each listed ID that exists yields one row.
        assertEquals(2, getJson(LIST + "&taskStudentIDList=t06-ts1,t06-ts3", token).path("data").path("total").asInt());
        // A backslash before the quote must not end the quoted id.
        JsonNode injected = getJson(LIST + "&taskStudentIDList=x\\') or 1=1 %23", token);
        // The request still succeeds with code 200 and total 0, so the whole value is treated as
        // one ID that matches no row.
        assertEquals("200", injected.path("code").asText());
        assertEquals(0, injected.path("data").path("total").asInt());
    }

    @Test
    void getListExportsTheRowsOrFillsTheImportTemplate() throws Exception {
        String token = admin();
        // getType=2 exports the filtered rows, here 17 header columns and the single row of
        // student S0601.
        Sheet export = xlsx(LIST + "&getType=2&studentNo=S0601&practiceTypeID=2", token);
        assertEquals(17, export.getRow(0).getLastCellNum());
        assertEquals("计划06", export.getRow(1).getCell(0).getStringCellValue());
        assertEquals(1, export.getLastRowNum());

        // getType=3 builds the import template instead. Its header holds 实习总成绩 in column index 9,
        // and three data rows follow, the first from the future plan 将来计划06.
        Sheet template = xlsx(LIST + "&getType=3", token);
        assertEquals("实习总成绩", template.getRow(0).getCell(9).getStringCellValue());
        assertEquals("将来计划06", template.getRow(1).getCell(0).getStringCellValue());
        assertEquals(3, template.getLastRowNum());
    }

    @Test
    void getGivesAFreshIdUntilSavedAndSaveInsertsThenUpdates() throws Exception {
        String token = admin();
        // Before any score exists, get returns a fresh practiceScoreID. The test saves with it and
        // then expects get to return the same ID, which shows the ID was stored.
        String id = getJson(BASE + "get?practiceTaskStudentID=t06-ts2", token).path("data").path("practiceScoreID").asText();
        assertFalse(id.isEmpty());

        Map<String, Object> body = Map.of("practiceTaskStudentID", "t06-ts2", "practiceScoreID", id, "practiceTaskID", "t06-t", "studentID", "t06-s2", "baseScore", 30, "totalScore", 70);
        assertEquals(1, postJson(BASE + "save", body, token).path("data").asInt());
        assertEquals(id, getJson(BASE + "get?practiceTaskStudentID=t06-ts2", token).path("data").path("practiceScoreID").asText());
        // The second save has no practiceScoreID and is keyed only by practiceTaskStudentID. Since
        // the row under the original ID now holds 75, that row was updated rather than a new one
        // added.
        assertEquals(1, postJson(BASE + "save", Map.of("practiceTaskStudentID", "t06-ts2", "baseScore", 35, "totalScore", 75), token).path("data").asInt());
        // The request's totalScore is stored in the Score column.
        assertEquals(75, db.queryForObject("select Score from sc_practice_score where PracticeScoreID = ?", Integer.class, id));
    }

    @Test
    void getMyScoreListShowsOnlyTheLoggedInStudentsRows() throws Exception {
        // Login t06stu belongs to t06-s1, and every row returned must be that student's. The test
        // expects two rows.
        JsonNode data = getJson(BASE + "getMyScoreList?page=1&rows=10", login("t06stu", "pw")).path("data");
        assertEquals(2, data.path("total").asInt());
        data.path("list").forEach(row -> assertEquals("t06-s1", row.path("studentID").asText()));
        assertEquals("未关联学生信息！", getJson(BASE + "getMyScoreList?page=1&rows=10", admin()).path("message").asText());
    }

    @Test
    void importScoreSavesGoodRowsAndRejectsAllOnAnyBadRow() throws Exception {
        String token = admin();
        // good matches task t06-t by plan name, school year and student code. notEditable points
        // at the future plan. missing has no schoolYear, and its totalScore starts with a space.
        Map<String, Object> good = Map.of("planName", "计划06", "schoolYear", "2023-2024", "studentCode", "S0601", "baseScore", "40", "totalScore", "88");
        Map<String, Object> notEditable = Map.of("planName", "将来计划06", "schoolYear", "2023-2024", "studentCode", "S0601", "totalScore", "60");
        Map<String, Object> missing = Map.of("planName", "计划06", "studentCode", "S0602", "totalScore", " 90");

        JsonNode reply = postJson(BASE + "importScore", List.of(good, notEditable, missing), token);
        // One bad row rejects the batch with code 1004. Each row comes back with its own
        // errorMessage, null for the good row, and nothing is written for task t06-t.
        assertEquals("1004", reply.path("code").asText());
        assertTrue(reply.path("data").get(0).path("errorMessage").isNull());
        assertEquals("该数据不存在或不可录入成绩!", reply.path("data").get(1).path("errorMessage").asText());
        // Both faults of the third row appear in one message, school year first. The value " 90",
        // with its leading space, fails the score format check, and the missing baseScore raises
        // no error.
        assertEquals("请填写实习学年!实习总成绩格式错误!", reply.path("data").get(2).path("errorMessage").asText());
        assertEquals(0, db.queryForObject("select count(*) from sc_practice_score where PracticeTaskID = 't06-t'", Integer.class));

        // Sent alone, the good row imports with code 200, and its totalScore 88 lands in Score.
        assertEquals("200", postJson(BASE + "importScore", List.of(good), token).path("code").asText());
        assertEquals(88, db.queryForObject("select Score from sc_practice_score where PracticeTaskID = 't06-t' and StudentID = 't06-s1'", Integer.class));
        // An empty list is refused with a message before any row is checked.
        assertEquals("请添加导入数据！", postJson(BASE + "importScore", List.of(), token).path("message").asText());
    }
}
