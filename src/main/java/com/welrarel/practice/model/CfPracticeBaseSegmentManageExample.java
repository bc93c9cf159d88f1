/*
 * Builds query conditions for these rows; its Criteria only matches PracticeBaseID by equality,
 * and a null id throws.
 */
package com.welrarel.practice.model;

public class CfPracticeBaseSegmentManageExample extends BaseExample<CfPracticeBaseSegmentManageExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeBaseIDEqualTo(String value) {
            return addCriterion("PracticeBaseID =", value, "practiceBaseID");
        }
    }
}
