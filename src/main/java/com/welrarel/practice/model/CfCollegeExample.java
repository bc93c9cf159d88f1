/*
 * Query conditions for colleges. Criteria can match ID, name or code exactly, or exclude one ID.
 * Each method hands column-and-operator text, value and property name to addCriterion and returns
 * a Criteria for chaining.
 */
package com.welrarel.practice.model;

public class CfCollegeExample extends BaseExample<CfCollegeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andCollegeIDNotEqualTo(String value) {
            return addCriterion("CollegeID <>", value, "collegeID");
        }

        public Criteria andNameEqualTo(String value) {
            return addCriterion("Name =", value, "name");
        }

        public Criteria andCodeEqualTo(String value) {
            return addCriterion("Code =", value, "code");
        }

        public Criteria andCollegeIDEqualTo(String value) {
            return addCriterion("CollegeID =", value, "collegeID");
        }
    }
}
