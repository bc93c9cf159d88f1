/*
 * Exercises the major-class endpoints against the rows from seed(). It covers list paging with
 * filters that reach the parent grade-major and school year, an export whose getType picks between
 * a spreadsheet, a JSON page and a bare true, and a bulk import. The import tests show that the
 * import is all or nothing: any row with an error gives reply code 1004 with per-row messages and
 * writes nothing. A fully valid batch updates classes whose name already exists and inserts the
 * rest.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MajorclassControllerTest extends SchoolApiTest {
    private static final String URL = "/api/schoolinformation/professionclass/majorclass/";

    @Test
    void getListFillsBothIdsAndFilters() throws Exception {
        seed();
        // A second class whose code starts with T03K, with no grade-major, makes the code filter
        // match two rows. The grade-major and year filters below still match only t03-k.
        db.update("insert into cf_major_class (MajorClassID, Code, Name, MajorGradeID) values ('t03-k2', 'T03K2', 'T03二班', null)");
        String token = admin();
        // rows=1 limits the list to one entry, but total still counts both matches.
        JsonNode data = getJson(URL + "getList?page=1&rows=1&code=T03K", token).path("data");
        assertEquals(2, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        assertEquals("t03-k", row.path("majorclassID").asText());
        // The id comes back under both the majorclassID and majorClassID keys with the same value,
        // so a client using either spelling gets it.
        assertEquals("t03-k", row.path("majorClassID").asText());
        assertEquals("T03年级专业", row.path("majorGradename").asText());
        assertEquals("2091-2092", row.path("schoolYearname").asText());
        assertEquals(1, getJson(URL + "getList?page=1&rows=9&majorGradeID=t03-g", token).path("data").path("total").asInt());
        assertEquals(1, getJson(URL + "getList?page=1&rows=9&schoolYearID=t03-y", token).path("data").path("total").asInt());
        // A partial year name, '2091-', is enough to match the year shown as 2091-2092.
        assertEquals(1, getJson(URL + "getList?page=1&rows=9&schoolYearname=2091-", token).path("data").path("total").asInt());
    }

    @Test
    void exportWritesThePageForType2AndJsonOtherwise() throws Exception {
        seed();
        String token = admin();
        assertEquals(List.of(List.of("序号", "班级代码", "班级名称", "所属年级专业", "所属年级"), List.of("1", "T03K", "T03班", "T03年级专业", "2091-2092")),
                sheet(URL + "export?getType=2&page=1&rows=9&code=T03K", token));
        assertEquals(1, getJson(URL + "export?getType=1&page=1&rows=9&code=T03K", token).path("data").path("total").asInt());
        // Any other getType, here 3, returns only a true flag in data instead of a page.
        assertEquals(true, getJson(URL + "export?getType=3&page=1&rows=9", token).path("data").asBoolean());
    }

    @Test
    void importSavesGoodRowsAndUpdatesByName() throws Exception {
        seed();
        JsonNode reply = postJson(URL + "importMajorclass", List.of(
                Map.of("code", "T03K9", "name", "T03班", "majorGradename", "T03年级专业"),
                Map.of("code", " T03KN ", "name", " T03新班 ", "majorGradename", " T03年级专业 ")), admin());
        assertEquals(true, reply.path("data").asBoolean());
        // The first row's name matches the seeded T03班, so its code is written onto t03-k instead
        // of a new row being added.
        assertEquals("T03K9", db.queryForObject("select Code from cf_major_class where MajorClassID = 't03-k'", String.class));
        // The second row's padded values are trimmed before matching and saving. The new class
        // gets grade-major t03-g, looked up by name, and RecordStatus 1.
        assertEquals("T03KN t03-g 1", db.queryForObject("select concat_ws(' ', Code, MajorGradeID, RecordStatus) from cf_major_class where Name = 'T03新班'", String.class));
    }

    @Test
    void importWithABadRowSavesNothing() throws Exception {
        seed();
        JsonNode reply = postJson(URL + "importMajorclass", List.of(
                Map.of("code", "T03KN", "name", "T03新班", "majorGradename", "T03年级专业"),
                Map.of("code", "T03K", "name", "T03别班", "majorGradename", "无此年级"),
                Map.of("code", "T03KM")), admin());
        assertEquals("1004", reply.path("code").asText());
        // Valid rows also come back in data, with majorGradeID already resolved from the name.
        assertEquals("t03-g", reply.path("data").get(0).path("majorGradeID").asText());
        // Messages for one row are joined in check order: the taken code T03K first, then the
        // unknown grade-major name.
        assertEquals("班级代码已存在!年级专业不存在！", reply.path("data").get(1).path("errorMessage").asText());
        assertEquals("请填写班级名称!请填写所属年级专业!", reply.path("data").get(2).path("errorMessage").asText());
        // The first row was valid, yet it was not saved because other rows failed.
        assertEquals(0, db.queryForObject("select count(*) from cf_major_class where Name = 'T03新班'", Integer.class));
    }
}
