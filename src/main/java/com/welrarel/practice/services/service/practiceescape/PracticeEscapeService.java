/*
 * Declares the operations on practice escape records: a paged, filtered search, deletion by ID
 * list, approveFinish over an ID list, and a save that receives the acting user's ID.
 */
package com.welrarel.practice.services.service.practiceescape;

import com.welrarel.practice.vo.practiceescape.PracticeEscapeModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface PracticeEscapeService {
    PageInfo<PracticeEscapeModel> getList(Integer page, Integer rows, String studentName, String studentCode, String practiceTaskID, String majorClassID, String beiginDate, String endDate, String recordStatus, String studentID, String id);

    int delete(List<String> idList);

    int approveFinish(List<String> idList);

    int save(PracticeEscapeModel model, String userId);
}
