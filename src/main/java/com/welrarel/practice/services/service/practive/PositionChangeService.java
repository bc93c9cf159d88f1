/*
 * Declares position change paging with a Date range on creation time, two lookups by ID that
 * return different types, a getNew call taking a user ID, save and single delete.
 */
package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.model.PmPracticePositionChange;
import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;
import com.github.pagehelper.PageInfo;

import java.util.Date;

public interface PositionChangeService {
    PageInfo<PositionChangeListModel> getList(Integer page, Integer rows, String code, String name,
                                              String planMajorName, String majorClassID, Date createTimeStart, Date createTimeEnd, Integer recordStatus);

    PositionChangeListModel getSingleView(String id);

    /**
     * Returns the stored entity, while getSingleView returns the list model for the same id.
     */
    PmPracticePositionChange getSingle(String id);

    /**
     * getNew and save both declare throws Exception, so callers must catch or rethrow it.
     */
    PositionChangeListModel getNew(String userID) throws Exception;

    /**
     * save takes the entity type PmPracticePositionChange and returns void, not an int as in the
     * other services.
     */
    void save(PmPracticePositionChange inputModel) throws Exception;

    void delete(String id);
}
