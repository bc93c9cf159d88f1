/*
 * Declares the MyBatis data access for CfMajor rows keyed by a String id. Each call counts,
 * deletes, inserts, selects or updates, either by primary key or by a CfMajorExample filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfMajor;
import com.welrarel.practice.model.CfMajorExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfMajorMapper
{
    long countByExample(CfMajorExample example);

    int deleteByExample(CfMajorExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfMajor record);

    int insertSelective(CfMajor record);

    /**
     * Returns an empty list, not null, when no row matches.
     */
    List<CfMajor> selectByExample(CfMajorExample example);

    CfMajor selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfMajor row, @Param("example") CfMajorExample example);

    int updateByExample(@Param("row") CfMajor row, @Param("example") CfMajorExample example);

    int updateByPrimaryKeySelective(CfMajor row);

    int updateByPrimaryKey(CfMajor row);
}
