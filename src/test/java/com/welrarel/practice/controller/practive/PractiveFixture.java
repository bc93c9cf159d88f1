/*
 * Builds the shared data of the practice tests with plain SQL: school() adds the year, college,
 * major, grade, two classes, three students, a base and two positions, plan() adds a plan on that
 * grade, and generate() asks the task endpoint to create the plan's tasks. generated() runs these
 * in order for plan t5-pm and returns the admin token. taskOf and taskStudentOf then look up the
 * ids the server generated.
 */
package com.welrarel.practice.controller.practive;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

/** A school year, a grade with two classes and three students, a base with two positions. */
abstract class PractiveFixture extends ApiTest {
    protected void school() {
        db.update("insert into cf_schoolyear (SchoolYearID, StartYear, EndYear) values ('t5-y', 2030, 2031)");
        db.update("insert into cf_college (CollegeID, Name) values ('t5-col', 'T5学院')");
        db.update("insert into cf_major (MajorID, CollegeID, Name) values ('t5-m', 't5-col', 'T5专业')");
        db.update("insert into cf_major_grade (MajorGradeID, Name, SchoolYearID, MajorID) values ('t5-g', 'T5年级', 't5-y', 't5-m')");
        db.update("insert into cf_major_class (MajorClassID, Code, Name, MajorGradeID) values ('t5-c1', 't5c1', 'T5一班', 't5-g'), ('t5-c2', 't5c2', 'T5二班', 't5-g')");
        // The students are inserted without a user; student() logs them in by their codes.
        db.update("insert into cf_student (StudentID, Code, Name, MajorClassID) values ('t5-s1', 't5s1', '学生一', 't5-c1'),"
                + " ('t5-s2', 't5s2', '学生二', 't5-c1'), ('t5-s3', 't5s3', '学生三', 't5-c2')");
        db.update("insert into cf_practice_base (PracticeBaseID, Name, Address, Tel) values ('t5-b', 'T5基地', '某路1号', '123')");
        db.update("insert into cf_position (PositionID, Name, PracticeBaseID, SchoolYearID, MajorGradeID, Qty) values"
                + " ('t5-p1', '岗位一', 't5-b', 't5-y', 't5-g', 1), ('t5-p2', '岗位二', 't5-b', 't5-y', 't5-g', 5)");
    }

    protected void plan(String id, int practiceTypeID) {
        // Each plan is named 计划 followed by its id, e.g. 计划t5-pm, and is inserted active with
        // RecordStatus 1.
        db.update("insert into pl_practice_plan_major (PracticePlanMajorID, Name, SchoolYearID, MajorGradeID, PracticeTypeID, StartTime, EndTime, RecordStatus, CreateTime)"
                + " values (?, ?, 't5-y', 't5-g', ?, '2030-09-01', '2030-09-30', 1, now())", id, "计划" + id, practiceTypeID);
    }

    protected JsonNode generate(String token, String planID) throws Exception {
        return postJson("/api/practive/task/generate", Map.of("practicePlanMajorID", planID), token);
    }

    /** School, one plan, its tasks and students generated; returns the admin token. */
    protected String generated() throws Exception {
        school();
        plan("t5-pm", 1);
        String token = admin();
        // The reply is not checked; if no tasks were created, later lookups through queryForObject
        // throw for an empty result.
        generate(token, "t5-pm");
        return token;
    }

    protected String taskOf(String classID) {
        // Task ids are generated by the server, so tests find them by plan and class.
        return db.queryForObject("select PracticeTaskID from pm_practice_task where PracticePlanMajorID = 't5-pm' and MajorClassID = ?", String.class, classID);
    }

    protected String taskStudentOf(String studentID) {
        // limit 1 takes a single placement when a student has several.
        return db.queryForObject("select PracticeTaskStudentID from pm_practice_task_student where StudentID = ? limit 1", String.class, studentID);
    }

    protected String student(String code) throws Exception {
        // Students sign in with their code as login and the same password as the admin.
        return login(code, ADMIN_PASSWORD);
    }
}
