/*
 * Builds query criteria for practice notes: createCriteriaInternal supplies the Criteria type,
 * whose one method adds a PracticeNoteID in-list condition and returns a Criteria so further calls
 * can chain.
 */
package com.welrarel.practice.model;

import java.util.List;

public class MaPracticeNoteExample extends BaseExample<MaPracticeNoteExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andPracticeNoteIDIn(List<String> values) {
            return addCriterion("PracticeNoteID in", values, "practiceNoteID");
        }
    }
}
