/*
 * Builds filter conditions for queries on practice position change rows. Each Criteria method adds
 * one condition made of a column with an SQL operator, the value, and a property name, and returns
 * a Criteria so calls can be chained. createCriteriaInternal is the override through which
 * BaseExample gets new instances of this Criteria.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PmPracticePositionChangeExample extends BaseExample<PmPracticePositionChangeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticePositionChangeIDNotEqualTo(String value) {
            return addCriterion("PracticePositionChangeID <>", value, "practicePositionChangeID");
        }

        public Criteria andPracticeTaskIDEqualTo(String value) {
            return addCriterion("PracticeTaskID =", value, "practiceTaskID");
        }

        public Criteria andStudentIDEqualTo(String value) {
            return addCriterion("StudentID =", value, "studentID");
        }

        public Criteria andRecordStatusEqualTo(Integer value) {
            return addCriterion("RecordStatus =", value, "recordStatus");
        }

        /**
         * The whole list is handed over as the single value of one in condition on RecordStatus.
         */
        public Criteria andRecordStatusIn(List<Integer> values) {
            return addCriterion("RecordStatus in", values, "recordStatus");
        }
    }
}
