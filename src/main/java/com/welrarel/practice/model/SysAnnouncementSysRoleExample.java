/*
 * Query builder for announcement-to-role link rows that can match one announcement ID or a list of
 * them.
 */
package com.welrarel.practice.model;

import java.util.List;

public class SysAnnouncementSysRoleExample extends BaseExample<SysAnnouncementSysRoleExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        /**
         * Each method returns the Criteria produced by addCriterion, so several conditions can be
         * chained on one Criteria.
         */
        public Criteria andAnnouncementIDEqualTo(String value) {
            return addCriterion("AnnouncementID =", value, "announcementID");
        }

        public Criteria andAnnouncementIDIn(List<String> values) {
            return addCriterion("AnnouncementID in", values, "announcementID");
        }
    }
}
