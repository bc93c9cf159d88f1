/*
 * Declares paging, lookup by check ID, saving and bulk deletion of practice check models.
 */
package com.welrarel.practice.services.service.practicecheck;

import com.welrarel.practice.vo.practicecheck.PracticeCheckModel;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

public interface PracticeCheckServic {
    /**
     * checkTime is a Date filter, and checkListID lets the caller pass several IDs besides the
     * single checkID.
     */
    PageInfo<PracticeCheckModel> getList(Integer page, Integer rows, String checkID, String schoolYearID,String practiceBaseID,String practiceBaseTypeID,Date checkTime, String checkStaff,
                                         String name, String detail, List<String> checkListID);
    PracticeCheckModel getcheckID(String checkID);

    int save(PracticeCheckModel data,String userId);

    int delete(List<String> idList);
}
