/*
 * Builds query criteria for practice plans; its Criteria adds a PracticePlanID in-list condition
 * and returns a Criteria so calls can be chained.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PlPracticePlanExample extends BaseExample<PlPracticePlanExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticePlanIDIn(List<String> values) {
            return addCriterion("PracticePlanID in", values, "practicePlanID");
        }
    }
}
