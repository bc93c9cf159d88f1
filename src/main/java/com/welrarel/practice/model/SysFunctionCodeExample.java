/*
 * Query builder that can select function codes by exact MenuNo. createCriteriaInternal builds a
 * fresh Criteria on each call.
 */
package com.welrarel.practice.model;

public class SysFunctionCodeExample extends BaseExample<SysFunctionCodeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andMenuNoEqualTo(String value) {
            return addCriterion("MenuNo =", value, "menuNo");
        }
    }
}
