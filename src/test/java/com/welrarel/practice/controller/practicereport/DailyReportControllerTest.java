/*
 * Runs the shared report tests against daily reports, which carry a single reportDate, and adds
 * checks of the date and task filters and of the dictionary of tasks a student may report on. It
 * does not run the batch appraisal, which only the weekly, monthly and summary tests call.
 */
package com.welrarel.practice.controller.practicereport;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DailyReportControllerTest extends ReportApiTest {

    String path() {
        return "dailyreport";
    }

    String table() {
        return "pr_daily_report";
    }

    String idName() {
        return "dailyReportID";
    }

    Map<String, Object> dates() {
        return Map.of("reportDate", "2024-05-06");
    }

    String exportedDate() {
        return "2024-05-06";
    }

    @Test
    void reportDateAndTaskFiltersIncludeTheEndDay() throws Exception {
        save("t08-r1", "内容", student());
        String teacher = teacher();
        // Begin and end equal to the report date still find it, so both bounds are inclusive; a
        // begin one day later or an end one day earlier finds nothing.
        assertEquals(1, list("{\"reportDateBegin\":\"2024-05-06\",\"reportDateEnd\":\"2024-05-06\",\"practiceTaskID\":\"t08-task\"}", teacher).path("total").asInt());
        assertEquals(0, list("{\"reportDateBegin\":\"2024-05-07\"}", teacher).path("total").asInt());
        assertEquals(0, list("{\"reportDateEnd\":\"2024-05-05\"}", teacher).path("total").asInt());
    }

    @Test
    void dictionaryListsTheTasksAStudentCanReportOn() throws Exception {
        // The student's user t08-su belongs to exactly one task, listed under its plan's name.
        JsonNode tasks = getJson("/api/system/dictionary/getpracticeTaskList?userId=t08-su", student()).path("data");
        assertEquals(1, tasks.size());
        assertEquals("t08-task", tasks.get(0).path("practiceTaskID").asText());
        assertEquals("计划", tasks.get(0).path("name").asText());
    }
}
