/*
 * Declares the MyBatis data access for CfPracticeBaseContact rows keyed by a String id. It counts,
 * deletes, inserts, selects and updates them, either by primary key or by a
 * CfPracticeBaseContactExample filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfPracticeBaseContact;
import com.welrarel.practice.model.CfPracticeBaseContactExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfPracticeBaseContactMapper
{
    long countByExample(CfPracticeBaseContactExample example);

    int deleteByExample(CfPracticeBaseContactExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfPracticeBaseContact record);

    int insertSelective(CfPracticeBaseContact record);

    List<CfPracticeBaseContact> selectByExample(CfPracticeBaseContactExample example);

    CfPracticeBaseContact selectByPrimaryKey(String id);

    /**
     * The row and example names must match the ones the mapped statement uses, or MyBatis cannot
     * resolve the arguments.
     */
    int updateByExampleSelective(@Param("row") CfPracticeBaseContact row, @Param("example") CfPracticeBaseContactExample example);

    int updateByExample(@Param("row") CfPracticeBaseContact row, @Param("example") CfPracticeBaseContactExample example);

    int updateByPrimaryKeySelective(CfPracticeBaseContact row);

    int updateByPrimaryKey(CfPracticeBaseContact row);
}
