package com.welrarel.practice.controller.practicemakeup;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PracticemakeupControllerTest extends StudentApiTest {

    /**
     * Seeds a makeup with plan type 2, announce status 1 and record status 1; the list test below
     * expects these to show as 自主联系, 未通知 and 待确认.
     */
    private void makeup(String id) {
        db.update("insert into pm_practice_makeup (PracticeMakeupID, StudentID, PracticeTaskID, PracticePlanTypeID, AnnounceStatusID, RecordStatus, Remark, CreateTime) values (?, ?, ?, 2, 1, 1, 'again', now())",
                id, STUDENT, TASK);
    }

    @Test
    void getListShowsPlanAndStatusNames() throws Exception {
        makeup("t07-k1");
        // Every filter matches the seeded row, so total stays 1; the six named fields of the first
        // row are compared as one space-separated string.
        JsonNode data = data("/api/practicemakeup/getList?page=1&rows=10&studentName=测试&studentCode=T07&collegeID=t07-col&schoolYearID=t07-sy"
                + "&majorClassID=t07-c1&practiceTypeID=3&announceStatusID=1&studentID=t07-s1&recordStatus=1&id=t07-k1", admin());
        assertEquals(1, data.path("total").asInt());
        assertEquals("2026-2027 顶岗实习 自主联系 未通知 待确认 365", fields(data.path("list").get(0),
                "schoolYear", "practiceTypeName", "practicePlanTypeName", "announceStatusName", "recordStatusName", "day"));
    }

    @Test
    void getStudentMakeupListShowsOwnRowsAndNoneToANonStudent() throws Exception {
        makeup("t07-k1");
        assertEquals(1, total("/api/practicemakeup/getStudentMakeupList?page=1&rows=10&announceStatusID=1&recordStatus=1", student()));
        // An admin has no student record, so the student list comes back empty rather than
        // failing.
        assertEquals("[]", data("/api/practicemakeup/getStudentMakeupList?page=1&rows=10", admin()).path("list").toString());
        // The row was seeded with announce status 1, so filtering on 2 leaves nothing.
        assertEquals(0, total("/api/practicemakeup/getStudentMakeupList?page=1&rows=10&announceStatusID=2", student()));
    }

    @Test
    void getPracticeEscapeGivesMakeupOrNewId() throws Exception {
        makeup("t07-k1");
        assertEquals("again", data("/api/practicemakeup/getPracticeEscape?id=t07-k1", admin()).path("remark").asText());
        // An unknown id yields a freshly generated practiceMakeupID instead of a record.
        givesNewId("/api/practicemakeup/getPracticeEscape?id=", "practiceMakeupID");
    }

    @Test
    void saveInsertsUnnoticedAndUpdates() throws Exception {
        String token = admin();
        // The first save inserts; announce and record status are not sent, and the query below
        // expects both stored as 1.
        assertEquals(1, post("/api/practicemakeup/save", Map.of("practiceMakeupID", "t07-k1", "studentID", STUDENT, "practiceTaskID", TASK, "practicePlanTypeID", 1), token));
        // Saving the same id again updates only what is sent; the plan type and student from the
        // first save stay.
        assertEquals(1, post("/api/practicemakeup/save", Map.of("practiceMakeupID", "t07-k1", "remark", "later"), token));
        assertEquals("1 1 1 later " + STUDENT, one("select concat_ws(' ', PracticePlanTypeID, AnnounceStatusID, RecordStatus, Remark, StudentID) from pm_practice_makeup"));
    }

    @Test
    void deleteDropsRowsAndTheirTodos() throws Exception {
        makeup("t07-k1");
        deletes("/api/practicemakeup/delete", "t07-k1", "pm_practice_makeup");
    }

    @Test
    void noticeGivesTheStudentATodo() throws Exception {
        makeup("t07-k1");
        assertEquals(1, post("/api/practicemakeup/notice", List.of("t07-k1"), admin()));
        assertEquals("2", one("select AnnounceStatusID from pm_practice_makeup"));
        assertEquals("t07-u1 /practicemakeup/affirm 1", one("select concat_ws(' ', UserID, Url, RecordStatus) from sys_task where KeyID = 't07-k1'"));
    }

    @Test
    void affirmFinishesTheTodoAndAddsAPlacement() throws Exception {
        makeup("t07-k1");
        todo("t07-k1");
        assertEquals(1, post("/api/practicemakeup/affirm", List.of("t07-k1"), student()));
        // The two tables are joined with no join condition, which yields one row only because each
        // holds a single match; both record statuses are expected to move to 2.
        assertEquals("2 2", one("select concat_ws(' ', t.RecordStatus, k.RecordStatus) from sys_task t, pm_practice_makeup k where t.KeyID = 't07-k1'"));
        // concat_ws skips NULL columns, so four expected values for five columns mean one of them
        // is NULL.
        assertEquals("1 2 t07-t1 t07-u1", one("select concat_ws(' ', RecordStatus, ArrangeType, PracticeTaskID, CreateBy, PositionID) "
                + "from pm_practice_task_student where PracticeMakeupID = 't07-k1' and StudentID = ?", STUDENT));
    }
}
