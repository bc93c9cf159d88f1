package com.welrarel.practice.controller.practive;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Test data of the score, alternation and check tests. The rows of other areas: one class with two students (t06-s1 logs in as t06stu/pw), a past plan with both students placed in
 * task t06-t (t06-ts1 on position t06-p of base t06-b, t06-ts2 unplaced) and a future plan for
 * t06-s1 (t06-ts3).
 */
public final class ScoreTestData {
    private ScoreTestData() {
    }

    public static void seed(JdbcTemplate db) {
        String[] rows = {
            "insert into cf_schoolyear (SchoolYearID, StartYear, EndYear) values ('t06-y', 2023, 2024)",
            "insert into cf_major (MajorID, CollegeID, Name) values ('t06-m', 't06-co', '专业06')",
            "insert into cf_major_grade (MajorGradeID, Name, SchoolYearID, MajorID) values ('t06-g', '年级06', 't06-y', 't06-m')",
            "insert into cf_major_class (MajorClassID, Code, Name, MajorGradeID) values ('t06-c', 'C06', '班06', 't06-g')",
            "insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values ('t06-su', 't06stu', 'pw', '张三', 2, 1)",
            "insert into cf_student (StudentID, Code, Name, MajorClassID, UserID) values ('t06-s1', 'S0601', '张三', 't06-c', 't06-su'), ('t06-s2', 'S0602', '李四', 't06-c', null)",
            "insert into cf_practice_base (PracticeBaseID, Name, PracticeBaseTypeID, Address, Tel) values ('t06-b', '基地06', 2, '地址06', '123')",
            "insert into cf_position (PositionID, Name, PracticeBaseID, SchoolYearID, MajorGradeID) values ('t06-p', '岗位06', 't06-b', 't06-y', 't06-g'), ('t06-p2', '岗位07', 't06-b', 't06-y', 't06-g')",
            "insert into pl_practice_plan_major (PracticePlanMajorID, Name, SchoolYearID, MajorGradeID, PracticeTypeID, StartTime, EndTime, RecordStatus) values "
                + "('t06-pm', '计划06', 't06-y', 't06-g', 2, '2023-03-01', '2023-06-30', 1), ('t06-pm2', '将来计划06', 't06-y', 't06-g', 3, '2099-01-01', '2099-01-10', 1)",
            "insert into pm_practice_task (PracticeTaskID, PracticePlanMajorID, MajorClassID, RecordStatus) values ('t06-t', 't06-pm', 't06-c', 1), ('t06-t2', 't06-pm2', 't06-c', 1)",
            "insert into pm_practice_task_student (PracticeTaskStudentID, PracticeTaskID, StudentID, PositionID, RecordStatus) values "
                + "('t06-ts1', 't06-t', 't06-s1', 't06-p', 3), ('t06-ts2', 't06-t', 't06-s2', null, 3), ('t06-ts3', 't06-t2', 't06-s1', null, 1)",
            "insert into pm_practice_task_cf_teacher (PracticeTaskID, TeacherID) values ('t06-t', 'ee703cf9-3070-4351-887f-96bac44451b8')",
        };
        for (String sql : rows) {
            db.update(sql);
        }
    }
}
