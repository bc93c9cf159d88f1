/*
 * Declares the MyBatis operations for CfPracticeBaseSegmentManage rows keyed by a String id. It
 * counts, deletes, inserts, selects and updates them, either by primary key or through a
 * CfPracticeBaseSegmentManageExample filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfPracticeBaseSegmentManage;
import com.welrarel.practice.model.CfPracticeBaseSegmentManageExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfPracticeBaseSegmentManageMapper
{
    /**
     * The count is a long, unlike the int row counts the write methods return.
     */
    long countByExample(CfPracticeBaseSegmentManageExample example);

    int deleteByExample(CfPracticeBaseSegmentManageExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfPracticeBaseSegmentManage record);

    int insertSelective(CfPracticeBaseSegmentManage record);

    List<CfPracticeBaseSegmentManage> selectByExample(CfPracticeBaseSegmentManageExample example);

    /**
     * Returns null when no row has this id.
     */
    CfPracticeBaseSegmentManage selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfPracticeBaseSegmentManage row, @Param("example") CfPracticeBaseSegmentManageExample example);

    int updateByExample(@Param("row") CfPracticeBaseSegmentManage row, @Param("example") CfPracticeBaseSegmentManageExample example);

    int updateByPrimaryKeySelective(CfPracticeBaseSegmentManage row);

    int updateByPrimaryKey(CfPracticeBaseSegmentManage row);
}
