/*
 * Both createCriteria and or() build a Criteria through the subclass's createCriteriaInternal, but
 * only or() appends it unconditionally.
 */
package com.welrarel.practice.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What every generator-style Example shares: the ored criteria, the order and the distinct flag.
 * Each Example adds only its own Criteria methods.
 */
public abstract class BaseExample<C extends GeneratedCriteria<C>> {
    protected String orderByClause;

    protected boolean distinct;

    /**
     * getOredCriteria hands out this same list, so changes made through it change this Example.
     */
    protected List<C> oredCriteria = new ArrayList<>();

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    public void or(C criteria) {
        oredCriteria.add(criteria);
    }

    public C or() {
        C criteria = createCriteriaInternal();
        oredCriteria.add(criteria);
        return criteria;
    }

    public C createCriteria() {
        C criteria = createCriteriaInternal();
        // Only the first Criteria is registered. On a non-empty list the new one is returned but
        // not added, so its conditions are dropped unless it is passed to or(C).
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C createCriteriaInternal();

    /**
     * Restores the state of a new Example so the object can be reused for another query.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }
}
