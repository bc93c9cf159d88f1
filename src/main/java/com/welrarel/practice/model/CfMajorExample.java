/*
 * Builds query conditions for a major: the nested Criteria chains equality and inequality tests on
 * MajorID, Name and Code, and each test is appended to the inherited list of and-ed conditions.
 */
package com.welrarel.practice.model;

public class CfMajorExample extends BaseExample<CfMajorExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        /**
         * Pairs with andMajorIDEqualTo below; a null value throws before anything is added.
         */
        public Criteria andMajorIDNotEqualTo(String value) {
            return addCriterion("MajorID <>", value, "majorID");
        }

        public Criteria andNameEqualTo(String value) {
            return addCriterion("Name =", value, "name");
        }

        public Criteria andCodeEqualTo(String value) {
            return addCriterion("Code =", value, "code");
        }

        public Criteria andMajorIDEqualTo(String value) {
            return addCriterion("MajorID =", value, "majorID");
        }
    }
}
