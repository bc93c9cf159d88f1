/*
 * Query example for daily reports; its one condition method matches rows whose DailyReportID is in
 * a given list.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PrDailyReportExample extends BaseExample<PrDailyReportExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andDailyReportIDIn(List<String> values) {
            return addCriterion("DailyReportID in", values, "dailyReportID");
        }
    }
}
