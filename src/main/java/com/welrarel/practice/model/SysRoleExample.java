/*
 * Query builder for roles that can restrict RoleID to a list or match a role name exactly.
 */
package com.welrarel.practice.model;

import java.util.List;

public class SysRoleExample extends BaseExample<SysRoleExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        /**
         * The list reaches addCriterion unchecked.
         */
        public Criteria andRoleIDIn(List<String> values) {
            return addCriterion("RoleID in", values, "roleID");
        }

        public Criteria andNameEqualTo(String value) {
            return addCriterion("Name =", value, "name");
        }
    }
}
