/*
 * Builds query conditions for checks; the only condition matches CheckID against a list, which
 * throws on null but accepts an empty list.
 */
package com.welrarel.practice.model;

import java.util.List;

public class ChCheckExample extends BaseExample<ChCheckExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andCheckIDIn(List<String> values) {
            return addCriterion("CheckID in", values, "checkID");
        }
    }
}
