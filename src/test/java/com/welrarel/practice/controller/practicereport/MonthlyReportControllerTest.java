/*
 * Runs the shared report tests against monthly reports keyed by yearMonth, and is one of the three
 * report kinds that also run the batch appraisal.
 */
package com.welrarel.practice.controller.practicereport;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MonthlyReportControllerTest extends ReportApiTest {

    String path() {
        return "monthlyreport";
    }

    String table() {
        return "pr_monthly_report";
    }

    String idName() {
        return "monthlyReportID";
    }

    Map<String, Object> dates() {
        return Map.of("yearMonth", "2024-05");
    }

    String exportedDate() {
        return "2024-05";
    }

    @Test
    void saveBatchAppraise() throws Exception {
        // batchAppraise carries no @Test itself, so each report kind that supports it calls it
        // from here.
        batchAppraise();
    }

    @Test
    void yearMonthBoundsAreInclusive() throws Exception {
        save("t08-r1", "内容", student());
        String teacher = teacher();
        // A month equal to both bounds matches; a begin one month later or an end one month
        // earlier excludes the report.
        assertEquals(1, list("{\"yearMonthBegin\":\"2024-05\",\"yearMonthEnd\":\"2024-05\"}", teacher).path("total").asInt());
        assertEquals(0, list("{\"yearMonthBegin\":\"2024-06\"}", teacher).path("total").asInt());
        assertEquals(0, list("{\"yearMonthEnd\":\"2024-04\"}", teacher).path("total").asInt());
    }
}
