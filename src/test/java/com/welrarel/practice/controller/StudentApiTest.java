/*
 * Seeds, before each test, a student with a login, a class in a major and grade, a school-year
 * plan with a task for that class, and a placement on a position of a base. Subclasses add their
 * own rows on top and then call the helpers here. The helpers wrap getJson, postJson and db to
 * read the reply's data node, a paged total, a single column or a row count. The deletes and
 * givesNewId helpers bundle checks that the subclasses repeat.
 */
package com.welrarel.practice.controller;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

/**
 * A college, class, student account (t07-stu / pw), a plan of 2026 with a task and the student's
 * placement t07-ts1 on position t07-pos of base t07-b1.
 */
public abstract class StudentApiTest extends ApiTest {
    /**
     * Ids of the seeded student and task, which subclasses use to insert rows that belong to this
     * placement.
     */
    protected static final String STUDENT = "t07-s1", TASK = "t07-t1";

    /**
     * Inserts run in reference order, parents first: major, grade, class, user, student, then
     * school year, plan, task, base, position and placement.
     */
    @BeforeEach
    void students() {
        db.update("insert into cf_major (MajorID, CollegeID, Name) values ('t07-m1', 't07-col', 'M')");
        db.update("insert into cf_major_grade (MajorGradeID, MajorID, Name) values ('t07-g1', 't07-m1', 'G')");
        db.update("insert into cf_major_class (MajorClassID, MajorGradeID, Name) values ('t07-c1', 't07-g1', '测试班')");
        // UserTypeID 2 marks this login as a student user.
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values ('t07-u1', 't07-stu', 'pw', '测试学生', 2, 1)");
        db.update("insert into cf_student (StudentID, Code, Name, MajorClassID, UserID) values (?, 'T07001', '测试学生', 't07-c1', 't07-u1')", STUDENT);
        db.update("insert into cf_schoolyear (SchoolYearID, StartYear, EndYear) values ('t07-sy', 2026, 2027)");
        // The plan spans all of 2026, covering the March dates the subclasses use.
        db.update("insert into pl_practice_plan_major (PracticePlanMajorID, Name, SchoolYearID, MajorGradeID, PracticeTypeID, StartTime, EndTime) "
                + "values ('t07-pm', '顶岗计划', 't07-sy', 't07-g1', 3, '2026-01-01', '2026-12-31')");
        db.update("insert into pm_practice_task (PracticeTaskID, PracticePlanMajorID, MajorClassID) values (?, 't07-pm', 't07-c1')", TASK);
        db.update("insert into cf_practice_base (PracticeBaseID, Name, IsValid) values ('t07-b1', 't07 base', 1)");
        db.update("insert into cf_position (PositionID, Name, PracticeBaseID) values ('t07-pos', 'dev', 't07-b1')");
        // Ties STUDENT and TASK to position t07-pos, and through it to base t07-b1, which list
        // replies report as practiceBaseID.
        db.update("insert into pm_practice_task_student (PracticeTaskStudentID, PracticeTaskID, StudentID, PositionID, ArrangeType, RecordStatus, CreateTime) "
                + "values ('t07-ts1', ?, ?, 't07-pos', 1, 1, '2026-01-01')", TASK, STUDENT);
    }

    protected String student() throws Exception {
        return login("t07-stu", "pw");
    }

    protected String one(String sql, Object... args) {
        // Expects exactly one row with one column, so the query must select a single value.
        return db.queryForObject(sql, String.class, args);
    }

    protected int count(String sql, Object... args) {
        // The caller passes the rest of the query starting at from: count("from at_timeoff") runs
        // select count(*) from at_timeoff.
        return db.queryForObject("select count(*) " + sql, Integer.class, args);
    }

    protected JsonNode data(String url, String token) throws Exception {
        return getJson(url, token).path("data");
    }

    protected int total(String url, String token) throws Exception {
        // Reads data.total of a paged reply; an absent node reads as 0.
        return data(url, token).path("total").asInt();
    }

    /** The fields of a reply row, joined by spaces. */
    protected String fields(JsonNode row, String... names) {
        // Absent fields read as empty text, so a wrong name shows up as a blank in the joined
        // string.
        return Arrays.stream(names).map(n -> row.path(n).asText()).collect(Collectors.joining(" "));
    }

    protected int post(String url, Object body, String token) throws Exception {
        // Returns the reply's data as an int, the count or status that the save and delete
        // endpoints put there.
        return postJson(url, body, token).path("data").asInt();
    }

    /** An open to-do of the record. */
    protected void todo(String keyID) {
        // The TaskID is fixed, so this can be called once per test.
        db.update("insert into sys_task (TaskID, UserID, KeyID, RecordStatus) values ('t07-task', 'x', ?, 1)", keyID);
    }

    /** The detail of an unknown id is an empty record with a new id. */
    protected void givesNewId(String url, String idField) throws Exception {
        // Asks for the id t07-none and checks that the reply carries some other id.
        assertNotEquals("t07-none", data(url + "t07-none", admin()).path(idField).asText());
    }

    /** Deleting the record of the table through url also drops its to-dos. */
    protected void deletes(String url, String id, String table) throws Exception {
        todo(id);
        assertEquals(1, post(url, List.of(id), admin()));
        // The two counts are added, so 0 needs both an empty table and no to-do left; the table
        // must hold no row other than id before the call.
        assertEquals(0, count("from " + table) + count("from sys_task where KeyID = ?", id));
    }
}
