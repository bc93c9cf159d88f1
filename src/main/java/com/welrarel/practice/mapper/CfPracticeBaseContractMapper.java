/*
 * Declares the MyBatis operations for CfPracticeBaseContract rows keyed by a String id. Each
 * method counts, deletes, inserts, selects or updates, either by primary key or by a
 * CfPracticeBaseContractExample filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfPracticeBaseContract;
import com.welrarel.practice.model.CfPracticeBaseContractExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfPracticeBaseContractMapper
{
    long countByExample(CfPracticeBaseContractExample example);

    /**
     * Returns the number of deleted rows, which can be more than one, since every row matching the
     * example is removed.
     */
    int deleteByExample(CfPracticeBaseContractExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfPracticeBaseContract record);

    int insertSelective(CfPracticeBaseContract record);

    List<CfPracticeBaseContract> selectByExample(CfPracticeBaseContractExample example);

    CfPracticeBaseContract selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfPracticeBaseContract row, @Param("example") CfPracticeBaseContractExample example);

    int updateByExample(@Param("row") CfPracticeBaseContract row, @Param("example") CfPracticeBaseContractExample example);

    int updateByPrimaryKeySelective(CfPracticeBaseContract row);

    int updateByPrimaryKey(CfPracticeBaseContract row);
}
