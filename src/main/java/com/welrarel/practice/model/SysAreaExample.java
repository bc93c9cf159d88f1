/*
 * Query builder for areas that can select rows with no parent or rows under one given parent.
 */
package com.welrarel.practice.model;

public class SysAreaExample extends BaseExample<SysAreaExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andParentAreaIDIsNull() {
            // Uses the single-argument addCriterion because a null test needs no value.
            return addCriterion("ParentAreaID is null");
        }

        public Criteria andParentAreaIDEqualTo(String value) {
            return addCriterion("ParentAreaID =", value, "parentAreaID");
        }
    }
}
