/*
 * Declares makeup practice paging, deletion and saving, plus notice and affirm actions that each
 * take a list of IDs.
 */
package com.welrarel.practice.services.service.practicemakeup;

import com.welrarel.practice.vo.practicemakeup.PracticemakeupModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface PracticemakeupService {

    PageInfo<PracticemakeupModel> getList(Integer page, Integer rows, String studentName, String studentCode, String collegeID,String schoolYearID,String majorClassID,String practiceTypeID, Integer announceStatusID,String studentID,Integer recordStatus,String id);

    int delete(List<String> idList);

    int save(PracticemakeupModel model,String userId);

    /**
     * notice and affirm take only ID lists, with no user ID, unlike save.
     */
    int notice(List<String> idList);

    int affirm(List<String> idList);

}
