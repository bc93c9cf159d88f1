/*
 * Tests the attendance make-up claims of the student seeded by StudentApiTest. It covers listing
 * with filters, the student's own list, detail, save with a one-claim-per-day rule, delete with
 * to-dos, and turning claims into sign-ins. claim inserts a claim for the seeded task at 09:00 on
 * 2026-03-02 with a chosen RecordStatus, so tests can set up claims in different states.
 */
package com.welrarel.practice.controller.attendance;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MakeupControllerTest extends StudentApiTest {

    private void claim(String id, int status) {
        // Every claim shares the same sign time, place and reason; only the id and status vary.
        db.update("insert into at_attendance_makeup (AttendanceMakeupID, StudentID, PracticeTaskID, SignTime, SignPlace, RecordStatus, Reason, CreateTime) "
                + "values (?, ?, ?, '2026-03-02 09:00:00', 'gate', ?, 'forgot', now())", id, STUDENT, TASK, status);
    }

    @Test
    void getListShowsStudentPlanAndStatus() throws Exception {
        claim("t07-am1", 1);
        JsonNode data = data("/api/attendancemakeup/getList?page=1&rows=10&studentName=测试&studentCode=T07&practiceTaskID=t07-t1&majorClassID=t07-c1"
                + "&beiginDate=2026-03-02&endDate=2026-03-02&recordStatus=1&AttendanceMakeupID=t07-am1", admin());
        assertEquals(1, data.path("total").asInt());
        assertEquals("测试学生 顶岗计划 待审核", fields(data.path("list").get(0), "studentName", "practiceplanName", "recordStatusName"));
    }

    @Test
    void getStudentMakeupListShowsOwnClaimsAndNoneToANonStudent() throws Exception {
        claim("t07-am1", 1);
        assertEquals(1, total("/api/attendancemakeup/getStudentMakeupList?page=1&rows=10&recordStatus=1", student()));
        // The admin login has no student, so its own-list is an empty array.
        assertEquals("[]", data("/api/attendancemakeup/getStudentMakeupList?page=1&rows=10", admin()).path("list").toString());
    }

    @Test
    void getAttendanceMakeupGivesClaimOrNewId() throws Exception {
        claim("t07-am1", 1);
        assertEquals("forgot", data("/api/attendancemakeup/getAttendanceMakeup?attendanceMakeupID=t07-am1", admin()).path("reason").asText());
        givesNewId("/api/attendancemakeup/getAttendanceMakeup?attendanceMakeupID=", "attendanceMakeupID");
    }

    @Test
    void saveAttendanceMakeupAllowsOneLiveClaimPerDay() throws Exception {
        String token = student();
        // A claim of status 4 already exists on 2026-03-02, so a second claim that day at 15:00 is
        // refused with -1.
        claim("t07-am1", 4);
        assertEquals(-1, post("/api/attendancemakeup/saveAttendanceMakeup", Map.of("attendanceMakeupID", "t07-am2", "practiceTaskID", TASK, "signTime", "2026-03-02T15:00:00"), token));
        // The next day has no claim yet, so this one is saved.
        assertEquals(1, post("/api/attendancemakeup/saveAttendanceMakeup", Map.of("attendanceMakeupID", "t07-am3", "practiceTaskID", TASK, "signTime", "2026-03-03T09:00:00"), token));
        // Saving t07-am3 again on the same day updates it rather than clashing with itself.
        assertEquals(1, post("/api/attendancemakeup/saveAttendanceMakeup", Map.of("attendanceMakeupID", "t07-am3", "practiceTaskID", TASK, "signTime", "2026-03-03T09:00:00", "reason", "late"), token));
        // StudentID comes from the login and RecordStatus is 1, though the body sets neither.
        assertEquals(STUDENT + " 1 late", one("select concat_ws(' ', StudentID, RecordStatus, Reason) from at_attendance_makeup where AttendanceMakeupID = 't07-am3'"));
    }

    @Test
    void deleteAttendanceMakeupDropsRowsAndTheirTodos() throws Exception {
        claim("t07-am1", 1);
        deletes("/api/attendancemakeup/deleteAttendanceMakeup", "t07-am1", "at_attendance_makeup");
    }

    @Test
    void insertAttendanceSignsInOnlyApprovedClaims() throws Exception {
        claim("t07-am1", 1);
        claim("t07-am2", 2);
        // Two claims of different status, but only one sign-in is made: the count 1 and the single
        // group_concat entry show that just one claim was turned into attendance.
        assertEquals(1, post("/api/attendancemakeup/insertAttendance", List.of("t07-am1", "t07-am2"), admin()));
        assertEquals("2026-03-02 09:00:00 gate", one("select group_concat(concat(SignTime, ' ', SignPlace)) from at_attendance where StudentID = ?", STUDENT));
    }
}
