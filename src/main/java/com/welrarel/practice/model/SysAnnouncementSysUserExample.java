/*
 * Query builder for announcement-to-user link rows that can restrict AnnouncementID to a list.
 */
package com.welrarel.practice.model;

import java.util.List;

public class SysAnnouncementSysUserExample extends BaseExample<SysAnnouncementSysUserExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria<Criteria> {
        /**
         * The list is forwarded unchanged to the inherited addCriterion.
         */
        public Criteria andAnnouncementIDIn(List<String> values) {
            return addCriterion("AnnouncementID in", values, "announcementID");
        }
    }
}
