package com.welrarel.practice.services.service.practicecheck;

import com.welrarel.practice.vo.practicecheck.PracticeCheckModel;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

public interface PracticeCheckServic {
    /**
     * checkDate is a Date, but startData is a string. role is passed in as a list of strings.
     */
    PageInfo<PracticeCheckModel> getList(Integer pageNum, Integer pageSize, String checkID, String checkType,String practiceTaskID,String practiceCheckStatus,Date checkDate, String startData,
                                         String practiceBaseName, String checkUserName, List<String> role);
    PracticeCheckModel getcheckID(String practiceCheckID);

    int save(PracticeCheckModel practiceCheckModel,String userId);

    int delete(List<String> idList);
}
