/*
 * Builds query conditions on self-contact rows for use with BaseExample. Its Criteria adds in and
 * not-equal tests on the record key, equality and in tests on the record status, and equality
 * tests on the task and student IDs. createCriteriaInternal hands BaseExample a new Criteria each
 * time it is called.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PmPracticeSelfContactExample extends BaseExample<PmPracticeSelfContactExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeSelftContactIDIn(List<String> values) {
            return addCriterion("PracticeSelftContactID in", values, "practiceSelftContactID");
        }

        /**
         * This not-equal test on the key lets a query match every row except the given one.
         */
        public Criteria andPracticeSelftContactIDNotEqualTo(String value) {
            return addCriterion("PracticeSelftContactID <>", value, "practiceSelftContactID");
        }

        public Criteria andRecordStatusEqualTo(Integer value) {
            return addCriterion("RecordStatus =", value, "recordStatus");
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
