/*
 * Tests the self-contact endpoints on the student fixture of StudentApiTest, where a student
 * applies under a practice task with a company contact. contact() inserts an application row with
 * a chosen status, and body() builds a save request. The tests cover how drafts are listed, the
 * detail joined with the base, saving that creates or reuses a base and position, the cases save
 * refuses, delete, and approval that validates the base and places the student.
 */
package com.welrarel.practice.controller.selfcontact;

import com.welrarel.practice.controller.StudentApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SelfcontactControllerTest extends StudentApiTest {

    /**
     * Inserts an application for STUDENT on TASK at base t07-b1, position t07-pos and placement
     * t07-ts1. The status-0 rows are the ones the admin list leaves out.
     */
    private void contact(String id, int status) {
        db.update("insert into pm_practice_self_contact (PracticeSelftContactID, StudentID, PracticeTaskID, PracticeTaskStudentID, PracticeBaseID, PracticeBaseName, "
                + "PositionID, PositionName, RecordStatus, CreateTime) values (?, ?, ?, 't07-ts1', 't07-b1', 't07 base', 't07-pos', 'dev', ?, now())", id, STUDENT, TASK, status);
    }

    /**
     * Builds a save request with a fixed contact, phone, company type 2 and grade-major t07-g1;
     * only the id, base name and position name vary.
     */
    private Map<String, Object> body(String id, String baseName, String position) {
        return Map.of("practiceSelftContactID", id, "practiceTaskID", TASK, "practiceBaseName", baseName, "contacts", "Zhang", "phone", "123",
                "positionName", position, "recordStatus", 1, "companyTypeID", 2, "majorGradeID", "t07-g1");
    }

    @Test
    void getListHidesDraftsFromTeachers() throws Exception {
        contact("t07-sc0", 0);
        contact("t07-sc1", 1);
        // With every filter set, the admin list returns only t07-sc1 and leaves out the status-0
        // row.
        JsonNode data = data("/api/selfcontact/getList?page=1&rows=10&studentName=测试&studentCode=T07&practiceTaskID=t07-t1&majorClassID=t07-c1"
                + "&beiginDate=2026-01-01&endDate=2026-12-31&studentID=t07-s1", admin());
        assertEquals(1, data.path("total").asInt());
        assertEquals("t07-sc1 t07-g1 2026-2027 待审核", fields(data.path("list").get(0), "practiceSelftContactID", "majorGradeID", "schoolYear", "recordStatusName"));
    }

    @Test
    void getStudentSelfContactListShowsOwnDraftsTooAndNoneToANonStudent() throws Exception {
        contact("t07-sc0", 0);
        // The student sees its own status-0 row, while the admin, who is not a student, gets none.
        assertEquals(1, total("/api/selfcontact/getStudentSelfContactList?page=1&rows=10&recordStatus=0", student()));
        assertEquals(0, total("/api/selfcontact/getStudentSelfContactList?page=1&rows=10&recordStatus=0", admin()));
    }

    @Test
    void getPracticeSelfContactAddsTheBaseOrGivesNewId() throws Exception {
        contact("t07-sc1", 1);
        // Gives the base a company type and phone so the detail can show them joined from
        // cf_practice_base.
        db.update("update cf_practice_base set CompanyTypeID = 2, Tel = '0571' where PracticeBaseID = 't07-b1'");
        assertEquals("t07 base 民营企业 0571 dev", fields(data("/api/selfcontact/getPracticeSelfContact?id=t07-sc1", student()),
                "baseName", "companyTypeName", "tel", "positionName"));
        givesNewId("/api/selfcontact/getPracticeSelfContact?id=", "practiceSelftContactID");
    }

    @Test
    void saveRecordsANewBaseWithContactAndPosition() throws Exception {
        assertEquals(1, post("/api/selfcontact/save", body("t07-sc1", "t07 new co", "tester"), student()));
        // An unknown base name creates a base of type 3 with IsValid 0 and the request's company
        // type.
        String baseID = one("select PracticeBaseID from cf_practice_base where Name = 't07 new co' and PracticeBaseTypeID = 3 and IsValid = 0 and CompanyTypeID = 2");
        assertEquals("123", one("select Tel from cf_practice_base_contact where PracticeBaseID = ? and Contact = 'Zhang'", baseID));
        String positionID = one("select PositionID from cf_position where PracticeBaseID = ? and Name = 'tester' and MajorGradeID = 't07-g1'", baseID);
        // The application links the student, placement t07-ts1, the new base and the new position,
        // with status 1.
        assertEquals(String.join(" ", STUDENT, "t07-ts1", baseID, positionID, "1"),
                one("select concat_ws(' ', StudentID, PracticeTaskStudentID, PracticeBaseID, PositionID, RecordStatus) from pm_practice_self_contact"));
    }

    @Test
    void saveReusesKnownPositionAndRefusesSecondLiveContactOrOpenPositionChange() throws Exception {
        String token = student();
        assertEquals(1, post("/api/selfcontact/save", body("t07-sc1", "t07 base", "dev"), token));
        // A known base and position name reuse t07-b1 and t07-pos and add no position.
        assertEquals("t07-b1 t07-pos", one("select concat_ws(' ', PracticeBaseID, PositionID) from pm_practice_self_contact"));
        assertEquals(1, count("from cf_position where PracticeBaseID = 't07-b1'"));
        // A second live application for the same task is refused with -1.
        assertEquals(-1, post("/api/selfcontact/save", body("t07-sc2", "t07 base", "dev"), token));
        db.update("update pm_practice_self_contact set RecordStatus = 2");
        db.update("insert into pm_practice_position_change (PracticePositionChangeID, PracticeTaskID, StudentID, RecordStatus) values ('t07-pc', ?, ?, 1)", TASK, STUDENT);
        // With the earlier row set to status 2, a position-change record with status 1 for the
        // task makes save return -2.
        assertEquals(-2, post("/api/selfcontact/save", body("t07-sc3", "t07 base", "dev"), token));
    }

    @Test
    void saveOfAnExistingContactKeepsItsStudentPlacementAndCreationTime() throws Exception {
        contact("t07-sc1", 1);
        assertEquals(1, post("/api/selfcontact/save", body("t07-sc1", "t07 base", "dev"), student()));
        // Saving an existing id keeps StudentID, placement t07-ts1 and CreateTime, and writes
        // t07-u1 to UpdateBy.
        assertEquals(1, count("from pm_practice_self_contact where StudentID = ? and PracticeTaskStudentID = 't07-ts1' and CreateTime is not null and UpdateBy = 't07-u1'", STUDENT));
    }

    @Test
    void deleteDropsRowsAndTheirTodos() throws Exception {
        contact("t07-sc1", 1);
        deletes("/api/selfcontact/delete", "t07-sc1", "pm_practice_self_contact");
    }

    @Test
    void approveFinishValidatesBaseAndPlacesStudentOnlyOnceApproved() throws Exception {
        // The base starts invalid and placements unassigned, and a second placement t07-ts2 with a
        // makeup id is added.
        db.update("update cf_practice_base set IsValid = 0 where PracticeBaseID = 't07-b1'");
        db.update("update pm_practice_task_student set PositionID = null");
        db.update("insert into pm_practice_task_student (PracticeTaskStudentID, PracticeTaskID, StudentID, RecordStatus, PracticeMakeupID) values ('t07-ts2', ?, ?, 1, 't07-k1')", TASK, STUDENT);
        contact("t07-sc1", 1);
        contact("t07-sc2", 2);
        String token = admin();
        // Approving the status-1 row returns 0; the status-2 row returns 1.
        assertEquals(0, post("/api/selfcontact/approveFinish", List.of("t07-sc1"), token));
        assertEquals(1, post("/api/selfcontact/approveFinish", List.of("t07-sc2"), token));
        assertEquals(1, count("from cf_practice_base where PracticeBaseID = 't07-b1' and IsValid = 1"));
        // Only t07-ts2 receives the position, with ArrangeType 2, and the approval has also set
        // the base valid.
        assertEquals("t07-ts2 t07-pos 2", one("select concat_ws(' ', PracticeTaskStudentID, PositionID, ArrangeType) from pm_practice_task_student where PositionID is not null"));
    }
}
