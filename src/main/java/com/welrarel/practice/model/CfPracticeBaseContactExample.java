/*
 * Builds query conditions for practice base contacts, chaining equality on PracticeBaseID and on
 * Contact into the inherited and-ed list.
 */
package com.welrarel.practice.model;

public class CfPracticeBaseContactExample extends BaseExample<CfPracticeBaseContactExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeBaseIDEqualTo(String value) {
            return addCriterion("PracticeBaseID =", value, "practiceBaseID");
        }

        /**
         * Throws on a null value instead of adding a condition.
         */
        public Criteria andContactEqualTo(String value) {
            return addCriterion("Contact =", value, "contact");
        }
    }
}
