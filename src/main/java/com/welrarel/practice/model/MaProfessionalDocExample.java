/*
 * Builds query criteria for professional documents; its Criteria adds a ProfessionalDocID in-list
 * condition through addCriterion and returns a Criteria so further conditions can be chained.
 */
package com.welrarel.practice.model;

import java.util.List;

public class MaProfessionalDocExample extends BaseExample<MaProfessionalDocExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andProfessionalDocIDIn(List<String> values) {
            return addCriterion("ProfessionalDocID in", values, "professionalDocID");
        }
    }
}
