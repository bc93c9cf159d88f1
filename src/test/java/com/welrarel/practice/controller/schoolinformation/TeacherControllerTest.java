/*
 * Tests the teacher endpoints with two teachers added by teachers(). List rows carry college,
 * title, gender and status labels beside their numeric values, the export writes the filtered
 * page, and import writes only when every row validates. A valid batch is saved first, then sent
 * again with failing rows, after which T03T9 still exists only once.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TeacherControllerTest extends SchoolApiTest {
    private static final String URL = "/api/schoolinformation/teacher/";

    void teachers() {
        seed();
        db.update("insert into cf_teacher (TeacherID, No, Name, GenderID, Birthday, TitleID, CollegeID, RecordStatus) values "
                + "('t03-t1', 'T03T1', '赵老师', 2, '1980-05-06', 3, 't03-c', 1), ('t03-t2', 'T03T2', '钱老师', 1, null, 1, null, 1)");
    }

    @Test
    void getListPagesFillsNamesAndFilters() throws Exception {
        teachers();
        String token = admin();
        JsonNode data = getJson(URL + "getList?page=1&rows=1&no=T03T", token).path("data");
        assertEquals(2, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        // The first row is t03-t1, and each label comes with its raw value, such as title 3 and
        // gender 2.
        assertEquals("T03学院 讲师 3 女 2 正常 1", String.join(" ", row.path("collegename").asText(), row.path("title").asText(), row.path("titlevalue").asText(),
                row.path("gender").asText(), row.path("gendervalue").asText(), row.path("teacherStatus").asText(), row.path("teacherStatusvalue").asText()));
        // Each filter, used alone with no=T03T, leaves one of the two teachers; collegename
        // matches on a partial name.
        for (String filter : List.of("name=钱", "collegename=T03学", "titleID=1", "collegeID=t03-c")) {
            assertEquals(1, getJson(URL + "getList?page=1&rows=9&no=T03T&" + filter, token).path("data").path("total").asInt(), filter);
        }
    }

    @Test
    void exportWritesThePage() throws Exception {
        teachers();
        List<List<String>> rows = sheet(URL + "export?isExport=true&page=1&rows=9&no=T03T1", admin());
        assertEquals(List.of(List.of("序号", "教职工号", "姓名", "性别", "出生日期", "职务", "院系所名称", "状态"),
                List.of("1", "T03T1", "赵老师", "女", "1980-05-06", "讲师", "T03学院", "正常")), rows);
    }

    @Test
    void importSavesOnlyWhenEveryRowIsGood() throws Exception {
        teachers();
        String token = admin();
        Map<String, Object> good = Map.of("no", "T03T9", "name", "孙老师", "gender", "男", "birthday", "1990-01-02", "title", " 教授 ", "collegename", "T03学院");
        assertEquals(true, postJson(URL + "importTeacher", List.of(good), token).path("data").asBoolean());
        // The padded title is trimmed before lookup. 男 and 教授 both become id 1, and the college
        // name becomes t03-c.
        assertEquals("孙老师 1 1 t03-c 1", db.queryForObject("select concat_ws(' ', Name, GenderID, TitleID, CollegeID, RecordStatus) from cf_teacher where No = 'T03T9'", String.class));

        Map<String, Object> bad = Map.of("no", "T03T8", "name", "周老师", "gender", "x", "birthday", "1990-01-02", "title", "x", "collegename", "x");
        JsonNode reply = postJson(URL + "importTeacher", List.of(good, bad, Map.of("no", "T03T7")), token);
        assertEquals("1004", reply.path("code").asText());
        // Errors are listed college first, then title, then gender.
        assertEquals("院系所名称不存在！职务不存在！性别请填男女！", reply.path("data").get(1).path("errorMessage").asText());
        assertEquals("请填写姓名!请填写性别!请填写出生日期!请填写职务!请填写院系所名称!", reply.path("data").get(2).path("errorMessage").asText());
        // Still one T03T9: the failed batch inserted nothing, not even its valid first row.
        assertEquals(1, db.queryForObject("select count(*) from cf_teacher where No = 'T03T9'", Integer.class));
    }
}
