/*
 * Query conditions for classes. Criteria can match code or name exactly or exclude one name. Each
 * method hands column-and-operator text, value and property name to addCriterion and returns a
 * Criteria for chaining.
 */
package com.welrarel.practice.model;

public class CfMajorClassExample extends BaseExample<CfMajorClassExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andNameEqualTo(String value) {
            return addCriterion("Name =", value, "name");
        }

        public Criteria andNameNotEqualTo(String value) {
            return addCriterion("Name <>", value, "name");
        }

        public Criteria andCodeEqualTo(String value) {
            return addCriterion("Code =", value, "code");
        }
    }
}
