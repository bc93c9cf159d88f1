/*
 * Builds query conditions for school years; the only condition is SchoolYearID equality, which
 * throws on a null id.
 */
package com.welrarel.practice.model;

public class CfSchoolyearExample extends BaseExample<CfSchoolyearExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andSchoolYearIDEqualTo(String value) {
            return addCriterion("SchoolYearID =", value, "schoolYearID");
        }
    }
}
