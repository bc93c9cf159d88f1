package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.model.PmPracticePositionChange;
import com.welrarel.practice.vo.practive.plan.PositionChangeListModel;
import com.github.pagehelper.PageInfo;

import java.util.Date;

public interface PositionChangeService {
    /**
     * The paging arguments are named page and limit, and the date bounds are Date values.
     */
    PageInfo<PositionChangeListModel> getList(Integer page, Integer limit, String studentNo, String studentName,
                                              String collegeNo, String majorNo, Date startDate, Date endDate, Integer handleStatus);

    PositionChangeListModel getSingleView(String stuPositionChangeNo);

    /**
     * Returns the stored entity, while getSingleView returns the list model for the same number.
     */
    PmPracticePositionChange getSingle(String stuPositionChangeNo);

    /**
     * getNew and save both declare Exception, so callers must catch it or rethrow it.
     */
    PositionChangeListModel getNew(String practiceTaskNo) throws Exception;

    void save(PmPracticePositionChange positionChange) throws Exception;

    void delete(String stuPositionChangeNo);
}
