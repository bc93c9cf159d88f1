/*
 * Builds conditions on user–role links. Its Criteria offers UserID equality, UserID in a list and
 * RoleID equality, each returning the same criteria so tests chain into one AND group.
 */
package com.welrarel.practice.model;

import java.util.List;

public class SysUserSysRoleExample extends BaseExample<SysUserSysRoleExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andUserIDEqualTo(String value) {
            return addCriterion("UserID =", value, "userID");
        }

        /**
         * The whole list goes to addCriterion as one value for the IN test; the callers in
         * RoleServiceImpl only reach this with a non-empty list.
         */
        public Criteria andUserIDIn(List<String> values) {
            return addCriterion("UserID in", values, "userID");
        }

        public Criteria andRoleIDEqualTo(String value) {
            return addCriterion("RoleID =", value, "roleID");
        }
    }
}
