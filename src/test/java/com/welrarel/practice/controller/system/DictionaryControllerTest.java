/*
 * Checks the dictionary pick-list endpoints against a fixed set of rows inserted before each test:
 * two school years, two colleges with one major each, three grades, two classes, a student user
 * with a class and a practice task, two practice bases and three positions. Every seeded ID or
 * code starts with "t-dc" or "zz-dc", and the values helper keeps only such values. Assertions can
 * then check order and content while ignoring whatever other data the database already holds. Each
 * test compares these filtered lists to show how a filter (school year, college, major, name or
 * login user) narrows the result.
 */
package com.welrarel.practice.controller.system;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DictionaryControllerTest extends ApiTest {
    private static final String URL = "/api/system/dictionary/";

    /**
     * Grades g and g2 belong to the first college's major and g3 to the second; g and g3 are in
     * year y, g2 in year y0. Class c is in grade g, class c3 in g3.
     */
    @BeforeEach
    void schoolAndPlacement() {
        db.update("insert into cf_schoolyear (SchoolYearID, StartYear, EndYear) values ('t-dc-y', 2091, 2092), ('t-dc-y0', 2090, 2091)");
        db.update("insert into cf_college (CollegeID, Code, Name) values ('t-dc-col', 'zz-dc', '测试学院'), ('t-dc-col2', 'zz-dc2', '别的学院')");
        db.update("insert into cf_major (MajorID, CollegeID, Code, Name) values ('t-dc-maj', 't-dc-col', 'zz-dc-m', '测试专业'), ('t-dc-maj2', 't-dc-col2', 'zz-dc-m2', '别的专业')");
        db.update("insert into cf_major_grade (MajorGradeID, Code, Name, SchoolYearID, MajorID) values "
                + "('t-dc-g', 'zz-dc-g1', '年级一', 't-dc-y', 't-dc-maj'), ('t-dc-g2', 'zz-dc-g2', '年级二', 't-dc-y0', 't-dc-maj'), ('t-dc-g3', 'zz-dc-g3', '年级三', 't-dc-y', 't-dc-maj2')");
        db.update("insert into cf_major_class (MajorClassID, Code, Name, MajorGradeID) values ('t-dc-c', 'zz-dc-c1', '一班', 't-dc-g'), ('t-dc-c3', 'zz-dc-c3', '三班', 't-dc-g3')");
        // A loginable user with password pw; the student row below ties it to class c, and so to
        // grade g.
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values ('t-dc-su', 't-dc-su', 'pw', '学生甲', 2, 1)");
        db.update("insert into sys_user_sys_role (UserID, RoleID) values ('t-dc-su', '8e814c6d-b40b-11ed-be3c-7085c2a9999e')");
        db.update("insert into cf_student (StudentID, Code, Name, MajorClassID, UserID) values ('t-dc-s', 'zz-dc-s1', '学生甲', 't-dc-c', 't-dc-su')");
        // Base b has IsValid 1 and b2 has IsValid 0. Positions p and p2 are on grade g (years y
        // and y0), while p3 at base b is on grade g3.
        db.update("insert into cf_practice_base (PracticeBaseID, Name, IsValid) values ('t-dc-b', '测试基地', 1), ('t-dc-b2', '测试自联基地', 0)");
        db.update("insert into cf_position (PositionID, Name, PracticeBaseID, SchoolYearID, MajorGradeID) values "
                + "('t-dc-p', '岗位甲', 't-dc-b', 't-dc-y', 't-dc-g'), ('t-dc-p2', '岗位乙', 't-dc-b2', 't-dc-y0', 't-dc-g'), ('t-dc-p3', '岗位丙', 't-dc-b', 't-dc-y', 't-dc-g3')");
        db.update("insert into pl_practice_plan_major (PracticePlanMajorID, Name, SchoolYearID, MajorGradeID) values ('t-dc-pm', '测试计划', 't-dc-y', 't-dc-g')");
        db.update("insert into pm_practice_task (PracticeTaskID, PracticePlanMajorID, MajorClassID) values ('t-dc-t', 't-dc-pm', 't-dc-c')");
        // Links the student to position p through plan pm in year y; studentBaseAndPositionPerTask
        // reads this chain back.
        db.update("insert into pm_practice_task_student (PracticeTaskStudentID, PracticeTaskID, StudentID, PositionID) values ('t-dc-ts', 't-dc-t', 't-dc-s', 't-dc-p')");
    }

    /**
     * findValuesAsText collects the field at any depth in document order, so the filter keeps the
     * endpoint's own ordering.
     */
    private List<String> values(JsonNode list, String field) {
        return list.findValuesAsText(field).stream().filter(v -> v.startsWith("t-dc") || v.startsWith("zz-dc")).toList();
    }

    @Test
    void dictionaryItemsOfACode() throws Exception {
        // Item i1 has OrderNo 2 and i2 has OrderNo 1, so sorting by OrderNo puts i2 first, and its
        // value is 2.
        db.update("insert into sys_dictionary_item (DictionaryItemID, DictionaryCode, Code, Name, Value, OrderNo) values "
                + "('t-dc-i1', 't-dc-code', 'a', '后', 1, 2), ('t-dc-i2', 't-dc-code', 'b', '前', 2, 1)");
        String token = admin();
        JsonNode ordered = getJson(URL + "getDictionaryItemByCodeList?code=t-dc-code", token).path("data");
        assertEquals(List.of("前", "后"), ordered.findValuesAsText("name"));
        assertEquals(2, ordered.get(0).path("value").asInt());
        // The plain item list returns both items of the code.
        assertEquals(2, getJson(URL + "getDictionaryItemList?code=t-dc-code", token).path("data").size());
    }

    @Test
    void schoolYearsNewestFirstWithTheirName() throws Exception {
        JsonNode years = getJson(URL + "getSchoolyearList", admin()).path("data");
        // Year y starts later than y0 and is listed first, so years come newest first.
        assertEquals(List.of("t-dc-y", "t-dc-y0"), values(years, "schoolYearID"));
        // The year's name is its start and end years joined by a hyphen.
        assertTrue(years.findValuesAsText("schoolYear").contains("2091-2092"));
    }

    @Test
    void pickListsFilterBySchoolYearCollegeMajorAndName() throws Exception {
        String token = admin();
        // The first college alone gives grades g1 and g2 across both years; adding year y and the
        // major leaves only g1.
        assertEquals(List.of("zz-dc-g1", "zz-dc-g2"), values(getJson(URL + "getMajorGradeList?collegeID=t-dc-col", token).path("data"), "code"));
        assertEquals(List.of("zz-dc-g1"), values(getJson(URL + "getMajorGradeList?collegeID=t-dc-col&schoolYearID=t-dc-y&majorID=t-dc-maj", token).path("data"), "code"));
        // Class c is also in year y but belongs to the first college, so only c3 remains.
        assertEquals(List.of("t-dc-c3"), values(getJson(URL + "getMajorClassList?schoolYearID=t-dc-y&collegeID=t-dc-col2", token).path("data"), "majorClassID"));
        // The code filter matches part of a code ("dc-m" sits inside both majors' codes), and the
        // college filter leaves the first major.
        assertEquals(List.of("t-dc-maj"), values(getJson(URL + "getMajorList?collegeID=t-dc-col&code=dc-m&name=测试", token).path("data"), "majorID"));
        assertEquals(List.of("t-dc-col", "t-dc-col2"), values(getJson(URL + "getCollegeList", token).path("data"), "collegeID"));
        // Both base names contain the filter text, but only b, with IsValid 1, comes back.
        assertEquals(List.of("t-dc-b"), values(getJson(URL + "getPracticeBaseList?name=测试", token).path("data"), "practiceBaseID"));
    }

    @Test
    void studentBaseAndPositionPerTask() throws Exception {
        // One row per task student of the user; the seeded chain gives exactly one.
        JsonNode rows = getJson(URL + "getStudentBasePosition?userId=t-dc-su", admin()).path("data");
        assertEquals(1, rows.size());
        JsonNode row = rows.get(0);
        assertEquals("t-dc-ts", row.path("practiceTaskStudentID").asText());
        // The "last" fields come from the position tied to the task student, and the base name
        // from that position's base.
        assertEquals("t-dc-p", row.path("lastPositionID").asText());
        assertEquals("岗位甲", row.path("lastPositionName").asText());
        assertEquals("测试基地", row.path("lastPracticeBaseName").asText());
        assertEquals("2091-2092", row.path("schoolyearName").asText());
        assertEquals("一班", row.path("majorClassName").asText());
        assertEquals("zz-dc-s1", row.path("studentCode").asText());
    }

    @Test
    void basesAndPositionsOpenToTheLoginStudentsGrade() throws Exception {
        // Logs in as the seeded student, because these endpoints work from the login user's grade.
        String student = login("t-dc-su", "pw");
        // Without a year both bases appear, because positions p and p2 are on grade g; b2 is
        // listed even though its IsValid is 0.
        assertEquals(List.of("t-dc-b", "t-dc-b2"), values(getJson(URL + "getPracticeBaseForStudentList", student).path("data"), "practiceBaseID"));
        // Year y leaves only position p, so only base b.
        assertEquals(List.of("t-dc-b"), values(getJson(URL + "getPracticeBaseForStudentList?schoolYearID=t-dc-y", student).path("data"), "practiceBaseID"));
        // Position p3 is also at base b but on grade g3, so only p is open to this student.
        assertEquals(List.of("t-dc-p"), values(getJson(URL + "getPositionForStudentList?practiceBaseID=t-dc-b", student).path("data"), "positionID"));
        // The admin has no student row, so the data is null.
        assertTrue(getJson(URL + "getPositionForStudentList", admin()).path("data").isNull());
    }
}
