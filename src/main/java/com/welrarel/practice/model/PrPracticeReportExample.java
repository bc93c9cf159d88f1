/*
 * Query example for practice reports; its one condition method matches rows whose PracticeReportID
 * is in a given list.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PrPracticeReportExample extends BaseExample<PrPracticeReportExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeReportIDIn(List<String> values) {
            return addCriterion("PracticeReportID in", values, "practiceReportID");
        }
    }
}
