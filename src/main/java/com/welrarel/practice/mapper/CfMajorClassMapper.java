/*
 * Declares the MyBatis data access for CfMajorClass rows keyed by a String id. Rows are counted,
 * deleted, inserted, selected or updated, either by primary key or by a CfMajorClassExample
 * filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfMajorClass;
import com.welrarel.practice.model.CfMajorClassExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfMajorClassMapper
{
    long countByExample(CfMajorClassExample example);

    int deleteByExample(CfMajorClassExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfMajorClass record);

    int insertSelective(CfMajorClass record);

    List<CfMajorClass> selectByExample(CfMajorClassExample example);

    /**
     * Gives null for an unknown id, and MyBatis raises an error if the query matches several rows.
     */
    CfMajorClass selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfMajorClass row, @Param("example") CfMajorClassExample example);

    int updateByExample(@Param("row") CfMajorClass row, @Param("example") CfMajorClassExample example);

    int updateByPrimaryKeySelective(CfMajorClass row);

    int updateByPrimaryKey(CfMajorClass row);
}
