/*
 * Query conditions for time-off records, with the same five conditions as the make-up Example: ID
 * list, ID exclusion, status list, task match and student match. Each passes column-and-operator
 * text, value and property name to addCriterion and returns a Criteria for chaining.
 */
package com.welrarel.practice.model;

import java.util.List;

public class AtTimeoffExample extends BaseExample<AtTimeoffExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andTimeOffIDIn(List<String> values) {
            return addCriterion("TimeOffID in", values, "timeOffID");
        }

        public Criteria andTimeOffIDNotEqualTo(String value) {
            return addCriterion("TimeOffID <>", value, "timeOffID");
        }

        public Criteria andRecordStatusIn(List<Integer> values) {
            return addCriterion("RecordStatus in", values, "recordStatus");
        }

        public Criteria andPracticeTaskIDEqualTo(String value) {
            return addCriterion("PracticeTaskID =", value, "practiceTaskID");
        }

        public Criteria andStudentIDEqualTo(String value) {
            return addCriterion("StudentID =", value, "studentID");
        }
    }
}
