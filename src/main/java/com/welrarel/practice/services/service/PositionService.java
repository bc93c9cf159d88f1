/*
 * Declares paged listing, saving and bulk deletion of positions, with listing returning a
 * PageHelper PageInfo of PositionModel.
 */
package com.welrarel.practice.services.service;

import com.welrarel.practice.vo.PositionModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface PositionService {
    /**
     * 获取对象集合
     * */
    public PageInfo<PositionModel> getList(Integer pageNum, Integer pageSize, String schoolYearID,
                                           String majorGradeID, String practiceBaseTypeID, String name, String practiceBaseName, Boolean isPostManage,
                                           String positionID,Integer baseStatus);
    /**
     * 保存岗位
     * */
    public int savePosition(PositionModel model, String userId);


    /**
     * Takes a list of IDs, so several positions can be removed in one call.
     */
    public int deletePosition(List<String> idList);
}
