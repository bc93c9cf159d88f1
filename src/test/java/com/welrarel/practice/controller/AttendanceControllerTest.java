/*
 * Exercises the attendance endpoints on the student, plan and placement that StudentApiTest seeds
 * before each test. Where a test needs a sign-in, signIn adds one. Each test calls an endpoint
 * with an admin, student or enterprise-user token, then checks the paged total, the listed fields
 * or the row left in at_attendance.
 */
package com.welrarel.practice.controller;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class AttendanceControllerTest extends StudentApiTest {

    private void signIn() {
        // One sign-in of STUDENT at 09:00 on 2026-03-02; the list tests set their date filters
        // around this moment.
        db.update("insert into at_attendance (AttendanceID, StudentID, SignTime, SignPlace) values ('t07-a1', ?, '2026-03-02 09:00:00', 'gate')", STUDENT);
    }

    @Test
    void getListShowsStudentAndPlacementOfTheSignIn() throws Exception {
        signIn();
        // Every filter is set to a value the seeded rows match, so the single row must pass all of
        // them at once; the end date 2026-03-02 still admits the 09:00 sign-in of that day.
        JsonNode data = data("/api/attendance/getList?page=1&rows=10&studentName=测试&code=T07&collegeID=t07-col&majorGradeID=t07-g1"
                + "&majorClassID=t07-c1&beiginDate=2026-03-02&endDate=2026-03-02&studnetID=t07-s1&attendanceID=t07-a1", admin());
        assertEquals(1, data.path("total").asInt());
        // schoolYear is built from StartYear and EndYear of t07-sy, 2026 and 2027, and code is the
        // student's Code.
        assertEquals("t07-b1 2026-2027 顶岗计划 T07001", fields(data.path("list").get(0), "practiceBaseID", "schoolYear", "practicePlanName", "code"));
        // A start date one day after the sign-in drops it, so the total falls to 0.
        assertEquals(0, total("/api/attendance/getList?page=1&rows=10&beiginDate=2026-03-03", admin()));
    }

    @Test
    void getEnterpriseListFiltersBySchoolYearAndTheTeachersBase() throws Exception {
        signIn();
        String token = admin();
        assertEquals(1, total("/api/attendance/getEnterpriseList?page=1&rows=10&schoolYearID=t07-sy&studnetID=t07-s1", token));
        assertEquals(0, total("/api/attendance/getEnterpriseList?page=1&rows=10&schoolYearID=t07-other&studnetID=t07-s1", token));
        // Two users of type 3 to log in as; the enterprise list is then scoped by the base the
        // login owns.
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values ('t07-e1', 't07-ent1', 'pw', 'E', 3, 1), ('t07-e2', 't07-ent2', 'pw', 'E', 3, 1)");
        // No where clause: every base, including t07-b1 that holds the student's position, now
        // belongs to t07-e1.
        db.update("update cf_practice_base set UserID = 't07-e1'");
        db.update("insert into cf_practice_base (PracticeBaseID, Name, UserID) values ('t07-b2', 'other', 't07-e2')");
        // t07-ent1 owns t07-b1 and sees the one sign-in; t07-ent2 owns only t07-b2, where no
        // student is placed, and sees none.
        assertEquals(1, total("/api/attendance/getEnterpriseList?page=1&rows=10&code=T07", login("t07-ent1", "pw")));
        assertEquals(0, total("/api/attendance/getEnterpriseList?page=1&rows=10&studentName=测试", login("t07-ent2", "pw")));
    }

    @Test
    void getStudentAttendceListShowsOwnSignInsAndNoneToANonStudent() throws Exception {
        signIn();
        assertEquals(1, total("/api/attendance/getStudentAttendceList?page=1&rows=10&beiginDate=2026-03-01&endDate=2026-03-31", student()));
        // The admin login is not a student, so its own-list comes back as an empty array.
        assertEquals("[]", data("/api/attendance/getStudentAttendceList?page=1&rows=10", admin()).path("list").toString());
    }

    @Test
    void getAttendanceGivesTheSignIn() throws Exception {
        signIn();
        assertEquals("gate", data("/api/attendance/getAttendance?attendanceID=t07-a1", admin()).path("signPlace").asText());
    }

    @Test
    void saveAttendanceSignsInAndUpdatesButNotANonStudent() throws Exception {
        // No student stands behind the admin token, so nothing is saved and 0 comes back.
        assertEquals(0, post("/api/attendance/saveAttendance", Map.of("signPlace", "desk"), admin()));
        String token = student();
        // The body has no attendanceID, so a new row is made and its id is read back by place.
        assertEquals(1, post("/api/attendance/saveAttendance", Map.of("signTime", "2026-03-02T09:00:00", "signPlace", "office"), token));
        String id = one("select AttendanceID from at_attendance where StudentID = ? and SignPlace = 'office'", STUDENT);
        // Saving with that id changes the same row, so its SignPlace turns to lab.
        assertEquals(1, post("/api/attendance/saveAttendance", Map.of("attendanceID", id, "signPlace", "lab"), token));
        assertEquals("lab", one("select SignPlace from at_attendance where AttendanceID = ?", id));
    }

    @Test
    void deleteAttendanceDropsRows() throws Exception {
        signIn();
        assertEquals(1, post("/api/attendance/deleteAttendance", List.of("t07-a1"), admin()));
    }

    @Test
    void getCurDateGivesServerTime() throws Exception {
        assertFalse(data("/api/attendance/getCurDate", student()).asText().isEmpty());
    }

    @Test
    void getCurDayAttendanceGivesOwnSignInsOfToday() throws Exception {
        // One sign-in now and one a day earlier; only the first falls on today.
        db.update("insert into at_attendance (AttendanceID, StudentID, SignTime) values ('t07-a1', ?, now()), ('t07-a2', ?, now() - interval 1 day)", STUDENT, STUDENT);
        JsonNode data = data("/api/attendance/getCurDayAttendance", student());
        // Size and id are joined so one assertion checks both.
        assertEquals("1 t07-a1", data.size() + " " + data.get(0).path("attendanceID").asText());
    }
}
