package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.PositionModel;

import java.util.List;

public interface PositionCQuery {
    /**
     * 获取岗位列表
     *
     * @param positionID      岗位ID
     * @param name            岗位名称
     * @param schoolYearID    学年ID
     * @param practiceBaseID  实践基地ID
     * @param majorGradeID    专业年级ID
     * @param enabled         是否启用
     * @param status
     * @return 岗位model
     */
    List<PositionModel> getList(String positionID, String name, String schoolYearID, String practiceBaseID, String majorGradeID, Boolean enabled, String keyword, Integer status);
}
