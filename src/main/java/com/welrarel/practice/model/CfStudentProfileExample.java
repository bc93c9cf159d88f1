/*
 * Supplies a Criteria that adds no column conditions of its own, so only the inherited
 * GeneratedCriteria members are available.
 */
package com.welrarel.practice.model;

public class CfStudentProfileExample extends BaseExample<CfStudentProfileExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
