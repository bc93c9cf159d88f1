/*
 * Query example for student intention rows; its Criteria declares no condition methods beyond
 * those it inherits.
 */
package com.welrarel.practice.model;

public class PmPracticeStudentIntentionExample extends BaseExample<PmPracticeStudentIntentionExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
