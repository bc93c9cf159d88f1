/*
 * Builds query criteria for escape rows. Each Criteria method adds one condition through
 * addCriterion and returns a Criteria, so a caller can chain, for example, task and student
 * equality with a status list and an ID exclusion.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PmPracticeEscapeExample extends BaseExample<PmPracticeEscapeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeEscapeIDIn(List<String> values) {
            return addCriterion("PracticeEscapeID in", values, "practiceEscapeID");
        }

        /**
         * Excludes a single ID with <>, for example to find the other rows of the same task and
         * student.
         */
        public Criteria andPracticeEscapeIDNotEqualTo(String value) {
            return addCriterion("PracticeEscapeID <>", value, "practiceEscapeID");
        }

        /**
         * Takes Integer values, matching the Integer recordStatus of the entity.
         */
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
