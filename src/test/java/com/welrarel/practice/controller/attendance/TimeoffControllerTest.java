/*
 * Tests leave requests of the seeded student: the list with its overlap rule and base, the own
 * list, detail, a save that refuses overlapping leave, and delete with to-dos. leave inserts a
 * request for the seeded task from 2026-03-02 to 2026-03-04 with a chosen status.
 */
package com.welrarel.practice.controller.attendance;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TimeoffControllerTest extends StudentApiTest {

    private void leave(String id, int status) {
        db.update("insert into at_timeoff (TimeOffID, StudentID, PracticeTaskID, StartTime, EndTime, RecordStatus, Reason, CreateTime) "
                + "values (?, ?, ?, '2026-03-02 00:00:00', '2026-03-04 00:00:00', ?, 'ill', now())", id, STUDENT, TASK, status);
    }

    @Test
    void getListFindsOverlappingLeaveWithItsBase() throws Exception {
        leave("t07-o1", 1);
        // The range 2026-03-04 to 2026-03-10 touches only the leave's last day, yet it matches, so
        // ranges are checked for overlap with both ends included.
        JsonNode data = data("/api/timeoff/getList?page=1&rows=10&studentName=测试&studentCode=T07&schoolYearID=t07-sy&practiceTaskID=t07-t1"
                + "&majorClassID=t07-c1&beiginDate=2026-03-04&endDate=2026-03-10&recordStatus=1&timeOffID=t07-o1", admin());
        assertEquals(1, data.path("total").asInt());
        // day is 3 because 2026-03-02 to 2026-03-04 is counted with both end days.
        assertEquals("t07-b1 3 2026-2027 待审核", fields(data.path("list").get(0), "practiceBaseID", "day", "schoolYear", "recordStatusName"));
        // A start of 2026-03-05 lies after the leave ends, so no rows match.
        assertEquals(0, total("/api/timeoff/getList?page=1&rows=10&beiginDate=2026-03-05", admin()));
    }

    @Test
    void getStudentTimeoffListShowsOwnLeaveAndNoneToANonStudent() throws Exception {
        leave("t07-o1", 1);
        assertEquals(1, total("/api/timeoff/getStudentTimeoffList?page=1&rows=10&recordStatus=1", student()));
        // The admin login has no student, so its list is empty.
        assertEquals("[]", data("/api/timeoff/getStudentTimeoffList?page=1&rows=10", admin()).path("list").toString());
    }

    @Test
    void getTimeoffGivesLeaveOrNewId() throws Exception {
        leave("t07-o1", 1);
        assertEquals("ill", data("/api/timeoff/getTimeoff?timeOffID=t07-o1", admin()).path("reason").asText());
        givesNewId("/api/timeoff/getTimeoff?timeOffID=", "timeOffID");
    }

    @Test
    void saveTimeoffRefusesOverlappingLiveLeave() throws Exception {
        String token = student();
        // Existing leave of status 2 over 2026-03-02 to 2026-03-04.
        leave("t07-o1", 2);
        // 2026-03-03 to 2026-03-05 overlaps that leave, so the save is refused with -1.
        assertEquals(-1, post("/api/timeoff/saveTimeoff", Map.of("timeOffID", "t07-o2", "practiceTaskID", TASK, "startTime", "2026-03-03T00:00:00", "endTime", "2026-03-05T00:00:00"), token));
        // This leave starts after the existing one ends, so it is saved.
        assertEquals(1, post("/api/timeoff/saveTimeoff", Map.of("timeOffID", "t07-o3", "practiceTaskID", TASK, "startTime", "2026-03-05T00:00:00", "endTime", "2026-03-06T00:00:00"), token));
        // Resaving t07-o3 with a later end updates it and does not count as overlapping itself.
        assertEquals(1, post("/api/timeoff/saveTimeoff", Map.of("timeOffID", "t07-o3", "practiceTaskID", TASK, "startTime", "2026-03-05T00:00:00", "endTime", "2026-03-07T00:00:00"), token));
        // StudentID and status 1 are filled in, not sent, and EndTime shows the update.
        assertEquals(STUDENT + " 1 2026-03-07 00:00:00", one("select concat_ws(' ', StudentID, RecordStatus, EndTime) from at_timeoff where TimeOffID = 't07-o3'"));
    }

    @Test
    void deleteTimeoffDropsRowsAndTheirTodos() throws Exception {
        leave("t07-o1", 1);
        deletes("/api/timeoff/deleteTimeoff", "t07-o1", "at_timeoff");
    }
}
