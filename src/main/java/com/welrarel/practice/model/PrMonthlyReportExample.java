/*
 * Query example for monthly reports; its one condition method matches rows whose MonthlyReportID
 * is in a given list.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PrMonthlyReportExample extends BaseExample<PrMonthlyReportExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andMonthlyReportIDIn(List<String> values) {
            return addCriterion("MonthlyReportID in", values, "monthlyReportID");
        }
    }
}
