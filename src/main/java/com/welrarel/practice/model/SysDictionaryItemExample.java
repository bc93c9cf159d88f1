/*
 * Query builder that can select dictionary items by DictionaryCode.
 */
package com.welrarel.practice.model;

public class SysDictionaryItemExample extends BaseExample<SysDictionaryItemExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        /**
         * Uses exact equality, so the value must match the trimmed stored code.
         */
        public Criteria andDictionaryCodeEqualTo(String value) {
            return addCriterion("DictionaryCode =", value, "dictionaryCode");
        }
    }
}
