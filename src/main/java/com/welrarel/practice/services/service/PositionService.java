package com.welrarel.practice.services.service;

import com.welrarel.practice.vo.PositionModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Date bounds arrive as strings, not Date values, and needLogin is an Integer flag, not a Boolean.
 */
public interface PositionService {
    /**
     * 获取对象集合
     * */
    public PageInfo<PositionModel> getList(Integer pageNum, Integer pageSize, String positionName,
                                           String positionTypeNo, String positionTypeLike, String dateStart, String dateEnd, Boolean isMajor,
                                           String institutionId,Integer needLogin);
    /**
     * 保存岗位
     * */
    public int savePosition(PositionModel model, String intentionID);


    /**
     * Takes a whole list of IDs in one call and returns an int.
     */
    public int deletePosition(List<String> idList);
}
