package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practicemakeup.PracticemakeupModel;

import java.util.List;

public interface PracticemakeupCQuery {
    /**
     * 获取顶岗补充实习记录列表
     *
     * @param practiceMakeupID
     * @param studentID
     * @param schoolYearID
     * @param practiceBaseID
     * @param practiceTaskID
     * @param name
     * @param status
     * @return 顶岗实习补充记录model
     */
    List<PracticemakeupModel> getList(String practiceMakeupID, String studentID, String schoolYearID, String practiceBaseID, String practiceTaskID, String name, Integer status, String asper, Integer AddReplenishStatus, String keyword);

}
