/*
 * Query builder for tasks that can restrict KeyID to a list and RecordStatus to one value.
 */
package com.welrarel.practice.model;

import java.util.List;

public class SysTaskExample extends BaseExample<SysTaskExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andKeyIDIn(List<String> values) {
            return addCriterion("KeyID in", values, "keyID");
        }

        /**
         * The boxed Integer is forwarded as is, so a null reaches addCriterion unchanged.
         */
        public Criteria andRecordStatusEqualTo(Integer value) {
            return addCriterion("RecordStatus =", value, "recordStatus");
        }
    }
}
