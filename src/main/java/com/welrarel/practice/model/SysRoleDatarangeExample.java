/*
 * Query builder that can select role data-range rows for one menu number by exact match. Each
 * createCriteriaInternal call yields a new Criteria.
 */
package com.welrarel.practice.model;

public class SysRoleDatarangeExample extends BaseExample<SysRoleDatarangeExample.Criteria> {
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
