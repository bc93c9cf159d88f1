/*
 * Builds query criteria for alternation rows; its Criteria adds a PracticeAlternationID in-list
 * condition and returns a Criteria so further conditions chain.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PmPracticeAlternationExample extends BaseExample<PmPracticeAlternationExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeAlternationIDIn(List<String> values) {
            return addCriterion("PracticeAlternationID in", values, "practiceAlternationID");
        }
    }
}
