/*
 * Query builder for per-task alternation score rows. Its Criteria adds nothing to the inherited
 * GeneratedCriteria, and createCriteriaInternal returns a fresh one on each call.
 */
package com.welrarel.practice.model;

public class ScPracticeScoreAlternationExample extends BaseExample<ScPracticeScoreAlternationExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
