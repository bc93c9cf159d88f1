/*
 * Query conditions for make-up records. Criteria can match a list of IDs or statuses, exclude one
 * ID, or match a task or a student. Each method hands column-and-operator text, value and property
 * name to addCriterion and returns a Criteria for chaining.
 */
package com.welrarel.practice.model;

import java.util.List;

public class AtAttendanceMakeupExample extends BaseExample<AtAttendanceMakeupExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andAttendanceMakeupIDIn(List<String> values) {
            return addCriterion("AttendanceMakeupID in", values, "attendanceMakeupID");
        }

        public Criteria andAttendanceMakeupIDNotEqualTo(String value) {
            return addCriterion("AttendanceMakeupID <>", value, "attendanceMakeupID");
        }

        public Criteria andRecordStatusIn(List<Integer> values) {
            // Values are Integer, matching the type of the recordStatus field in
            // AtAttendanceMakeup.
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
