/*
 * Checks the professional-document endpoints against a fixed three-level type tree and two
 * documents, and reads the effects of saves and deletes back from the database. Most tests call
 * data() first so that lookups by type can be traced through parent links. Some tests look at how
 * results are shaped: the subtypes a type filter takes in, the nested tree typeList returns, and
 * the single row it returns when a type is named. Others look at which columns save and typesave
 * change.
 */
package com.welrarel.practice.controller.databank;

import com.welrarel.practice.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProfessionalDocControllerTest extends ApiTest {
    private static final String URL = "/api/databank/professionaldoc/";

    /** Types t4-A > t4-B > t4-C, one document under A and one under C. */
    private void data() {
        // ParentID links each type to the one above it: A has no parent, B sits under A and C sits
        // under B. That gives getList and typeList a chain two levels deep.
        db.update("insert into ma_professional_doc_type (ProfessionalDocTypeID, Name, ParentID, CreateTime) values"
                + " ('t4-A', 't4-甲', null, now()), ('t4-B', 't4-乙', 't4-A', now()), ('t4-C', 't4-丙', 't4-B', now())");
        db.update("insert into cf_college (CollegeID, Name) values ('t4-col', 't4-学院')");
        // Only t4-d1 has a CreateBy, set to the user whose name the get test expects to be 管理员.
        // That lets the username filter and the userName field pick out t4-d1 alone.
        db.update("insert into ma_professional_doc (ProfessionalDocID, Name, CollegeID, ProfessionalDocTypeID, CreateBy, CreateTime) values"
                + " ('t4-d1', 't4-文一', 't4-col', 't4-A', 'ee703cf9-3070-4351-887f-96bac44451b8', now()), ('t4-d2', 't4-文二', 't4-col', 't4-C', null, now())");
    }

    /**
     * Scans a JSON array for the entry whose professionalDocTypeID equals id and returns null when
     * none matches. A missing entry therefore makes the caller's next path() call fail.
     */
    private JsonNode node(JsonNode list, String id) {
        for (JsonNode n : list) if (n.path("professionalDocTypeID").asText().equals(id)) return n;
        return null;
    }

    @Test
    void getListCoversTheTypeAndItsSubtypes() throws Exception {
        String token = admin();
        data();
        // Filtering on t4-A counts both documents, including t4-d2, which sits two levels down
        // under t4-C. So the type filter takes in every type below the one named.
        assertEquals(2, getJson(URL + "getList?page=1&rows=10&professionalDocTypeID=t4-A", token).path("data").path("total").asInt());
        JsonNode list = getJson(URL + "getList?page=1&rows=10&professionalDocTypeID=t4-B", token).path("data").path("list");
        assertEquals(1, list.size());
        assertEquals("t4-丙", list.get(0).path("professionalDocTypeName").asText());
        String today = LocalDate.now().toString();
        // The parameter is spelled beiginDate, as the endpoint reads it. Only t4-d1 was created by
        // the user matching 管理, so total is 1 even though both documents fall within today's
        // dates.
        JsonNode byUser = getJson(URL + "getList?page=1&rows=1&collegeID=t4-col&beiginDate=" + today + "&endDate=" + today + "&username=管理", token).path("data");
        assertEquals(1, byUser.path("total").asInt());
        assertEquals("t4-学院", byUser.path("list").get(0).path("collegeName").asText());
    }

    @Test
    void typeListGivesTreeOrOneRow() throws Exception {
        String token = admin();
        data();
        JsonNode a = node(getJson(URL + "typeList?page=1&rows=10", token).path("data"), "t4-A");
        // With no type filter the data is a forest. A's first child is B, and B's first child is
        // C.
        assertEquals("t4-C", a.path("children").get(0).path("children").get(0).path("professionalDocTypeID").asText());
        JsonNode b = getJson(URL + "typeList?page=1&rows=10&professionalDocTypeID=t4-B", token).path("data");
        assertEquals(1, b.size());
        // Naming t4-B returns that one row instead of a tree. Its doctypname holds 甲, the name of
        // B's parent A.
        assertEquals("t4-甲", b.get(0).path("doctypname").asText());
    }

    @Test
    void professionalDocList() throws Exception {
        String token = admin();
        data();
        assertEquals("t4-丙", getJson(URL + "professionalDocList?id=t4-C", token).path("data").path("name").asText());
        // Without an id, professionalDocList returns null data rather than an empty object.
        assertTrue(getJson(URL + "professionalDocList", token).path("data").isNull());
    }

    @Test
    void parentListGivesAllTypesWithoutPaging() throws Exception {
        data();
        JsonNode list = getJson(URL + "parentList", admin()).path("data").path("list");
        assertEquals("t4-A", node(list, "t4-B").path("parentID").asText());
    }

    @Test
    void saveInsertsThenChangesOnlyNameAndCollege() throws Exception {
        String token = admin();
        data();
        postJson(URL + "save", Map.of("professionalDocID", "t4-d3", "name", "t4-新", "collegeID", "t4-col", "professionalDocTypeID", "t4-B"), token);
        assertEquals(1, db.queryForObject("select RecordStatus from ma_professional_doc where ProfessionalDocID = 't4-d3'", Integer.class));
        // The second save tries to change the name, the college and the type. The query below
        // shows that name and college changed while the type stayed t4-B.
        postJson(URL + "save", Map.of("professionalDocID", "t4-d3", "name", "t4-改", "collegeID", "x", "professionalDocTypeID", "t4-C"), token);
        assertEquals("t4-B", db.queryForObject("select ProfessionalDocTypeID from ma_professional_doc where ProfessionalDocID = 't4-d3' and Name = 't4-改' and CollegeID = 'x'", String.class));
    }

    @Test
    void getGivesDocOrBlank() throws Exception {
        String token = admin();
        data();
        assertEquals("管理员", getJson(URL + "get?id=t4-d1", token).path("data").path("userName").asText());
        assertEquals(36, getJson(URL + "get", token).path("data").path("professionalDocID").asText().length());
    }

    @Test
    void delete() throws Exception {
        data();
        assertEquals(1, postJson(URL + "delete", List.of("t4-d1", "t4-d2"), admin()).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from ma_professional_doc where CollegeID = 't4-col'", Integer.class));
    }

    @Test
    void typesaveInsertsUnderNewIdThenUpdates() throws Exception {
        String token = admin();
        data();
        // typesave does not insert under the id sent in the body. The new type is found by name
        // and parent, and its id differs from t4-X.
        postJson(URL + "typesave", Map.of("professionalDocTypeID", "t4-X", "name", "t4-新类", "parentID", "t4-A"), token);
        String id = db.queryForObject("select ProfessionalDocTypeID from ma_professional_doc_type where Name = 't4-新类' and ParentID = 't4-A'", String.class);
        assertNotEquals("t4-X", id);
        // Sending an existing id updates that row. C moves from parent B to parent A and is
        // renamed 丁.
        postJson(URL + "typesave", Map.of("professionalDocTypeID", "t4-C", "name", "t4-丁", "parentID", "t4-A"), token);
        assertEquals("t4-A", db.queryForObject("select ParentID from ma_professional_doc_type where ProfessionalDocTypeID = 't4-C' and Name = 't4-丁'", String.class));
    }

    @Test
    void typedeletedate() throws Exception {
        data();
        // typedeletedate takes its ids as a field of a JSON object rather than as a bare list.
        assertEquals(1, postJson(URL + "typedeletedate", Map.of("ids", "t4-C"), admin()).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from ma_professional_doc_type where ProfessionalDocTypeID = 't4-C'", Integer.class));
    }
}
