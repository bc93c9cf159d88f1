/*
 * Runs the shared report tests, with batch appraisal, against weekly reports saved with a start
 * and an end date; the export shows the two joined by a tilde.
 */
package com.welrarel.practice.controller.practicereport;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WeeklyReportControllerTest extends ReportApiTest {

    String path() {
        return "weeklyreport";
    }

    String table() {
        return "pr_weekly_report";
    }

    String idName() {
        return "weeklyReportID";
    }

    Map<String, Object> dates() {
        return Map.of("reportStartDate", "2024-05-06", "reportEndDate", "2024-05-12");
    }

    String exportedDate() {
        return "2024-05-06~2024-05-12";
    }

    @Test
    void saveBatchAppraise() throws Exception {
        batchAppraise();
    }

    @Test
    void weekMustLieInsideTheDateRange() throws Exception {
        save("t08-r1", "内容", student());
        String teacher = teacher();
        // The start filter bounds the week's start from below and the end filter bounds its end
        // from above; a start one day later or an end one day earlier excludes the week.
        assertEquals(1, list("{\"reportStartDate\":\"2024-05-06\",\"reportEndDate\":\"2024-05-12\"}", teacher).path("total").asInt());
        assertEquals(0, list("{\"reportStartDate\":\"2024-05-07\"}", teacher).path("total").asInt());
        assertEquals(0, list("{\"reportEndDate\":\"2024-05-11\"}", teacher).path("total").asInt());
    }
}
