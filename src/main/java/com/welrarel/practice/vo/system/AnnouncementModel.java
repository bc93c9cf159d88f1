/*
 * Announcement view that adds the creator's name and, in Jackson output, a recordStatusName label
 * looked up in the AnnouncementStatus dictionary.
 */
package com.welrarel.practice.vo.system;

import com.welrarel.practice.model.SysAnnouncement;
import com.welrarel.practice.util.CustomerApplicationContext;
import com.welrarel.practice.util.DictionaryUtils;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

@Data
public class AnnouncementModel extends SysAnnouncement {

    private String createByName;

    /**
     * Fetched from the application context as each instance is built, so the context must be up
     * first; JsonIgnore keeps it out of JSON.
     */
    @JsonIgnore
    DictionaryUtils dictionaryUtils = CustomerApplicationContext.getBean(DictionaryUtils.class);

    @JsonGetter
    public String getRecordStatusName() {
        // A null status gives a null name with no lookup.
        if (this.getRecordStatus() != null) {
            return dictionaryUtils.getDictionaryItemName(
                    "AnnouncementStatus",
                    this.getRecordStatus()
            );
        }
        return null;
    }
}
