/*
 * Query builder whose createCriteriaInternal returns a new, empty Criteria subclass on each call,
 * relying entirely on inherited condition methods.
 */
package com.welrarel.practice.model;

public class ScPracticeScoreExample extends BaseExample<ScPracticeScoreExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
    }
}
