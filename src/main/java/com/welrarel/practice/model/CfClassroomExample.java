/*
 * Query conditions for classrooms with one condition, a match against a list of classroom IDs,
 * which is passed to addCriterion.
 */
package com.welrarel.practice.model;

import java.util.List;

public class CfClassroomExample extends BaseExample<CfClassroomExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andClassroomIDIn(List<String> values) {
            return addCriterion("ClassroomID in", values, "classroomID");
        }
    }
}
