/*
 * Tests the databank contract endpoints with two logins: a student and the user who owns a base.
 * The data helper seeds the student's class chain, plus a plan and task for school year t4-y and
 * base t4-b. contract builds a save body for that task and base. The tests show that save ties a
 * new contract to the logged-in student and that each list depends on the login: the student sees
 * its own contracts, the base user those of its base, and the administration list covers both
 * contracts.
 */
package com.welrarel.practice.controller.databank;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ContractControllerTest extends ApiTest {
    private static final String URL = "/api/databank/contract/";

    /** Student login t4-stu/pw in college t4-col, a task of school year t4-y, a base of user t4-bu. */
    private void data() {
        // User type 2 for the student login and type 3 for the base user.
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID) values ('t4-su', 't4-stu', 'pw', '学生甲', 2), ('t4-bu', 't4-bu', 'pw', '基地', 3)");
        db.update("insert into cf_major (MajorID, CollegeID, Name) values ('t4-m', 't4-col', '软件')");
        db.update("insert into cf_major_grade (MajorGradeID, MajorID, Name) values ('t4-g', 't4-m', '2030级')");
        db.update("insert into cf_major_class (MajorClassID, MajorGradeID, Name) values ('t4-mc', 't4-g', '一班')");
        db.update("insert into cf_student (StudentID, Code, Name, MajorClassID, UserID) values ('t4-st', 't4-S01', '学生甲', 't4-mc', 't4-su')");
        db.update("insert into cf_schoolyear (SchoolYearID, StartYear, EndYear) values ('t4-y', 2030, 2031)");
        db.update("insert into pl_practice_plan_major (PracticePlanMajorID, Name, SchoolYearID) values ('t4-pm', '顶岗实习', 't4-y')");
        db.update("insert into pm_practice_task (PracticeTaskID, PracticePlanMajorID, MajorClassID) values ('t4-t', 't4-pm', 't4-mc')");
        // The base belongs to t4-bu, which scopes the base-user list.
        db.update("insert into cf_practice_base (PracticeBaseID, Name, UserID) values ('t4-b', 't4-基地', 't4-bu')");
    }

    private Map<String, Object> contract(String id, int type) {
        // The body carries no studentID; save takes the student from the login.
        return Map.of("contractID", id, "practiceTaskID", "t4-t", "practiceBaseID", "t4-b", "contractTypeID", type);
    }

    @Test
    void saveInsertsForTheLoggedInStudentThenUpdates() throws Exception {
        data();
        // Saved by the student login, the new row gets StudentID t4-st and RecordStatus 1.
        assertEquals(1, postJson(URL + "save", contract("t4-c1", 1), login("t4-stu", "pw")).path("data").asInt());
        assertEquals("t4-st", db.queryForObject("select StudentID from pm_contract where ContractID = 't4-c1' and RecordStatus = 1", String.class));
        // The admin update changes the type but leaves StudentID as it was.
        postJson(URL + "save", contract("t4-c1", 2), admin());
        assertEquals("t4-st", db.queryForObject("select StudentID from pm_contract where ContractID = 't4-c1' and ContractTypeID = 2", String.class));
    }

    @Test
    void getListShowsOnlyTheStudentsOwnContracts() throws Exception {
        data();
        postJson(URL + "save", contract("t4-c1", 1), login("t4-stu", "pw"));
        // A contract saved by the admin, which the student's list must not show.
        postJson(URL + "save", contract("t4-c2", 1), admin());
        JsonNode list = getJson(URL + "getList?page=1&rows=10&schoolYearID=t4-y&collegeID=t4-col", login("t4-stu", "pw")).path("data").path("list");
        assertEquals(1, list.size());
        // schoolyear is built from StartYear and EndYear of t4-y.
        assertEquals("2030-2031", list.get(0).path("schoolyear").asText());
        assertEquals("顶岗实习", list.get(0).path("practiceplanmajorname").asText());
        // The admin login gets this message instead of a list.
        assertEquals("未关联学生信息！", getJson(URL + "getList?page=1&rows=10", admin()).path("message").asText());
    }

    @Test
    void administrationListFiltersAndPages() throws Exception {
        data();
        postJson(URL + "save", contract("t4-c1", 1), login("t4-stu", "pw"));
        postJson(URL + "save", contract("t4-c2", 1), login("t4-stu", "pw"));
        // rows=1 makes the page size one while total still counts both contracts; code and base
        // name match in part.
        JsonNode page = getJson(URL + "administrationList?page=1&rows=1&code=t4-S&majorGradeID=t4-g&practicebasename=t4-基&recordStatus=1", admin()).path("data");
        assertEquals(2, page.path("total").asInt());
        assertEquals(1, page.path("list").size());
        assertEquals("学生甲", page.path("list").get(0).path("studentname").asText());
    }

    @Test
    void practiceBaseListGivesTheLoggedInBaseUsersContracts() throws Exception {
        data();
        postJson(URL + "save", contract("t4-c1", 1), login("t4-stu", "pw"));
        assertEquals("t4-c1", getJson(URL + "practiceBaseList", login("t4-bu", "pw")).path("data").path("list").get(0).path("contractID").asText());
        // The userID parameter does not widen the list, so the student login still gets nothing.
        assertEquals(0, getJson(URL + "practiceBaseList?userID=t4-bu", login("t4-stu", "pw")).path("data").path("list").size());
    }

    @Test
    void getGivesContractOrBlankWithTheLoginUserAsApprover() throws Exception {
        data();
        postJson(URL + "save", contract("t4-c1", 1), login("t4-stu", "pw"));
        String token = login("t4-stu", "pw");
        JsonNode data = getJson(URL + "get?id=t4-c1", token).path("data");
        assertEquals("t4-基地", data.path("practicebasename").asText());
        // approveUserName carries the Name of the logged-in user t4-su, which here is also the
        // student's name.
        assertEquals("学生甲", data.path("approveUserName").asText());
        JsonNode blank = getJson(URL + "get", token).path("data");
        // Without an id, the blank record takes the login's user id.
        assertEquals("t4-su", blank.path("userID").asText());
    }
}
