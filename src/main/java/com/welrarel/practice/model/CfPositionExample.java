/*
 * Builds query conditions for positions: an in-list match on PositionID and equality on
 * PracticeBaseID and Name, each appended to the inherited and-ed list.
 */
package com.welrarel.practice.model;

import java.util.List;

public class CfPositionExample extends BaseExample<CfPositionExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        /**
         * The whole list becomes one list-valued criterion; a null list throws, but an empty list
         * is accepted here.
         */
        public Criteria andPositionIDIn(List<String> values) {
            return addCriterion("PositionID in", values, "positionID");
        }

        public Criteria andPracticeBaseIDEqualTo(String value) {
            return addCriterion("PracticeBaseID =", value, "practiceBaseID");
        }

        public Criteria andNameEqualTo(String value) {
            return addCriterion("Name =", value, "name");
        }
    }
}
