/*
 * Declares the MyBatis operations for CfCollege rows keyed by a String id. It covers counting,
 * deleting, inserting, selecting and updating, either by primary key or by a CfCollegeExample
 * filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfCollege;
import com.welrarel.practice.model.CfCollegeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfCollegeMapper
{
    long countByExample(CfCollegeExample example);

    int deleteByExample(CfCollegeExample example);

    int deleteByPrimaryKey(String id);

    /**
     * Returns the number of rows MyBatis reports as inserted, not a generated key.
     */
    int insert(CfCollege record);

    int insertSelective(CfCollege record);

    List<CfCollege> selectByExample(CfCollegeExample example);

    CfCollege selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfCollege row, @Param("example") CfCollegeExample example);

    int updateByExample(@Param("row") CfCollege row, @Param("example") CfCollegeExample example);

    int updateByPrimaryKeySelective(CfCollege row);

    int updateByPrimaryKey(CfCollege row);
}
