package com.welrarel.practice.controller.practicemakeup;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class PracticemakeupControllerTest extends StudentApiTest {

    private void makeup(String id) {
        db.update("insert into pm_practice_makeup (PracticeMakeupID, StudentID, PracticeTaskID, PracticePlanTypeID, AnnounceStatusID, RecordStatus, Remark, CreateTime) values (?, ?, ?, 2, 1, 1, 'again', now())",
                id, STUDENT, TASK);
    }

    @Test
    void getListShowsPlanAndStatusNames() throws Exception {
        makeup("t07-k1");
        JsonNode data = getJson("/api/practicemakeup/getList?page=1&rows=10&studentName=测试&studentCode=T07&collegeID=t07-col&schoolYearID=t07-sy"
                + "&majorClassID=t07-c1&practiceTypeID=3&announceStatusID=1&studentID=t07-s1&recordStatus=1&id=t07-k1", admin()).path("data");
        assertEquals(1, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        assertEquals("2026-2027", row.path("schoolYear").asText());
        assertEquals("顶岗实习", row.path("practiceTypeName").asText());
        assertEquals("自主联系", row.path("practicePlanTypeName").asText());
        assertEquals("未通知", row.path("announceStatusName").asText());
        assertEquals("待确认", row.path("recordStatusName").asText());
        assertEquals(365, row.path("day").asInt());
    }

    @Test
    void getStudentMakeupListShowsOwnRows() throws Exception {
        makeup("t07-k1");
        JsonNode data = getJson("/api/practicemakeup/getStudentMakeupList?page=1&rows=10&announceStatusID=1&recordStatus=1", student()).path("data");
        assertEquals(1, data.path("total").asInt());
        assertEquals(0, getJson("/api/practicemakeup/getStudentMakeupList?page=1&rows=10&announceStatusID=2", student()).path("data").path("total").asInt());
    }

    @Test
    void getPracticeEscapeGivesMakeupOrNewId() throws Exception {
        makeup("t07-k1");
        assertEquals("again", getJson("/api/practicemakeup/getPracticeEscape?id=t07-k1", admin()).path("data").path("remark").asText());
        assertNotEquals("t07-none", getJson("/api/practicemakeup/getPracticeEscape?id=t07-none", admin()).path("data").path("practiceMakeupID").asText());
    }

    @Test
    void saveInsertsUnnoticedAndUpdates() throws Exception {
        String token = admin();
        Map<String, Object> body = Map.of("practiceMakeupID", "t07-k1", "studentID", STUDENT, "practiceTaskID", TASK, "practicePlanTypeID", 1);
        assertEquals(1, postJson("/api/practicemakeup/save", body, token).path("data").asInt());
        assertEquals("1 1 1", one("select concat(PracticePlanTypeID, ' ', AnnounceStatusID, ' ', RecordStatus) from pm_practice_makeup where PracticeMakeupID = 't07-k1'"));
        assertEquals(1, postJson("/api/practicemakeup/save", Map.of("practiceMakeupID", "t07-k1", "remark", "later"), token).path("data").asInt());
        assertEquals("later " + STUDENT, one("select concat(Remark, ' ', StudentID) from pm_practice_makeup where PracticeMakeupID = 't07-k1'"));
    }

    @Test
    void deleteDropsRowsAndTheirTodos() throws Exception {
        makeup("t07-k1");
        db.update("insert into sys_task (TaskID, UserID, KeyID, RecordStatus) values ('t07-task', 't07-u1', 't07-k1', 1)");
        assertEquals(1, postJson("/api/practicemakeup/delete", List.of("t07-k1"), admin()).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from pm_practice_makeup where PracticeMakeupID = 't07-k1'", Integer.class)
                + db.queryForObject("select count(*) from sys_task where KeyID = 't07-k1'", Integer.class));
    }

    @Test
    void noticeGivesTheStudentATodoThatAffirmFinishesWithANewPlacement() throws Exception {
        makeup("t07-k1");
        assertEquals(1, postJson("/api/practicemakeup/notice", List.of("t07-k1"), admin()).path("data").asInt());
        assertEquals("2", one("select AnnounceStatusID from pm_practice_makeup where PracticeMakeupID = 't07-k1'"));
        assertEquals("t07-u1 /practicemakeup/affirm 1", one("select concat(UserID, ' ', Url, ' ', RecordStatus) from sys_task where KeyID = 't07-k1'"));

        assertEquals(1, postJson("/api/practicemakeup/affirm", List.of("t07-k1"), student()).path("data").asInt());
        assertEquals("2", one("select RecordStatus from sys_task where KeyID = 't07-k1'"));
        assertEquals("2", one("select RecordStatus from pm_practice_makeup where PracticeMakeupID = 't07-k1'"));
        assertEquals("1 2 t07-t1 t07-u1", one("select concat(RecordStatus, ' ', ArrangeType, ' ', PracticeTaskID, ' ', CreateBy, ifnull(PositionID, '')) "
                + "from pm_practice_task_student where PracticeMakeupID = 't07-k1' and StudentID = ?", STUDENT));
    }
}
