/*
 * Query builder for role-to-function-code link rows whose Criteria adds nothing to the inherited
 * conditions.
 */
package com.welrarel.practice.model;

public class SysRoleSysFunctionCodeExample extends BaseExample<SysRoleSysFunctionCodeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
