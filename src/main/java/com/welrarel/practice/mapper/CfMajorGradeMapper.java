/*
 * Declares the MyBatis operations for CfMajorGrade rows keyed by a String id. It counts, deletes,
 * inserts, selects and updates them, either by primary key or by a CfMajorGradeExample filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfMajorGrade;
import com.welrarel.practice.model.CfMajorGradeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfMajorGradeMapper
{
    long countByExample(CfMajorGradeExample example);

    int deleteByExample(CfMajorGradeExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfMajorGrade record);

    int insertSelective(CfMajorGrade record);

    List<CfMajorGrade> selectByExample(CfMajorGradeExample example);

    CfMajorGrade selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfMajorGrade row, @Param("example") CfMajorGradeExample example);

    /**
     * Returns how many rows the update touched; 0 means the example matched nothing.
     */
    int updateByExample(@Param("row") CfMajorGrade row, @Param("example") CfMajorGradeExample example);

    int updateByPrimaryKeySelective(CfMajorGrade row);

    int updateByPrimaryKey(CfMajorGrade row);
}
