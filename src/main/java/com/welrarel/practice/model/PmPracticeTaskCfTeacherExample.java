/*
 * Query example for task-teacher links; its one condition method matches rows whose PracticeTaskID
 * is in a given list.
 */
package com.welrarel.practice.model;

import java.util.List;

public class PmPracticeTaskCfTeacherExample extends BaseExample<PmPracticeTaskCfTeacherExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeTaskIDIn(List<String> values) {
            return addCriterion("PracticeTaskID in", values, "practiceTaskID");
        }
    }
}
