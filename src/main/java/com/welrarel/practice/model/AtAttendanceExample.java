/*
 * Query conditions for attendance records. Each Criteria method passes column-and-operator text,
 * the value or values and the property name to addCriterion, and returns a Criteria so conditions
 * chain. BaseExample holds the criteria lists.
 */
package com.welrarel.practice.model;

import java.util.Date;
import java.util.List;

public class AtAttendanceExample extends BaseExample<AtAttendanceExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andAttendanceIDIn(List<String> values) {
            return addCriterion("AttendanceID in", values, "attendanceID");
        }

        public Criteria andStudentIDEqualTo(String value) {
            return addCriterion("StudentID =", value, "studentID");
        }

        public Criteria andSignTimeBetween(Date value1, Date value2) {
            return addCriterion("SignTime between", value1, value2, "signTime");
        }
    }
}
