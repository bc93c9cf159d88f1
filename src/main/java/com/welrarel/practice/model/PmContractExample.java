/*
 * Builds query criteria for contracts; its Criteria adds no conditions beyond those inherited from
 * GeneratedCriteria.
 */
package com.welrarel.practice.model;

public class PmContractExample extends BaseExample<PmContractExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
