/*
 * Builds query conditions for practice bases: an in-list match on PracticeBaseID and equality on
 * Name.
 */
package com.welrarel.practice.model;

import java.util.List;

public class CfPracticeBaseExample extends BaseExample<CfPracticeBaseExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        /**
         * The whole list becomes one list-valued criterion; a null list throws, but an empty list
         * is not rejected here.
         */
        public Criteria andPracticeBaseIDIn(List<String> values) {
            return addCriterion("PracticeBaseID in", values, "practiceBaseID");
        }

        public Criteria andNameEqualTo(String value) {
            return addCriterion("Name =", value, "name");
        }
    }
}
