/*
 * Tests the alternation endpoints for rotation records, on top of the rows ScoreTestData.seed
 * inserts. The seed step adds two rotations of task t06-t, one per student, with consecutive date
 * ranges. It also adds four sign-ins of student t06-s1 and a score for the first rotation, so list
 * rows carry derived counts and scores. The tests check the list filters, the student's own list,
 * detail, save with partial update, delete, and the bases and positions offered to a student
 * login.
 */
package com.welrarel.practice.controller.alternation;

import com.welrarel.practice.ApiTest;
import com.welrarel.practice.controller.practive.ScoreTestData;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class AlternationControllerTest extends ApiTest {
    private static final String BASE = "/api/alternation/";
    /**
     * Every list check starts from class t06-c, so both seeded rotations are candidates.
     */
    private static final String LIST = BASE + "getList?page=1&rows=10&majorClassID=t06-c";

    @BeforeEach
    void seed() {
        ScoreTestData.seed(db);
        // t06-a1 ends on 2023-04-15 and t06-a2 starts on 2023-04-16, so a date range can hit one
        // or both; CreateBy differs per row, and the student list and save checks rely on that.
        db.update("insert into pm_practice_alternation (PracticeAlternationID, PracticeTaskID, StudentID, PracticeBaseID, PositionID, DepartmentName, StartTime, EndTime, RecordStatus, CreateBy, CreateTime) values "
            + "('t06-a1', 't06-t', 't06-s1', 't06-b', 't06-p', '内科', '2023-03-01', '2023-04-15', 3, 't06-su', '2023-02-01'), "
            + "('t06-a2', 't06-t', 't06-s2', 't06-b', 't06-p2', '外科', '2023-04-16', '2023-06-30', 1, 'ee703cf9-3070-4351-887f-96bac44451b8', '2023-02-02')");
        // Four sign-ins of t06-s1: two on 2023-03-02 inside t06-a1, one at 09:00 on its end day
        // and one on 2023-05-01 after it.
        db.update("insert into at_attendance (AttendanceID, StudentID, SignTime) values ('t06-at1', 't06-s1', '2023-03-02 08:00'), ('t06-at2', 't06-s1', '2023-03-02 17:00'), "
            + "('t06-at3', 't06-s1', '2023-04-15 09:00'), ('t06-at4', 't06-s1', '2023-05-01 09:00')");
        // Score detail of t06-a1, read back as its score of 88.
        db.update("insert into sc_practice_score_alternation_detail (PracticeAlternationScoreDetailID, PracticeAlternationID, PracticeTaskID, StudentID, Score) values ('t06-d1', 't06-a1', 't06-t', 't06-s1', 88)");
    }

    @Test
    void getListFillsTheNamesAndFilters() throws Exception {
        String token = admin();
        JsonNode data = getJson(LIST, token).path("data");
        assertEquals(2, data.path("total").asInt());
        // t06-a2 comes first, so t06-a1 is the second row.
        JsonNode row = data.path("list").get(1);
        assertEquals("t06-a1", row.path("practiceAlternationID").asText());
        assertEquals("张三", row.path("studentName").asText());
        assertEquals("计划06", row.path("practiceplanName").asText());
        assertEquals("基地06", row.path("baseName").asText());
        assertEquals("岗位06", row.path("postName").asText());
        // Status name for RecordStatus 3.
        assertEquals("已生效", row.path("recordStatusName").asText());
        // Of the four sign-ins, the one on 2023-05-01 lies outside t06-a1; the other three give
        // the count of 2.
        assertEquals(2, row.path("attendanceNum").asInt());
        assertEquals(88, row.path("score").asInt());

        // Text filters match in part, so 外 finds 外科; together these filters keep only t06-a2.
        assertEquals(1, getJson(LIST + "&departmentName=外&studentName=李&studentCode=S0602&recordStatus=1&practiceTaskID=t06-t", token).path("data").path("total").asInt());
        // The range 2023-04-16 to 2023-05-01 overlaps only t06-a2, since t06-a1 ended on
        // 2023-04-15.
        assertEquals(1, getJson(LIST + "&beiginDate=2023-04-16&endDate=2023-05-01", token).path("data").path("total").asInt());
        // The range 2023-04-15 to 2023-04-16 touches the last day of t06-a1 and the first of
        // t06-a2; both ends count, so both rows match.
        assertEquals(2, getJson(LIST + "&beiginDate=2023-04-15&endDate=2023-04-16&collegeID=t06-co&majorGradeID=t06-g", token).path("data").path("total").asInt());
        assertEquals(1, getJson(LIST + "&practiceAlternationID=t06-a2", token).path("data").path("total").asInt());
    }

    @Test
    void getStudentAlternationListShowsWhatTheLoginCreated() throws Exception {
        // Only t06-a1, whose CreateBy is t06-su, comes back to this login.
        JsonNode data = getJson(BASE + "getStudentAlternationList?page=1&rows=10&practiceTaskID=t06-t", login("t06stu", "pw")).path("data");
        assertEquals(1, data.path("total").asInt());
        assertEquals("t06-a1", data.path("list").get(0).path("practiceAlternationID").asText());
    }

    @Test
    void getAlternationGivesTheRecordOrANewOne() throws Exception {
        String token = admin();
        assertEquals("外科", getJson(BASE + "getAlternation?alternationID=t06-a2", token).path("data").path("departmentName").asText());
        // An empty id gives a blank record with a generated id of 36 characters.
        assertEquals(36, getJson(BASE + "getAlternation?alternationID=", token).path("data").path("practiceAlternationID").asText().length());
    }

    @Test
    void saveAlternationInsertsThenUpdatesAndDeleteRemoves() throws Exception {
        String token = admin();
        Map<String, Object> body = Map.of("practiceAlternationID", "t06-a3", "practiceTaskID", "t06-t", "studentID", "t06-s2",
            "practiceBaseID", "t06-b", "positionID", "t06-p", "departmentName", "儿科", "startTime", "2023-05-01", "endTime", "2023-05-31", "recordStatus", 1);
        assertEquals(1, postJson(BASE + "saveAlternation", body, token).path("data").asInt());
        Map<String, Object> row = db.queryForMap("select * from pm_practice_alternation where PracticeAlternationID = 't06-a3'");
        // CreateBy is taken from the admin token, not from the body, and equals the CreateBy
        // seeded on t06-a2.
        assertEquals("ee703cf9-3070-4351-887f-96bac44451b8", row.get("CreateBy"));

        // Only departmentName is sent; fields left out, such as PositionID, keep their stored
        // values.
        assertEquals(1, postJson(BASE + "saveAlternation", Map.of("practiceAlternationID", "t06-a3", "departmentName", "眼科"), token).path("data").asInt());
        row = db.queryForMap("select * from pm_practice_alternation where PracticeAlternationID = 't06-a3'");
        assertEquals("眼科", row.get("DepartmentName"));
        assertEquals("t06-p", row.get("PositionID"));

        assertEquals(2, postJson(BASE + "deleteAlternation", List.of("t06-a3", "t06-a2"), token).path("data").asInt());
        // Of the t06-a rows, only t06-a1 is left.
        assertEquals(1, db.queryForObject("select count(*) from pm_practice_alternation where PracticeAlternationID like 't06-a%'", Integer.class));
    }

    @Test
    void baseAndPositionListsOfferTheTaskPositionsToItsStudent() throws Exception {
        // A second class with its own task t06-t3, which the student login has no link to.
        db.update("insert into cf_major_class (MajorClassID, Code, Name, MajorGradeID) values ('t06-c2', 'C062', '班062', 't06-g')");
        db.update("insert into pm_practice_task (PracticeTaskID, PracticePlanMajorID, MajorClassID) values ('t06-t3', 't06-pm', 't06-c2')");
        String token = login("t06stu", "pw");
        JsonNode bases = getJson(BASE + "getPracticetaskBaseList?taskId=t06-t", token).path("data");
        assertEquals(1, bases.size());
        assertEquals("基地06", bases.get(0).path("name").asText());
        JsonNode positions = getJson(BASE + "getPracticetaskBasePostionList?taskId=t06-t&practiceBaseID=t06-b", token).path("data");
        // The base list gives the one base 基地06, and its position list for this task has two
        // entries.
        assertEquals(2, positions.size());
        assertEquals("岗位06", positions.get(0).path("name").asText());
        // A task of the other class offers no bases, so the data array has no elements.
        assertFalse(getJson(BASE + "getPracticetaskBaseList?taskId=t06-t3", token).path("data").elements().hasNext());
    }
}
