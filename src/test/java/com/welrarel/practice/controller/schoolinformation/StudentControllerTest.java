/*
 * Tests the student endpoints on top of seed(). students() adds two students: t03-s1 in class
 * t03-k with a profile row, and t03-s2 with no class, status 3 and a code that only contains T03S.
 * The tests cover list joins and filters, lookup by exact code, a sixteen-column export that joins
 * profile fields, and an import that creates or updates rows only when every row passes
 * validation.
 */
package com.welrarel.practice.controller.schoolinformation;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StudentControllerTest extends SchoolApiTest {
    private static final String URL = "/api/schoolinformation/student/";

    void students() {
        seed();
        // 'AT03S1' contains T03S without starting with it; the code filter still matches both
        // rows, so it matches anywhere inside the code.
        db.update("insert into cf_student (StudentID, Code, Name, MajorClassID, StudentTypeID, IDNo, GenderID, Birthday, RecordStatus) values "
                + "('t03-s1', 'T03S1', '张三', 't03-k', 2, '110101', 1, '2001-02-03', 1), ('t03-s2', 'AT03S1', '李四', null, 1, null, 2, null, 3)");
        db.update("insert into cf_student_profile (StudentID, NativePlace, Tel, Address, Guardian, GuardianTel, Dormitory) values ('t03-s1', '北京', '130', '某路', '张父', '131', '1号楼')");
    }

    @Test
    void getListFillsTheJoinsAndFilters() throws Exception {
        students();
        String token = admin();
        JsonNode data = getJson(URL + "getList?page=1&rows=1&code=T03S", token).path("data");
        assertEquals(2, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        // t03-s2 comes first. Its status 3, gender 2 and type 1 are shown as the labels 毕业, 女 and
        // 学生.
        assertEquals("李四 毕业 女 学生", String.join(" ", row.path("name").asText(), row.path("studentStatus").asText(), row.path("gender").asText(), row.path("studentType").asText()));
        // Only t03-s1 has a class, so the collegeID filter, reached through class, grade-major and
        // major, returns it alone.
        JsonNode s1 = getJson(URL + "getList?page=1&rows=9&collegeID=t03-c", token).path("data").path("list").get(0);
        assertEquals("t03-k t03-k 110101 2091-2092 1号楼", String.join(" ", s1.path("majorclassID").asText(), s1.path("majorClassID").asText(),
                s1.path("idno").asText(), s1.path("schoolYearname").asText(), s1.path("dormitory").asText()));
        for (String filter : List.of("majorGradeID=t03-g", "majorClassID=t03-k", "studentTypeID=2", "name=张")) {
            // Each filter, combined with code=T03S, narrows the two students to t03-s1; the filter
            // text doubles as the assertion message.
            assertEquals(1, getJson(URL + "getList?page=1&rows=9&code=T03S&" + filter, token).path("data").path("total").asInt(), filter);
        }
    }

    @Test
    void getStudentPutsTheExactCodeFirst() throws Exception {
        students();
        String token = admin();
        assertEquals("t03-s1", getJson(URL + "getStudent?studentCode=T03S1", token).path("data").path("studentID").asText());
        // A code matching no student gives null data rather than an error.
        assertTrue(getJson(URL + "getStudent?studentCode=T03-none", token).path("data").isNull());
    }

    @Test
    void exportWritesSixteenColumns() throws Exception {
        students();
        List<List<String>> rows = sheet(URL + "export?isExport=true&page=1&rows=9&code=T03S1&name=张", admin());
        assertEquals(List.of("序号", "学号", "姓名", "院系", "年级专业", "班级", "职务", "身份证号码", "性别", "出生日期", "籍贯", "电话号码", "家庭住址", "监护人", "监护人电话", "状态"), rows.get(0));
        // Numeric ids are shown as labels, StudentTypeID 2 as 学生干部 and GenderID 1 as 男, and native
        // place through dormitory come from cf_student_profile.
        assertEquals(List.of("1", "T03S1", "张三", "T03学院", "T03年级专业", "T03班", "学生干部", "110101", "男", "2001-02-03", "北京", "130", "某路", "张父", "131", "在读"), rows.get(1));
    }

    /**
     * Builds a complete import row. The copy into a HashMap makes it mutable, so tests can add or
     * overwrite keys, which Map.of alone would refuse.
     */
    private Map<String, Object> row(String code, String className) {
        return new HashMap<>(Map.of("code", code, "name", "王五", "majorclassname", className, "studentType", "学生",
                "idno", "220202", "gender", "女", "birthday", "2002-03-04", "studentStatus", "在读"));
    }

    @Test
    void importCreatesStudentsAndUpdatesAGivenId() throws Exception {
        students();
        Map<String, Object> update = row("T03S1", " T03班 ");
        // With studentID set, the row updates t03-s2 instead of inserting a new student.
        update.put("studentID", "t03-s2");
        assertEquals(true, postJson(URL + "importStudent", List.of(row("T03S9", "T03班"), update), admin()).path("data").asBoolean());
        // Labels are turned back into ids: 学生 to 1, 女 to 2, 在读 to RecordStatus 1, and the padded
        // class name to t03-k.
        assertEquals("王五 t03-k 1 220202 2 1", db.queryForObject("select concat_ws(' ', Name, MajorClassID, StudentTypeID, IDNo, GenderID, RecordStatus) from cf_student where Code = 'T03S9'", String.class));
        assertEquals("t03-k 220202", db.queryForObject("select concat_ws(' ', MajorClassID, IDNo) from cf_student where StudentID = 't03-s2'", String.class));
    }

    @Test
    void importWithABadRowSavesNothing() throws Exception {
        students();
        Map<String, Object> bad = row("T03S8", "无此班");
        bad.putAll(Map.of("studentType", "x", "gender", "未知", "studentStatus", "x"));
        JsonNode reply = postJson(URL + "importStudent", List.of(row("T03S9", "T03班"), bad, Map.of("code", "T03S7")), admin());
        assertEquals("1004", reply.path("code").asText());
        // Every failing lookup for the row is reported, in the order class, type, gender, status.
        assertEquals("班级不存在！职务不存在！性别请填男女！状态不存在！", reply.path("data").get(1).path("errorMessage").asText());
        assertEquals("请填写姓名!请填写班级!请填写职务!请填写身份证号码!请填写性别!请填写出生日期!请填写状态!", reply.path("data").get(2).path("errorMessage").asText());
        // The valid T03S9 row is discarded because other rows in the batch failed.
        assertEquals(0, db.queryForObject("select count(*) from cf_student where Code = 'T03S9'", Integer.class));
    }
}
