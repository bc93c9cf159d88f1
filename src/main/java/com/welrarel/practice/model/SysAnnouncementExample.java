/*
 * Query builder for announcements that can filter by a list of announcement IDs.
 */
package com.welrarel.practice.model;

import java.util.List;

public class SysAnnouncementExample extends BaseExample<SysAnnouncementExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        /**
         * Hands the list to the inherited addCriterion without checking it, so a null or empty
         * list goes through as given.
         */
        public Criteria andAnnouncementIDIn(List<String> values) {
            return addCriterion("AnnouncementID in", values, "announcementID");
        }
    }
}
