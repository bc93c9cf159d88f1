/*
 * Query builder for menus with a pattern match on menu number and an exact match on parent number.
 */
package com.welrarel.practice.model;

public class SysMenuExample extends BaseExample<SysMenuExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andMenuNoLike(String value) {
            // No % is added here, so the caller supplies any wildcards, for example "01%".
            return addCriterion("MenuNo like", value, "menuNo");
        }

        public Criteria andParentMenuNoEqualTo(String value) {
            return addCriterion("ParentMenuNo =", value, "parentMenuNo");
        }
    }
}
