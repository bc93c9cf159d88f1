/*
 * Query example for practice tasks. Its Criteria filters by PracticePlanMajorID, either equal to
 * one value or within a list, and createCriteriaInternal returns a new Criteria each time.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PmPracticeTaskExample extends BaseExample<PmPracticeTaskExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticePlanMajorIDEqualTo(String value) {
            return addCriterion("PracticePlanMajorID =", value, "practicePlanMajorID");
        }

        /**
         * The list is passed as one value to a single in condition.
         */
        public Criteria andPracticePlanMajorIDIn(List<String> values) {
            return addCriterion("PracticePlanMajorID in", values, "practicePlanMajorID");
        }
    }
}
