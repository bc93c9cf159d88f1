/*
 * Declares paging of practice intentions by student and write status, lookup by practice task
 * student ID, and saving.
 */
package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.intention.PracticeIntentionModel;
import com.github.pagehelper.PageInfo;

public interface IntentionService {
    PageInfo<PracticeIntentionModel> getIntentionList(Integer page,Integer rows,String studentID,Integer writeStatus);
    /**
     * Keyed by practiceTaskStudentID rather than by an intention ID.
     */
    PracticeIntentionModel getDataById(String practiceTaskStudentID);
    int save(PracticeIntentionModel data,String userId);
}
