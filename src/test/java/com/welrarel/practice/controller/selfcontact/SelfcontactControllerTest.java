package com.welrarel.practice.controller.selfcontact;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class SelfcontactControllerTest extends StudentApiTest {

    private void contact(String id, int status) {
        db.update("insert into pm_practice_self_contact (PracticeSelftContactID, StudentID, PracticeTaskID, PracticeTaskStudentID, PracticeBaseID, PracticeBaseName, "
                + "PositionID, PositionName, RecordStatus, CreateTime) values (?, ?, ?, 't07-ts1', 't07-b1', 't07 base', 't07-pos', 'dev', ?, now())", id, STUDENT, TASK, status);
    }

    private Map<String, Object> body(String id, String baseName, String position) {
        Map<String, Object> body = new HashMap<>(Map.of("practiceSelftContactID", id, "practiceTaskID", TASK, "practiceBaseName", baseName,
                "contacts", "Zhang", "phone", "123", "positionName", position, "recordStatus", 1));
        body.putAll(Map.of("companyTypeID", 2, "majorGradeID", "t07-g1"));
        return body;
    }

    @Test
    void getListHidesDraftsFromTeachers() throws Exception {
        contact("t07-sc0", 0);
        contact("t07-sc1", 1);
        JsonNode data = getJson("/api/selfcontact/getList?page=1&rows=10&studentName=测试&studentCode=T07&practiceTaskID=t07-t1&majorClassID=t07-c1"
                + "&beiginDate=2026-01-01&endDate=2026-12-31&studentID=t07-s1", admin()).path("data");
        assertEquals(1, data.path("total").asInt());
        JsonNode row = data.path("list").get(0);
        assertEquals("t07-sc1", row.path("practiceSelftContactID").asText());
        assertEquals("t07-g1 2026-2027 待审核", row.path("majorGradeID").asText() + " " + row.path("schoolYear").asText() + " " + row.path("recordStatusName").asText());
    }

    @Test
    void getStudentSelfContactListShowsOwnDraftsToo() throws Exception {
        contact("t07-sc0", 0);
        assertEquals(1, getJson("/api/selfcontact/getStudentSelfContactList?page=1&rows=10", student()).path("data").path("total").asInt());
        assertEquals(1, getJson("/api/selfcontact/getStudentSelfContactList?page=1&rows=10&recordStatus=0", student()).path("data").path("total").asInt());
    }

    @Test
    void getPracticeSelfContactGivesNewIdWhenAbsent() throws Exception {
        assertNotEquals("t07-none", getJson("/api/selfcontact/getPracticeSelfContact?id=t07-none", student()).path("data").path("practiceSelftContactID").asText());
    }

    @Test
    void saveRecordsANewBaseWithContactAndPosition() throws Exception {
        assertEquals(1, postJson("/api/selfcontact/save", body("t07-sc1", "t07 new co", "tester"), student()).path("data").asInt());
        String baseID = one("select PracticeBaseID from cf_practice_base where Name = 't07 new co'");
        assertEquals("3 0 2", one("select concat(PracticeBaseTypeID, ' ', IsValid + 0, ' ', CompanyTypeID) from cf_practice_base where PracticeBaseID = ?", baseID));
        assertEquals("123", one("select Tel from cf_practice_base_contact where PracticeBaseID = ? and Contact = 'Zhang'", baseID));
        String positionID = one("select PositionID from cf_position where PracticeBaseID = ? and Name = 'tester' and MajorGradeID = 't07-g1'", baseID);
        assertEquals(String.join(" ", STUDENT, "t07-ts1", baseID, positionID, "1"), one("select concat_ws(' ', StudentID, PracticeTaskStudentID, PracticeBaseID, PositionID, RecordStatus) "
                + "from pm_practice_self_contact where PracticeSelftContactID = 't07-sc1'"));
    }

    @Test
    void saveReusesKnownPositionAndRefusesSecondLiveContactOrOpenPositionChange() throws Exception {
        String token = student();
        assertEquals(1, postJson("/api/selfcontact/save", body("t07-sc1", "t07 base", "dev"), token).path("data").asInt());
        assertEquals("t07-b1 t07-pos", one("select concat(PracticeBaseID, ' ', PositionID) from pm_practice_self_contact where PracticeSelftContactID = 't07-sc1'"));
        assertEquals(1, db.queryForObject("select count(*) from cf_position where PracticeBaseID = 't07-b1'", Integer.class));
        assertEquals(-1, postJson("/api/selfcontact/save", body("t07-sc2", "t07 base", "dev"), token).path("data").asInt());
        db.update("update pm_practice_self_contact set RecordStatus = 2");
        db.update("insert into pm_practice_position_change (PracticePositionChangeID, PracticeTaskID, StudentID, RecordStatus) values ('t07-pc', ?, ?, 1)", TASK, STUDENT);
        assertEquals(-2, postJson("/api/selfcontact/save", body("t07-sc3", "t07 base", "dev"), token).path("data").asInt());
    }

    @Test
    void deleteDropsRowsAndTheirTodos() throws Exception {
        contact("t07-sc1", 1);
        db.update("insert into sys_task (TaskID, UserID, KeyID, RecordStatus) values ('t07-task', 'x', 't07-sc1', 1)");
        assertEquals(1, postJson("/api/selfcontact/delete", List.of("t07-sc1"), admin()).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from pm_practice_self_contact where PracticeSelftContactID = 't07-sc1'", Integer.class)
                + db.queryForObject("select count(*) from sys_task where KeyID = 't07-sc1'", Integer.class));
    }

    @Test
    void approveFinishValidatesBaseAndPlacesStudentOnlyOnceApproved() throws Exception {
        db.update("update cf_practice_base set IsValid = 0 where PracticeBaseID = 't07-b1'");
        db.update("update pm_practice_task_student set PositionID = null where PracticeTaskStudentID = 't07-ts1'");
        db.update("insert into pm_practice_task_student (PracticeTaskStudentID, PracticeTaskID, StudentID, RecordStatus, PracticeMakeupID) values ('t07-ts2', ?, ?, 1, 't07-k1')", TASK, STUDENT);
        contact("t07-sc1", 1);
        contact("t07-sc2", 2);
        String token = admin();
        assertEquals(0, postJson("/api/selfcontact/approveFinish", List.of("t07-sc1"), token).path("data").asInt());
        assertEquals(1, postJson("/api/selfcontact/approveFinish", List.of("t07-sc2"), token).path("data").asInt());
        assertEquals("1", one("select IsValid + 0 from cf_practice_base where PracticeBaseID = 't07-b1'"));
        assertEquals("t07-ts2 t07-pos 2", one("select concat_ws(' ', PracticeTaskStudentID, PositionID, ArrangeType) from pm_practice_task_student where StudentID = ? and PositionID is not null", STUDENT));
    }
}
