/*
 * Query builder for dictionaries whose Criteria holds only the conditions it inherits from
 * GeneratedCriteria.
 */
package com.welrarel.practice.model;

public class SysDictionaryExample extends BaseExample<SysDictionaryExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
