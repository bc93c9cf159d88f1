package com.welrarel.practice.controller;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class AttendanceControllerTest extends StudentApiTest {

    private void signIn(String id, String time) {
        db.update("insert into at_attendance (AttendanceID, StudentID, SignTime, SignPlace) values (?, ?, ?, 'gate')", id, STUDENT, time);
    }

    @Test
    void getListShowsStudentAndPlacementOfTheSignIn() throws Exception {
        signIn("t07-a1", "2026-03-02 09:00:00");
        JsonNode data = getJson("/api/attendance/getList?page=1&rows=10&studentName=测试&code=T07&collegeID=t07-col&majorGradeID=t07-g1"
                + "&majorClassID=t07-c1&beiginDate=2026-03-02&endDate=2026-03-02&studnetID=t07-s1&attendanceID=t07-a1", admin()).path("data");
        assertEquals(1, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        assertEquals("t07-b1 2026-2027 顶岗计划 T07001", String.join(" ", row.path("practiceBaseID").asText(), row.path("schoolYear").asText(),
                row.path("practicePlanName").asText(), row.path("code").asText()));
        assertEquals(0, getJson("/api/attendance/getList?page=1&rows=10&beiginDate=2026-03-03", admin()).path("data").path("total").asInt());
    }

    @Test
    void getEnterpriseListFiltersBySchoolYearAndTheTeachersBase() throws Exception {
        signIn("t07-a1", "2026-03-02 09:00:00");
        String token = admin();
        assertEquals(1, getJson("/api/attendance/getEnterpriseList?page=1&rows=10&schoolYearID=t07-sy&studnetID=t07-s1", token).path("data").path("total").asInt());
        assertEquals(0, getJson("/api/attendance/getEnterpriseList?page=1&rows=10&schoolYearID=t07-other&studnetID=t07-s1", token).path("data").path("total").asInt());
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus) values ('t07-e1', 't07-ent1', 'pw', 'E', 3, 1), ('t07-e2', 't07-ent2', 'pw', 'E', 3, 1)");
        db.update("update cf_practice_base set UserID = 't07-e1' where PracticeBaseID = 't07-b1'");
        db.update("insert into cf_practice_base (PracticeBaseID, Name, UserID) values ('t07-b2', 'other', 't07-e2')");
        assertEquals(1, getJson("/api/attendance/getEnterpriseList?page=1&rows=10&code=T07", login("t07-ent1", "pw")).path("data").path("total").asInt());
        assertEquals(0, getJson("/api/attendance/getEnterpriseList?page=1&rows=10&studentName=测试", login("t07-ent2", "pw")).path("data").path("total").asInt());
    }

    @Test
    void getStudentAttendceListShowsOwnSignIns() throws Exception {
        signIn("t07-a1", "2026-03-02 09:00:00");
        JsonNode data = getJson("/api/attendance/getStudentAttendceList?page=1&rows=10&beiginDate=2026-03-01&endDate=2026-03-31", student()).path("data");
        assertEquals("t07-a1", data.path("list").get(0).path("attendanceID").asText());
    }

    @Test
    void getAttendanceGivesTheSignIn() throws Exception {
        signIn("t07-a1", "2026-03-02 09:00:00");
        assertEquals("gate", getJson("/api/attendance/getAttendance?attendanceID=t07-a1", admin()).path("data").path("signPlace").asText());
    }

    @Test
    void saveAttendanceSignsInAndUpdates() throws Exception {
        String token = student();
        assertEquals(1, postJson("/api/attendance/saveAttendance", Map.of("signTime", "2026-03-02T09:00:00", "signPlace", "office"), token).path("data").asInt());
        String id = one("select AttendanceID from at_attendance where StudentID = ? and SignPlace = 'office'", STUDENT);
        assertEquals(1, postJson("/api/attendance/saveAttendance", Map.of("attendanceID", id, "signPlace", "lab"), token).path("data").asInt());
        assertEquals("lab", one("select SignPlace from at_attendance where AttendanceID = ?", id));
    }

    @Test
    void deleteAttendanceDropsRows() throws Exception {
        signIn("t07-a1", "2026-03-02 09:00:00");
        assertEquals(1, postJson("/api/attendance/deleteAttendance", List.of("t07-a1"), admin()).path("data").asInt());
    }

    @Test
    void getCurDateGivesServerTime() throws Exception {
        assertFalse(getJson("/api/attendance/getCurDate", student()).path("data").asText().isEmpty());
    }

    @Test
    void getCurDayAttendanceGivesOwnSignInsOfToday() throws Exception {
        db.update("insert into at_attendance (AttendanceID, StudentID, SignTime) values ('t07-a1', ?, now()), ('t07-a2', ?, now() - interval 1 day)", STUDENT, STUDENT);
        JsonNode data = getJson("/api/attendance/getCurDayAttendance", student()).path("data");
        assertEquals(1, data.size());
        assertEquals("t07-a1", data.get(0).path("attendanceID").asText());
    }
}
