/*
 * Runs the shared report tests, with batch appraisal, against summary reports, which have no
 * report date: the save body adds a company comment instead. Both the export's date column and the
 * list's date filter use the creation day, which is today.
 */
package com.welrarel.practice.controller.practicereport;

import java.time.LocalDate;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SummarizeReportControllerTest extends ReportApiTest {

    String path() {
        return "summarizereport";
    }

    String table() {
        return "pr_practice_report";
    }

    String idName() {
        return "practiceReportID";
    }

    Map<String, Object> dates() {
        return Map.of("companyComment", "单位评价");
    }

    String exportedDate() {
        // Computed at run time because the report is created during the test itself.
        return LocalDate.now().toString();
    }

    @Test
    void saveBatchAppraise() throws Exception {
        batchAppraise();
    }

    @Test
    void companyCommentIsSavedAndCreateTimeFiltersIncludeTheEndDay() throws Exception {
        save("t08-r1", "内容", student());
        assertEquals("单位评价", row("t08-r1").get("CompanyComment"));
        String teacher = teacher();
        String today = LocalDate.now().toString();
        assertEquals(1, list("{\"createTimeBegin\":\"" + today + "\",\"createTimeEnd\":\"" + today + "\"}", teacher).path("total").asInt());
        // A begin of tomorrow excludes the report created today.
        assertEquals(0, list("{\"createTimeBegin\":\"" + LocalDate.now().plusDays(1) + "\"}", teacher).path("total").asInt());
    }
}
