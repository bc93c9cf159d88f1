/*
 * Condition builder for user–practice-base links; its Criteria declares no condition methods of
 * its own.
 */
package com.welrarel.practice.model;

public class SysUserCfPracticeBaseExample extends BaseExample<SysUserCfPracticeBaseExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
