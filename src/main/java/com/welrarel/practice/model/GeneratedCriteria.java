/*
 * Keeps a list of Criterion objects that the Example's Criteria methods append to, one per call,
 * in call order. Each addCriterion overload rejects null input with a RuntimeException and returns
 * the instance as C, so calls can be chained.
 */
package com.welrarel.practice.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The and-ed conditions of one Example criteria; C is the Example's own Criteria class.
 */
public abstract class GeneratedCriteria<C extends GeneratedCriteria<C>> {
    protected List<Criterion> criteria = new ArrayList<>();

    public boolean isValid() {
        return criteria.size() > 0;
    }

    /**
     * Both getters return the same live list, not a copy, so a change made through either one
     * shows in both.
     */
    public List<Criterion> getAllCriteria() {
        return criteria;
    }

    public List<Criterion> getCriteria() {
        return criteria;
    }

    /**
     * The cast holds because each Criteria passes itself as C; for example,
     * CfPositionExample.Criteria extends GeneratedCriteria<Criteria>.
     */
    @SuppressWarnings("unchecked")
    protected C addCriterion(String condition) {
        if (condition == null) {
            throw new RuntimeException("Value for condition cannot be null");
        }
        criteria.add(new Criterion(condition));
        return (C) this;
    }

    @SuppressWarnings("unchecked")
    protected C addCriterion(String condition, Object value, String property) {
        if (value == null) {
            throw new RuntimeException("Value for " + property + " cannot be null");
        }
        criteria.add(new Criterion(condition, value));
        return (C) this;
    }

    @SuppressWarnings("unchecked")
    protected C addCriterion(String condition, Object value1, Object value2, String property) {
        if (value1 == null || value2 == null) {
            throw new RuntimeException("Between values for " + property + " cannot be null");
        }
        criteria.add(new Criterion(condition, value1, value2));
        return (C) this;
    }
}
