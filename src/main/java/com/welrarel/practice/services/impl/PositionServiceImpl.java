/*
 * Lists positions a page at a time through a custom query, and writes position rows through the
 * generated mapper. getList turns on PageHelper paging just before its query. deletePosition
 * removes every given ID in one statement. savePosition inserts or updates depending on whether
 * the primary key is already stored.
 */
package com.welrarel.practice.services.impl;

import com.welrarel.practice.mapper.CfPositionMapper;
import com.welrarel.practice.mapper.cquery.PositionCQuery;
import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPositionExample;
import com.welrarel.practice.services.service.PositionService;
import com.welrarel.practice.vo.PositionModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("PositionService")
public class PositionServiceImpl implements PositionService {

    @Autowired
    private PositionCQuery positionCQuery;
    @Autowired
    private CfPositionMapper positionMapper;

    /**
     * 分页获取岗位
     *
     * @param page
     * @param rows
     * @param schoolYearID
     * @param majorGradeID
     * @param practiceBaseTypeID
     * @param name
     * @param practiceBaseName
     * @param isPostManage
     * @return
     */
    @Override
    public PageInfo<PositionModel> getList(Integer page, Integer rows, String schoolYearID, String majorGradeID, String practiceBaseTypeID,
    		String name, String practiceBaseName, Boolean isPostManage,String positionID,Integer baseStatus) {
        // PageHelper pages only the next query run on this thread, so startPage must come directly
        // before positionCQuery.getList; PageInfo then reads the total and page figures from the
        // returned list.
        PageHelper.startPage(page, rows);
        List<PositionModel> dataList = positionCQuery.getList(schoolYearID, majorGradeID, practiceBaseTypeID, name, practiceBaseName, isPostManage,positionID,baseStatus);
        return new PageInfo<>(dataList);
    }

    /**
     * 批量删除
     *
     * @param positionIDs
     * @return
     */
    @Override
    public int deletePosition(List<String> positionIDs) {
        CfPositionExample example = new CfPositionExample();
        // A single DELETE with an IN clause; the return value is the number of rows removed.
        example.or().andPositionIDIn(positionIDs);
        return positionMapper.deleteByExample(example);
    }

    @Override
    public int savePosition(PositionModel model, String userId) {
        // Whether to insert or update is decided by a primary-key lookup, so a model whose ID is
        // not found in the table is saved as a new row.
        CfPosition dbData = positionMapper.selectByPrimaryKey(model.getPositionID());
        int result =0;
        if (dbData == null) {
            // On insert a fresh UUID replaces the ID the caller sent, and the arrangement ID and
            // record status both start at 1.
            model.setPositionID(UUID.randomUUID().toString());
            model.setArrangementID(1);
            model.setRecordStatus(1);
            model.setCreateBy(userId);
            model.setCreateTime(new Date());
            result = positionMapper.insert(model);
        }else {
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());
            // A selective update writes only the non-null fields, so creation fields left null in
            // the model keep their stored values.
            result = positionMapper.updateByPrimaryKeySelective(model);
        }
        return result;
    }
}
