/*
 * Query example for weekly reports; its one condition method matches rows whose WeeklyReportID is
 * in a given list.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PrWeeklyReportExample extends BaseExample<PrWeeklyReportExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andWeeklyReportIDIn(List<String> values) {
            return addCriterion("WeeklyReportID in", values, "weeklyReportID");
        }
    }
}
