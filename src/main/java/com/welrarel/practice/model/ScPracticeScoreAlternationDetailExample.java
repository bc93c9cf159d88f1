/*
 * Query builder for alternation detail score rows. createCriteriaInternal supplies a new Criteria
 * that adds no conditions beyond those it inherits from GeneratedCriteria.
 */
package com.welrarel.practice.model;

public class ScPracticeScoreAlternationDetailExample extends BaseExample<ScPracticeScoreAlternationDetailExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
