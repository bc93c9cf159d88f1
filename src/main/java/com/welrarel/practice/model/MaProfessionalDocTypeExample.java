/*
 * Builds query criteria for professional document types, offering a ParentID equality condition
 * and a ProfessionalDocTypeID in-list condition that can be chained.
 */
package com.welrarel.practice.model;

import java.util.List;

public class MaProfessionalDocTypeExample extends BaseExample<MaProfessionalDocTypeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        /**
         * Passes the value untrimmed, while the entity setter stores ParentID trimmed, so callers
         * should trim before matching.
         */
        public Criteria andParentIDEqualTo(String value) {
            return addCriterion("ParentID =", value, "parentID");
        }

        public Criteria andProfessionalDocTypeIDIn(List<String> values) {
            return addCriterion("ProfessionalDocTypeID in", values, "professionalDocTypeID");
        }
    }
}
