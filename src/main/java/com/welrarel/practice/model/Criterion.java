/*
 * Records one condition string and how many values it takes. Exactly one of the four flags is set,
 * and which one depends on the protected constructor that built the object.
 */
package com.welrarel.practice.model;

import java.util.List;

/**
 * One condition of an Example, as the shared where-clause fragment reads it.
 */
public class Criterion {
    private String condition;

    private Object value;

    private Object secondValue;

    private boolean noValue;

    private boolean singleValue;

    private boolean betweenValue;

    private boolean listValue;

    public String getCondition() {
        return condition;
    }

    public Object getValue() {
        return value;
    }

    public Object getSecondValue() {
        return secondValue;
    }

    public boolean isNoValue() {
        return noValue;
    }

    public boolean isSingleValue() {
        return singleValue;
    }

    public boolean isBetweenValue() {
        return betweenValue;
    }

    public boolean isListValue() {
        return listValue;
    }

    /**
     * No-value form, for conditions that are complete on their own; value and secondValue stay
     * null.
     */
    protected Criterion(String condition) {
        this.condition = condition;
        this.noValue = true;
    }

    protected Criterion(String condition, Object value) {
        this.condition = condition;
        this.value = value;
        // Any List marks a list condition, as in ("PositionID in", list); anything else, even a
        // Set or an array, is flagged as a single value.
        if (value instanceof List<?>) {
            this.listValue = true;
        } else {
            this.singleValue = true;
        }
    }

    /**
     * Two-value form; value and secondValue are kept in the order given.
     */
    protected Criterion(String condition, Object value, Object secondValue) {
        this.condition = condition;
        this.value = value;
        this.secondValue = secondValue;
        this.betweenValue = true;
    }
}
