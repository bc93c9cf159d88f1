/*
 * Builds query criteria for makeup rows; its Criteria adds a PracticeMakeupID in-list condition
 * and returns a Criteria so calls chain.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PmPracticeMakeupExample extends BaseExample<PmPracticeMakeupExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeMakeupIDIn(List<String> values) {
            return addCriterion("PracticeMakeupID in", values, "practiceMakeupID");
        }
    }
}
