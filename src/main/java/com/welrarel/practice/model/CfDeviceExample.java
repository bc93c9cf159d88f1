/*
 * Query conditions for devices, matching their classroom ID against one value or a list. Each
 * condition is passed to addCriterion with its column, operator and property name.
 */
package com.welrarel.practice.model;

import java.util.List;

public class CfDeviceExample extends BaseExample<CfDeviceExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andClassroomIDEqualTo(String value) {
            return addCriterion("ClassroomID =", value, "classroomID");
        }

        public Criteria andClassroomIDIn(List<String> values) {
            return addCriterion("ClassroomID in", values, "classroomID");
        }
    }
}
