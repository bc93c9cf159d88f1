/*
 * Tests the practice-check endpoints over two checks seeded before each test in one school year.
 * The checks belong to two bases of different types. getList joins in the base name, the base type
 * name and the school year, and filters on the check's own columns. save both inserts and updates,
 * and delete counts the rows it removes. export answers with a JSON page by default and with a
 * spreadsheet when getType=2 and chosen ids are given.
 */
package com.welrarel.practice.controller.practicecheck;

import com.welrarel.practice.ApiTest;
import com.welrarel.practice.controller.practive.ScoreTestData;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PracticeCheckControlleTest extends ApiTest {
    private static final String BASE = "/api/practicecheck/check/";
    /**
     * Every list request is limited to the seeded school year, so rows left by other tests do not
     * change the totals.
     */
    private static final String LIST = BASE + "getList?page=1&schoolYearID=t06-y";

    /**
     * Runs before each test. It gives t06-b base type 2 and t06-b2 base type 1, and gives each
     * base one check with a distinct time, staff and detail.
     */
    @BeforeEach
    void seed() {
        db.update("insert into cf_schoolyear (SchoolYearID, StartYear, EndYear) values ('t06-y', 2023, 2024)");
        db.update("insert into cf_practice_base (PracticeBaseID, Name, PracticeBaseTypeID) values ('t06-b', '基地06', 2), ('t06-b2', '医院06', 1)");
        db.update("insert into ch_check (CheckID, SchoolYearID, PracticeBaseID, CheckTime, CheckStaff, Detail) values "
            + "('t06-k1', 't06-y', 't06-b', '2023-01-05 10:00', '王老师', '正常'), ('t06-k2', 't06-y', 't06-b2', '2023-02-06 09:00', '赵老师', '缺勤两人')");
    }

    @Test
    void getListPagesFillsAndFilters() throws Exception {
        String token = admin();
        JsonNode data = getJson(LIST + "&rows=1", token).path("data");
        assertEquals(2, data.path("total").asInt());
        assertEquals(1, data.path("list").size());
        JsonNode row = data.path("list").get(0);
        // With rows=1 the single entry is t06-k2, the check with the later CheckTime. schoolYear
        // is built from StartYear and EndYear as 2023-2024.
        assertEquals("t06-k2", row.path("checkID").asText());
        assertEquals("医院06", row.path("name").asText());
        assertEquals("校内实习基地", row.path("practiceBaseTypeName").asText());
        assertEquals("2023-2024", row.path("schoolYear").asText());

        // checkTime is matched against the date part alone. 2023-01-05 finds t06-k1 but not
        // t06-k2.
        assertEquals(1, getJson(LIST + "&rows=9&checkTime=2023-01-05", token).path("data").path("total").asInt());
        // Every one of these filters fits t06-k1, and several of them exclude t06-k2, so total is
        // 1. checkStaff, name and detail match on partial text.
        assertEquals(1, getJson(LIST + "&rows=9&practiceBaseTypeID=2&practiceBaseID=t06-b&checkStaff=王&name=基地&detail=正", token).path("data").path("total").asInt());
    }

    @Test
    void getGivesTheCheckOrANewOne() throws Exception {
        String token = admin();
        assertEquals("王老师", getJson(BASE + "get?id=t06-k1", token).path("data").path("dataModel").path("checkStaff").asText());
        assertEquals(36, getJson(BASE + "get?id=nope", token).path("data").path("dataModel").path("checkID").asText().length());
    }

    @Test
    void saveInsertsOrUpdatesAndDeleteRemoves() throws Exception {
        String token = admin();
        Map<String, Object> body = Map.of("checkID", "t06-k3", "schoolYearID", "t06-y", "practiceBaseID", "t06-b", "checkTime", "2023-03-01", "checkStaff", "钱老师", "detail", "良好");
        assertEquals(1, postJson(BASE + "save", body, token).path("data").asInt());
        // This update leaves out checkTime and detail. The row read back shows Detail as null, so
        // fields missing from an update are written as null rather than kept.
        assertEquals(1, postJson(BASE + "save", Map.of("checkID", "t06-k3", "schoolYearID", "t06-y", "practiceBaseID", "t06-b2", "checkStaff", "孙老师"), token).path("data").asInt());
        Map<String, Object> row = db.queryForMap("select * from ch_check where CheckID = 't06-k3'");
        assertEquals("孙老师", row.get("CheckStaff"));
        assertEquals("t06-b2", row.get("PracticeBaseID"));
        assertEquals(null, row.get("Detail"));

        // Both ids exist, so data is 2. Only the seeded t06-k2 is left among the t06-k rows.
        assertEquals(2, postJson(BASE + "delete", List.of("t06-k3", "t06-k1"), token).path("data").asInt());
        assertEquals(1, db.queryForObject("select count(*) from ch_check where CheckID like 't06-k%'", Integer.class));
    }

    @Test
    void exportWritesTheChosenChecks() throws Exception {
        String token = admin();
        // Without getType, export returns the filtered page as JSON, like getList does.
        assertEquals(2, getJson(BASE + "export?page=1&rows=10&schoolYearID=t06-y", token).path("data").path("total").asInt());

        Sheet sheet = xlsx(BASE + "export?page=1&rows=10&getType=2&checkListID=t06-k1,t06-k2", token);
        assertEquals("单位名称", sheet.getRow(0).getCell(4).getStringCellValue());
        // getLastRowNum counts from zero. A value of 2 means a header row plus one row for each of
        // the two chosen checks, and the first data row is t06-k2 again.
        assertEquals(2, sheet.getLastRowNum());
        assertEquals("2023-2024", sheet.getRow(1).getCell(1).getStringCellValue());
        assertEquals("2023-02-06", sheet.getRow(1).getCell(2).getStringCellValue());
        assertEquals("医院06", sheet.getRow(1).getCell(4).getStringCellValue());
    }
}
