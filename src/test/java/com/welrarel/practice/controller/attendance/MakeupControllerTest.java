package com.welrarel.practice.controller.attendance;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class MakeupControllerTest extends StudentApiTest {

    private void claim(String id, int status) {
        db.update("insert into at_attendance_makeup (AttendanceMakeupID, StudentID, PracticeTaskID, SignTime, SignPlace, RecordStatus, Reason, CreateTime) "
                + "values (?, ?, ?, '2026-03-02 09:00:00', 'gate', ?, 'forgot', now())", id, STUDENT, TASK, status);
    }

    @Test
    void getListShowsStudentPlanAndStatus() throws Exception {
        claim("t07-am1", 1);
        JsonNode data = getJson("/api/attendancemakeup/getList?page=1&rows=10&studentName=测试&studentCode=T07&practiceTaskID=t07-t1&majorClassID=t07-c1"
                + "&beiginDate=2026-03-02&endDate=2026-03-02&recordStatus=1&AttendanceMakeupID=t07-am1", admin()).path("data");
        assertEquals(1, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        assertEquals("测试学生 顶岗计划 待审核", String.join(" ", row.path("studentName").asText(), row.path("practiceplanName").asText(), row.path("recordStatusName").asText()));
    }

    @Test
    void getStudentMakeupListShowsOwnClaims() throws Exception {
        claim("t07-am1", 1);
        assertEquals(1, getJson("/api/attendancemakeup/getStudentMakeupList?page=1&rows=10&recordStatus=1", student()).path("data").path("total").asInt());
    }

    @Test
    void getAttendanceMakeupGivesClaimOrNewId() throws Exception {
        claim("t07-am1", 1);
        assertEquals("forgot", getJson("/api/attendancemakeup/getAttendanceMakeup?attendanceMakeupID=t07-am1", admin()).path("data").path("reason").asText());
        assertNotEquals("t07-none", getJson("/api/attendancemakeup/getAttendanceMakeup?attendanceMakeupID=t07-none", admin()).path("data").path("attendanceMakeupID").asText());
    }

    @Test
    void saveAttendanceMakeupAllowsOneLiveClaimPerDay() throws Exception {
        String token = student();
        claim("t07-am1", 4);
        assertEquals(-1, postJson("/api/attendancemakeup/saveAttendanceMakeup", Map.of("attendanceMakeupID", "t07-am2", "practiceTaskID", TASK, "signTime", "2026-03-02T15:00:00"), token).path("data").asInt());
        assertEquals(1, postJson("/api/attendancemakeup/saveAttendanceMakeup", Map.of("attendanceMakeupID", "t07-am3", "practiceTaskID", TASK, "signTime", "2026-03-03T09:00:00"), token).path("data").asInt());
        assertEquals(STUDENT + " 1", one("select concat(StudentID, ' ', RecordStatus) from at_attendance_makeup where AttendanceMakeupID = 't07-am3'"));
        assertEquals(1, postJson("/api/attendancemakeup/saveAttendanceMakeup", Map.of("attendanceMakeupID", "t07-am3", "practiceTaskID", TASK, "signTime", "2026-03-03T09:00:00", "reason", "late"), token).path("data").asInt());
        assertEquals("late", one("select Reason from at_attendance_makeup where AttendanceMakeupID = 't07-am3'"));
    }

    @Test
    void deleteAttendanceMakeupDropsRowsAndTheirTodos() throws Exception {
        claim("t07-am1", 1);
        db.update("insert into sys_task (TaskID, UserID, KeyID, RecordStatus) values ('t07-task', 'x', 't07-am1', 1)");
        assertEquals(1, postJson("/api/attendancemakeup/deleteAttendanceMakeup", List.of("t07-am1"), admin()).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from at_attendance_makeup where AttendanceMakeupID = 't07-am1'", Integer.class)
                + db.queryForObject("select count(*) from sys_task where KeyID = 't07-am1'", Integer.class));
    }

    @Test
    void insertAttendanceSignsInOnlyApprovedClaims() throws Exception {
        claim("t07-am1", 1);
        claim("t07-am2", 2);
        assertEquals(1, postJson("/api/attendancemakeup/insertAttendance", List.of("t07-am1", "t07-am2"), admin()).path("data").asInt());
        assertEquals("2026-03-02 09:00:00 gate", one("select group_concat(concat(SignTime, ' ', SignPlace)) from at_attendance where StudentID = ?", STUDENT));
    }
}
