/*
 * Builds conditions on user–major links. Its criteria add only a UserID equality test, and
 * createCriteriaInternal supplies a fresh Criteria of this class.
 */
package com.welrarel.practice.model;

public class SysUserCfMajorExample extends BaseExample<SysUserCfMajorExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andUserIDEqualTo(String value) {
            return addCriterion("UserID =", value, "userID");
        }
    }
}
