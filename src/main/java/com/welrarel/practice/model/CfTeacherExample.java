/*
 * Supplies a Criteria with no teacher-specific conditions; only the inherited GeneratedCriteria
 * members apply.
 */
package com.welrarel.practice.model;

public class CfTeacherExample extends BaseExample<CfTeacherExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
