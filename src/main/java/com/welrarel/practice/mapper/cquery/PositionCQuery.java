package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.PositionModel;

import java.util.List;

public interface PositionCQuery {
    /**
     * 获取岗位列表
     *
     * @param schoolYearID       学年ID
     * @param majorGradeID       专业年级ID
     * @param practiceBaseTypeID 实践基地类型ID
     * @param name               岗位名称
     * @param practiceBaseName   实践基地名称
     * @param isPostManage       岗位管理：false 时只列启用的岗位
     * @param positionID         岗位ID
     * @param baseStatus         实践基地状态
     * @return 岗位model
     */
    List<PositionModel> getList(String schoolYearID, String majorGradeID, String practiceBaseTypeID, String name, String practiceBaseName, Boolean isPostManage, String positionID, Integer baseStatus);
}
