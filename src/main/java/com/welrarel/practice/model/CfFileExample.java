/*
 * Query conditions for files, matching the reference ID and the integer file type exactly. Each
 * method hands column-and-operator text, value and property name to addCriterion.
 */
package com.welrarel.practice.model;

public class CfFileExample extends BaseExample<CfFileExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        public Criteria andFileRefIDEqualTo(String value) {
            return addCriterion("FileRefID =", value, "fileRefID");
        }

        public Criteria andFileTypeEqualTo(Integer value) {
            return addCriterion("FileType =", value, "fileType");
        }
    }
}
