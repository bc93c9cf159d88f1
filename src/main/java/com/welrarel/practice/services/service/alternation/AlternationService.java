/*
 * Declares listing, deletion and saving of practice alternation records, plus two lookups that
 * return untyped map rows for a student within a practice task.
 */
package com.welrarel.practice.services.service.alternation;

import com.welrarel.practice.vo.alternation.PracticeAlternationModel;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

public interface AlternationService {
    /**
     * The date range is passed as two strings, not Date values, and results come back wrapped in a
     * PageHelper PageInfo.
     */
    PageInfo<PracticeAlternationModel> getList(Integer page, Integer rows, String practiceTaskID, String departmentName,
                                               String studentName, String studentCode,String collegeID, String majorGradeID, String majorClassID,
                                               String beiginDate, String endDate,Integer recordStatus, String createBy, String practiceAlternationID);

    int deleteAlternation(List<String> idList);

    int saveAlternation(PracticeAlternationModel model, String userId);
    /**
     * Takes the same student and task arguments as the base lookup below, plus a practiceBaseID.
     */
    List<HashMap<String,Object>> selectPracticetaskBasePostionList(String studentID,String practiceTaskID,String practiceBaseID);
    List<HashMap<String, Object>> selectPracticetaskBaseList(String studentID, String practiceTaskID);
}
