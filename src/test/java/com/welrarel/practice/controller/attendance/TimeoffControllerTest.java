package com.welrarel.practice.controller.attendance;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class TimeoffControllerTest extends StudentApiTest {

    private void leave(String id, int status) {
        db.update("insert into at_timeoff (TimeOffID, StudentID, PracticeTaskID, StartTime, EndTime, RecordStatus, Reason, CreateTime) "
                + "values (?, ?, ?, '2026-03-02 00:00:00', '2026-03-04 00:00:00', ?, 'ill', now())", id, STUDENT, TASK, status);
    }

    @Test
    void getListFindsOverlappingLeaveWithItsBase() throws Exception {
        leave("t07-o1", 1);
        JsonNode data = getJson("/api/timeoff/getList?page=1&rows=10&studentName=测试&studentCode=T07&schoolYearID=t07-sy&practiceTaskID=t07-t1"
                + "&majorClassID=t07-c1&beiginDate=2026-03-04&endDate=2026-03-10&recordStatus=1&timeOffID=t07-o1", admin()).path("data");
        assertEquals(1, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        assertEquals("t07-b1 3 2026-2027 待审核", String.join(" ", row.path("practiceBaseID").asText(), row.path("day").asText(),
                row.path("schoolYear").asText(), row.path("recordStatusName").asText()));
        assertEquals(0, getJson("/api/timeoff/getList?page=1&rows=10&beiginDate=2026-03-05", admin()).path("data").path("total").asInt());
    }

    @Test
    void getStudentTimeoffListShowsOwnLeave() throws Exception {
        leave("t07-o1", 1);
        assertEquals(1, getJson("/api/timeoff/getStudentTimeoffList?page=1&rows=10&recordStatus=1", student()).path("data").path("total").asInt());
    }

    @Test
    void getTimeoffGivesLeaveOrNewId() throws Exception {
        leave("t07-o1", 1);
        assertEquals("ill", getJson("/api/timeoff/getTimeoff?timeOffID=t07-o1", admin()).path("data").path("reason").asText());
        assertNotEquals("t07-none", getJson("/api/timeoff/getTimeoff?timeOffID=t07-none", admin()).path("data").path("timeOffID").asText());
    }

    @Test
    void saveTimeoffRefusesOverlappingLiveLeave() throws Exception {
        String token = student();
        leave("t07-o1", 2);
        assertEquals(-1, postJson("/api/timeoff/saveTimeoff", Map.of("timeOffID", "t07-o2", "practiceTaskID", TASK, "startTime", "2026-03-03T00:00:00", "endTime", "2026-03-05T00:00:00"), token).path("data").asInt());
        assertEquals(1, postJson("/api/timeoff/saveTimeoff", Map.of("timeOffID", "t07-o3", "practiceTaskID", TASK, "startTime", "2026-03-05T00:00:00", "endTime", "2026-03-06T00:00:00"), token).path("data").asInt());
        assertEquals(STUDENT + " 1", one("select concat(StudentID, ' ', RecordStatus) from at_timeoff where TimeOffID = 't07-o3'"));
        assertEquals(1, postJson("/api/timeoff/saveTimeoff", Map.of("timeOffID", "t07-o3", "practiceTaskID", TASK, "startTime", "2026-03-05T00:00:00", "endTime", "2026-03-07T00:00:00"), token).path("data").asInt());
        assertEquals("2026-03-07 00:00:00", one("select EndTime from at_timeoff where TimeOffID = 't07-o3'"));
    }

    @Test
    void deleteTimeoffDropsRowsAndTheirTodos() throws Exception {
        leave("t07-o1", 1);
        db.update("insert into sys_task (TaskID, UserID, KeyID, RecordStatus) values ('t07-task', 'x', 't07-o1', 1)");
        assertEquals(1, postJson("/api/timeoff/deleteTimeoff", List.of("t07-o1"), admin()).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from at_timeoff where TimeOffID = 't07-o1'", Integer.class)
                + db.queryForObject("select count(*) from sys_task where KeyID = 't07-o1'", Integer.class));
    }
}
