/*
 * Exercises the alternation score endpoints on the shared ScoreTestData rows, plus two alternation
 * records of student t06-s1 in task t06-t that are seeded before each test. The tests cover
 * listing and Excel export, and saving a header score with per-alternation detail rows, first as
 * inserts and then as an update. They also cover the student-facing list, which shows only the
 * logged-in student's rows and answers with a message for an account that has no student.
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

class ScoreAlternationControllerTest extends ApiTest {
    private static final String BASE = "/api/practive/score/alternation/";
    /**
     * Every list call is scoped to class t06-c and practice type 2, which holds only task t06-t.
     */
    private static final String LIST = BASE + "getList?page=1&rows=10&majorClassID=t06-c&practiceTypeID=2";
    private static final String DETAILS = BASE + "getDetailList?practiceTaskID=t06-t&studentID=t06-s1";

    @BeforeEach
    void seed() {
        ScoreTestData.seed(db);
        // The two alternations follow each other, on positions t06-p and t06-p2, and together
        // cover the plan's 2023-03-01 to 2023-06-30 span. DETAILS is expected to return them in
        // this order.
        db.update("insert into pm_practice_alternation (PracticeAlternationID, PracticeTaskID, StudentID, PracticeBaseID, PositionID, DepartmentName, StartTime, EndTime, RecordStatus) values "
            + "('t06-a1', 't06-t', 't06-s1', 't06-b', 't06-p', '内科', '2023-03-01', '2023-04-15', 3), ('t06-a2', 't06-t', 't06-s1', 't06-b', 't06-p2', '外科', '2023-04-16', '2023-06-30', 3)");
    }

    @Test
    void getListAndGetAndExport() throws Exception {
        String token = admin();
        JsonNode data = getJson(LIST, token).path("data");
        // Both students of task t06-t are listed, even though only t06-s1 has alternations. No
        // score exists yet, so the first row shows the not-entered status 待录入.
        assertEquals(2, data.path("total").asInt());
        assertEquals("待录入", data.path("list").get(0).path("scoreStatusName").asText());
        // get is expected to supply a non-empty practiceAlternationScoreID even before any score
        // has been saved.
        assertFalse(getJson(BASE + "get?practiceTaskStudentID=t06-ts1", token).path("data").path("practiceAlternationScoreID").asText().isEmpty());

        // isExport=true turns the same list query into an xlsx download, and studentNo S0602
        // narrows it to the second student, 李四.
        Sheet sheet = xlsx(LIST + "&isExport=true&studentNo=S0602", token);
        // POI's getLastCellNum is one past the last cell index, so 16 means the header row has 16
        // columns.
        assertEquals(16, sheet.getRow(0).getLastCellNum());
        assertEquals("李四", sheet.getRow(1).getCell(5).getStringCellValue());
        // getLastRowNum is zero-based, so 1 means one header row and one data row.
        assertEquals(1, sheet.getLastRowNum());
    }

    @Test
    void saveWritesTheHeaderAndInsertsThenUpdatesTheDetails() throws Exception {
        String token = admin();
        JsonNode details = getJson(DETAILS, token).path("data");
        assertEquals(2, details.size());
        assertEquals("岗位07", details.get(1).path("positionName").asText());
        // A detail row is listed for each alternation before any score is stored, and a null
        // detail ID marks a row that is not yet saved.
        assertTrue(details.get(0).path("practiceAlternationScoreDetailID").isNull());

        String id = getJson(BASE + "get?practiceTaskStudentID=t06-ts1", token).path("data").path("practiceAlternationScoreID").asText();
        Map<String, Object> header = Map.of("practiceTaskStudentID", "t06-ts1", "practiceAlternationScoreID", id, "practiceTaskID", "t06-t", "studentID", "t06-s1", "alternationScore", 90);
        List<Map<String, Object>> rows = List.of(
            Map.of("practiceAlternationID", "t06-a1", "practiceTaskID", "t06-t", "studentID", "t06-s1", "score", 85),
            Map.of("practiceAlternationID", "t06-a2", "practiceTaskID", "t06-t", "studentID", "t06-s1", "score", 95));
        // The test expects 3 here, which matches the header plus the two new detail rows.
        assertEquals(3, postJson(BASE + "save", Map.of("data", header, "detailList", rows), token).path("data").asInt());

        details = getJson(DETAILS, token).path("data");
        assertEquals(85, details.get(0).path("score").asInt());
        String detailID = details.get(1).path("practiceAlternationScoreDetailID").asText();
        Map<String, Object> update = Map.of("practiceAlternationScoreDetailID", detailID, "practiceAlternationID", "t06-a2", "practiceTaskID", "t06-t", "studentID", "t06-s1", "score", 75);
        // This save sends no practiceAlternationScoreID. Even so, the list later shows the
        // original ID with score 80, so the existing header is updated. Together with the single
        // detail addressed by its stored ID, the reply is 2.
        assertEquals(2, postJson(BASE + "save", Map.of("data", Map.of("practiceTaskStudentID", "t06-ts1", "alternationScore", 80), "detailList", List.of(update)), token).path("data").asInt());
        assertEquals(75, db.queryForObject("select Score from sc_practice_score_alternation_detail where PracticeAlternationScoreDetailID = ?", Integer.class, detailID));

        // scoreStatus=1 is expected to select scored rows, and the first of them is t06-ts1's
        // updated header.
        JsonNode row = getJson(LIST + "&scoreStatus=1", token).path("data").path("list").get(0);
        assertEquals(id, row.path("practiceAlternationScoreID").asText());
        assertEquals(80, row.path("alternationScore").asInt());
        assertEquals("管理员", row.path("updateUserName").asText());
    }

    @Test
    void getMyAlternationScoreListShowsOnlyTheStudentsRows() throws Exception {
        // ScoreTestData ties login t06stu to student t06-s1, so both returned rows must carry that
        // studentID.
        JsonNode data = getJson(BASE + "getMyAlternationScoreList?page=1&rows=10&schoolYearID=t06-y", login("t06stu", "pw")).path("data");
        assertEquals(2, data.path("total").asInt());
        data.path("list").forEach(row -> assertEquals("t06-s1", row.path("studentID").asText()));
        // The admin account is not linked to a student, so the endpoint answers with the message
        // 未关联学生信息！ instead of data.
        assertEquals("未关联学生信息！", getJson(BASE + "getMyAlternationScoreList?page=1&rows=10", admin()).path("message").asText());
    }
}
