/*
 * Condition builder for user rows; its Criteria declares no condition methods of its own.
 */
package com.welrarel.practice.model;

public class SysUserExample extends BaseExample<SysUserExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
