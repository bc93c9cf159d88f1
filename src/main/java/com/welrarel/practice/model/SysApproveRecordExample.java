/*
 * Query builder for approval records. createCriteriaInternal returns a new Criteria that has only
 * inherited conditions.
 */
package com.welrarel.practice.model;

public class SysApproveRecordExample extends BaseExample<SysApproveRecordExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
