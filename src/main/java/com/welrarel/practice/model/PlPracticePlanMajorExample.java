/*
 * Builds query criteria for major practice plans; its Criteria adds a PracticePlanMajorID in-list
 * condition and returns a Criteria so calls chain.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PlPracticePlanMajorExample extends BaseExample<PlPracticePlanMajorExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticePlanMajorIDIn(List<String> values) {
            return addCriterion("PracticePlanMajorID in", values, "practicePlanMajorID");
        }
    }
}
