/*
 * Tests the practice-base endpoints. A practice base is stored in cf_practice_base, with contacts,
 * contracts and a login account in other tables. savePracticebase takes a form whose dataModel is
 * the base and whose lists are JSON strings. On a new base it creates a sys_user that has a role.
 * On an edit it renames that user and replaces the contacts. The base() helper inserts a base
 * directly, together with an area chain province > city > district and one contact. That lets the
 * read tests check names looked up from those tables.
 */
package com.welrarel.practice.controller.practicebase;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PracticebaseControllerTest extends ApiTest {
    private static final String URL = "/api/practicebase/practicebase/";

    private void base(String id, String name, String userID) {
        // insert ignore lets base() run twice in one test without failing on the area rows, which
        // already exist from the first call.
        db.update("insert ignore into sys_area (AreaID, ParentAreaID, Name) values ('t4-p', null, '省'), ('t4-c', 't4-p', '市'), ('t4-a', 't4-c', '区')");
        db.update("insert into cf_practice_base (PracticeBaseID, Name, PracticeBaseTypeID, CompanyTypeID, AreaID, UserID, IsValid, RecordStatus, CreateTime)"
                + " values (?, ?, 2, 1, 't4-a', ?, 1, 1, '2024-05-01 08:00:00')", id, name, userID);
        // The contact id swaps the first character of the base id for c. For t4-b1 that gives
        // c4-b1, so each base gets its own contact key.
        db.update("insert into cf_practice_base_contact (PracticeBaseContactID, PracticeBaseID, Contact) values (?, ?, '联系人')", "c" + id.substring(1), id);
    }

    /**
     * The lists are passed as JSON text, not as nested objects. The fixed contractList holds one
     * contract, which is why the save test expects exactly one row in cf_practice_base_contract.
     */
    private Map<String, Object> form(Object dataModel, String contacts) {
        return Map.of("dataModel", dataModel, "contactList", contacts, "contractList", "[{\"practiceBaseContractID\":\"t4-ct\",\"acceptQty\":3}]",
                "segmentManageList", "[]", "userList", "[]");
    }

    @Test
    void getUUID() throws Exception {
        assertEquals(36, getJson(URL + "getUUID", admin()).path("data").asText().length());
    }

    @Test
    void saveNewBaseCreatesAccountWithRole() throws Exception {
        // loginID and userName in the model are what create the new account. The test checks that
        // the account has UserTypeID 3, holds the role 实习单位, and is linked through the base's
        // UserID.
        Map<String, Object> model = Map.of("name", "t4-新基地", "practiceBaseTypeID", 2, "loginID", "t4-login", "userName", "基地管理员");
        assertEquals(1, postJson(URL + "savePracticebase", form(model, "[{\"contact\":\"张三\",\"tel\":\"1\"}]"), admin()).path("data").asInt());
        Map<String, Object> row = db.queryForMap("select * from cf_practice_base where Name = 't4-新基地'");
        assertEquals("张三", db.queryForObject("select Contact from cf_practice_base_contact where PracticeBaseID = ?", String.class, row.get("PracticeBaseID")));
        assertEquals(1, db.queryForObject("select count(*) from cf_practice_base_contract where PracticeBaseID = ?", Integer.class, row.get("PracticeBaseID")));
        assertEquals("实习单位", db.queryForObject("select r.Name from sys_user u join sys_user_sys_role ur on ur.UserID = u.UserID"
                + " join sys_role r on r.RoleID = ur.RoleID where u.LoginID = 't4-login' and u.UserTypeID = 3 and u.UserID = ?", String.class, row.get("UserID")));
    }

    @Test
    void saveFailsWhenTheAccountCannotBeMade() throws Exception {
        // The loginID here is 63 characters long. The save is expected to fail with code "-1" when
        // that account cannot be created.
        Map<String, Object> model = Map.of("name", "t4-新基地", "loginID", "t4-" + "x".repeat(60), "userName", "基地管理员");
        assertEquals("-1", postJson(URL + "savePracticebase", form(model, "[]"), admin()).path("code").asText());
    }

    @Test
    void editKeepsStoredColumnsRenamesAccountAndReplacesContacts() throws Exception {
        String token = admin();
        db.update("insert into sys_user (UserID, LoginID, Password, Name, UserTypeID) values ('t4-u', 't4-u', 'x', '旧名', 3)");
        base("t4-b1", "t4-基地", "t4-u");
        // The form is loaded from getPracticebase, changed, and sent back. This is how the edit
        // keeps columns that the client never changes, such as UserID and CreateTime.
        ObjectNode model = (ObjectNode) getJson(URL + "getPracticebase?practiceBaseID=t4-b1", token).path("data").path("dataModel");
        model.put("name", "t4-改名").put("userName", "新名");
        postJson(URL + "savePracticebase", form(model, "[{\"contact\":\"李四\"}]"), token);
        Map<String, Object> row = db.queryForMap("select * from cf_practice_base where PracticeBaseID = 't4-b1'");
        assertEquals("t4-改名", row.get("Name"));
        assertEquals("t4-u", row.get("UserID"));
        // CreateTime still holds the value base() wrote, so the edit did not overwrite it with the
        // time of the save.
        assertEquals("2024-05-01 08:00:00.0", row.get("CreateTime").toString());
        assertEquals("新名", db.queryForObject("select Name from sys_user where UserID = 't4-u'", String.class));
        // queryForObject allows only a single row, so this also proves that the old contact 联系人
        // was deleted, not kept next to 李四.
        assertEquals("李四", db.queryForObject("select Contact from cf_practice_base_contact where PracticeBaseID = 't4-b1'", String.class));
    }

    @Test
    void getPracticebaseGivesFormWithNamesAndLists() throws Exception {
        String token = admin();
        base("t4-b1", "t4-基地", null);
        JsonNode data = getJson(URL + "getPracticebase?practiceBaseID=t4-b1", token).path("data");
        JsonNode model = data.path("dataModel");
        assertEquals("省", model.path("provinceName").asText());
        assertEquals("校外实习基地", model.path("practiceBaseTypeName").asText());
        assertEquals(1, data.path("contactList").size());
        assertEquals(12, model.path("loginID").asText().length());
        // With no practiceBaseID the form still comes back, but its dataModel has a null id.
        assertTrue(getJson(URL + "getPracticebase", token).path("data").path("dataModel").path("practiceBaseID").isNull());
    }

    @Test
    void getPracticebaseInfo() throws Exception {
        String token = admin();
        // This test uses an id padded with zeros. The lookup finds the base stored under that id,
        // and t4-b1, which was never inserted here, gives null data.
        String id = "t4-b1-000000000000000000000000000000";
        base(id, "t4-基地", null);
        assertEquals("t4-基地", getJson(URL + "getPracticebaseInfo?practiceBaseID=" + id, token).path("data").path("name").asText());
        assertTrue(getJson(URL + "getPracticebaseInfo?practiceBaseID=t4-b1", token).path("data").isNull());
    }

    @Test
    void getListFiltersAndPages() throws Exception {
        String token = admin();
        base("t4-b1", "t4-甲", null);
        base("t4-b2", "t4-乙", null);
        // province t4-p matches both bases through their district t4-a, which lies two levels
        // down. companyTypeID 1 and the name t4- also match both.
        JsonNode page = getJson(URL + "getList?page=1&rows=1&province=t4-p&companyTypeID=1&name=t4-", token).path("data");
        assertEquals(2, page.path("total").asInt());
        assertEquals(1, page.path("list").size());
    }

    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void deleteRemovesFreeBaseAndKeepsBaseInUseWhole() throws Exception {
        String token = admin();
        // With propagation NOT_SUPPORTED the test body runs outside any transaction, so the rows
        // it writes stay committed. The finally block deletes them by id whether or not the
        // assertions pass.
        try {
            base("t4-b1", "t4-甲", null);
            base("t4-b2", "t4-乙", null);
            // A position that points at t4-b2 marks that base as in use. That is what makes the
            // second delete refuse.
            db.update("insert into cf_position (PositionID, PracticeBaseID) values ('t4-pos', 't4-b2')");
            assertEquals(1, getJson(URL + "deletePracticebase?practiceBaseID=t4-b1", token).path("data").asInt());
            assertEquals(0, db.queryForObject("select count(*) from cf_practice_base_contact where PracticeBaseID = 't4-b1'", Integer.class));
            assertEquals("单位已经被使用，不允许删除", getJson(URL + "deletePracticebase?practiceBaseID=t4-b2", token).path("message").asText());
            // The refused delete leaves t4-b2's contact in place, so no part of the base was
            // removed before the refusal.
            assertEquals(1, db.queryForObject("select count(*) from cf_practice_base_contact where PracticeBaseID = 't4-b2'", Integer.class));
        } finally {
            db.update("delete from cf_position where PositionID = 't4-pos'");
            db.update("delete from cf_practice_base_contact where PracticeBaseID in ('t4-b1', 't4-b2')");
            db.update("delete from cf_practice_base where PracticeBaseID in ('t4-b1', 't4-b2')");
            db.update("delete from sys_area where AreaID like 't4-%'");
        }
    }
}
