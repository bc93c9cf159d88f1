/*
 * Covers the grade-major endpoints. List rows gain the major name and the start year of their
 * school year, and filters reach through the major to its college. Export gives a workbook when
 * isExport is true and a JSON page otherwise. Import validates every row before saving any; a
 * valid batch updates a row whose name already exists and inserts the rest, with school year and
 * major resolved from year and majorName.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MajorgradeControllerTest extends SchoolApiTest {
    private static final String URL = "/api/schoolinformation/professionclass/majorgrade/";

    @Test
    void getListFillsMajorAndYearAndFilters() throws Exception {
        seed();
        // A second T03G row without a major makes the code filter count two. The collegeID and
        // majorID filters must therefore exclude it to return one.
        db.update("insert into cf_major_grade (MajorGradeID, Code, Name, SchoolYearID, MajorID) values ('t03-g2', 'T03G2', 'T03二年级', 't03-y', null)");
        String token = admin();
        JsonNode data = getJson(URL + "getList?page=1&rows=1&code=T03G", token).path("data");
        assertEquals(2, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        assertEquals("T03专业", row.path("majorName").asText());
        // year holds the school year's start year, 2091, not the 2091-2092 range; yearName carries
        // the grade-major's own name.
        assertEquals("2091", row.path("year").asText());
        assertEquals("T03年级专业", row.path("yearName").asText());
        // collegeID is matched through the major's college, t03-c, because the grade-major row
        // stores only MajorID.
        assertEquals(1, getJson(URL + "getList?page=1&rows=9&code=T03G&collegeID=t03-c", token).path("data").path("total").asInt());
        assertEquals(1, getJson(URL + "getList?page=1&rows=9&majorID=t03-m", token).path("data").path("total").asInt());
    }

    @Test
    void exportWritesThePageAsXlsx() throws Exception {
        seed();
        List<List<String>> rows = sheet(URL + "export?isExport=true&page=1&rows=9&code=T03G", admin());
        assertEquals(List.of(List.of("序号", "年级专业代码", "年级专业名称", "年级"), List.of("1", "T03G", "T03年级专业", "2091")), rows);
        // Without isExport the same endpoint answers with JSON holding the page list.
        assertEquals("T03G", getJson(URL + "export?page=1&rows=9&code=T03G", admin()).path("data").path("list").get(0).path("code").asText());
    }

    @Test
    void importSavesGoodRowsAndUpdatesByName() throws Exception {
        seed();
        JsonNode reply = postJson(URL + "importMajorgrade", List.of(
                Map.of("code", "T03G9", "name", "T03年级专业", "year", "2091", "majorName", "T03专业"),
                Map.of("code", "T03GN", "name", "T03新年级", "year", "2091", "majorName", "T03专业")), admin());
        assertEquals(true, reply.path("data").asBoolean());
        // The name T03年级专业 already exists on t03-g, so only that row's code is replaced.
        assertEquals("T03G9", db.queryForObject("select Code from cf_major_grade where MajorGradeID = 't03-g'", String.class));
        assertEquals("t03-y t03-m 1", db.queryForObject("select concat_ws(' ', SchoolYearID, MajorID, RecordStatus) from cf_major_grade where Name = 'T03新年级'", String.class));
    }

    @Test
    void importWithABadRowSavesNothing() throws Exception {
        seed();
        String token = admin();
        JsonNode reply = postJson(URL + "importMajorgrade", List.of(
                Map.of("code", "T03GN", "name", "T03新年级", "year", "2091", "majorName", "T03专业"),
                Map.of("code", "T03G", "name", "T03别名", "year", "1999", "majorName", "无此专业"),
                Map.of("code", "T03GM"),
                Map.of("code", "T03GY", "name", "T03年级Y", "year", "2091年", "majorName", "T03专业")), token);
        assertEquals("1004", reply.path("code").asText());
        assertEquals("t03-y", reply.path("data").get(0).path("schoolYearID").asText());
        // Row two fails three checks: code T03G is taken, year 1999 has no school year, and the
        // major name is unknown.
        assertEquals("年级专业代码已存在!所属年级不存在！院系专业不存在！", reply.path("data").get(1).path("errorMessage").asText());
        assertEquals("请填写年级专业名称!请填写所属年级!请填写院系专业!", reply.path("data").get(2).path("errorMessage").asText());
        // '2091年' is not accepted as the year 2091, so this row fails only the year lookup.
        assertEquals("所属年级不存在！", reply.path("data").get(3).path("errorMessage").asText());
        assertEquals(0, db.queryForObject("select count(*) from cf_major_grade where Name = 'T03新年级'", Integer.class));

        // An empty list is refused before any row check: the reply has an empty code and only a
        // message.
        JsonNode empty = postJson(URL + "importMajorgrade", List.of(), token);
        assertEquals("", empty.path("code").asText());
        assertEquals("请添加导入数据！", empty.path("message").asText());
    }
}
