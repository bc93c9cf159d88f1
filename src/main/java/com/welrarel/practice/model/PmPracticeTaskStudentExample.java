/*
 * Query example for task-student rows. Its Criteria offers equality tests on PracticeTaskID and on
 * StudentID, and each call adds one condition.
 */
package com.welrarel.practice.model;

public class PmPracticeTaskStudentExample extends BaseExample<PmPracticeTaskStudentExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeTaskIDEqualTo(String value) {
            return addCriterion("PracticeTaskID =", value, "practiceTaskID");
        }

        public Criteria andStudentIDEqualTo(String value) {
            return addCriterion("StudentID =", value, "studentID");
        }
    }
}
