/*
 * Drives the practice-note endpoints over HTTP as an admin and checks their replies against rows
 * read directly from ma_practice_note. Each test first calls notes(), which inserts a major and
 * saves two notes linked to it through the save endpoint. The checks then cover what save stores
 * on insert and on update, how getList filters and pages, what get returns for a known id and for
 * no id, and how delete reports its results.
 */
package com.welrarel.practice.controller.databank;

import com.welrarel.practice.ApiTest;
import com.welrarel.practice.filter.exception.BaseErrorEnum;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PracticenoteControllerTest extends ApiTest {
    private static final String URL = "/api/databank/practicenote/";

    /**
     * Inserts major t4-m straight into the database and creates notes t4-n1 and t4-n2 through the
     * save endpoint, so every test starts from the same two notes. The recordStatus of 5 sent for
     * t4-n1 is deliberate: the next test uses it to show that insert ignores it.
     */
    private void notes(String token) throws Exception {
        db.update("insert into cf_major (MajorID, Name) values ('t4-m', 't4-软件')");
        postJson(URL + "save", Map.of("practiceNoteID", "t4-n1", "name", "t4-笔记一", "standardMajorID", "t4-m", "recordStatus", 5), token);
        postJson(URL + "save", Map.of("practiceNoteID", "t4-n2", "name", "t4-笔记二", "standardMajorID", "t4-m"), token);
    }

    @Test
    void saveInsertsActiveNoteThenUpdatesGivenStatus() throws Exception {
        String token = admin();
        notes(token);
        // t4-n1 was saved with recordStatus 5 but is stored as 1, so an insert sets its own
        // status. The update below does keep the status it is given.
        assertEquals(1, db.queryForObject("select RecordStatus from ma_practice_note where PracticeNoteID = 't4-n1'", Integer.class));
        assertEquals(1, postJson(URL + "save", Map.of("practiceNoteID", "t4-n1", "name", "改", "recordStatus", 2), token).path("data").asInt());
        assertEquals(2, db.queryForObject("select RecordStatus from ma_practice_note where PracticeNoteID = 't4-n1' and Name = '改'", Integer.class));
    }

    @Test
    void getListFiltersAndPages() throws Exception {
        String token = admin();
        notes(token);
        // Both notes pass the major and status filters, so total is 2, while rows=1 limits the
        // list to one entry. That entry carries the major's name as standardMajor.
        JsonNode page = getJson(URL + "getList?page=1&rows=1&standardMajorID=t4-m&recordStatus=1", token).path("data");
        assertEquals(2, page.path("total").asInt());
        assertEquals(1, page.path("list").size());
        assertEquals("t4-软件", page.path("list").get(0).path("standardMajor").asText());
    }

    @Test
    void getGivesNoteOrBlank() throws Exception {
        String token = admin();
        notes(token);
        assertEquals("t4-笔记二", getJson(URL + "get?id=t4-n2", token).path("data").path("name").asText());
        assertEquals(36, getJson(URL + "get", token).path("data").path("practiceNoteID").asText().length());
    }

    @Test
    void deleteRemovesNotesOrReportsNothingToDelete() throws Exception {
        String token = admin();
        notes(token);
        // data is 1 here even though two notes are deleted. A second delete of an id that is
        // already gone returns DELETE_NOT_DATA_ERROR in code instead of data.
        assertEquals(1, postJson(URL + "delete", List.of("t4-n1", "t4-n2"), token).path("data").asInt());
        assertEquals(0, db.queryForObject("select count(*) from ma_practice_note where StandardMajorID = 't4-m'", Integer.class));
        assertEquals(BaseErrorEnum.DELETE_NOT_DATA_ERROR.getCode(), postJson(URL + "delete", List.of("t4-n1"), token).path("code").asText());
    }
}
