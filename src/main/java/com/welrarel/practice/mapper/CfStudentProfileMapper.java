/*
 * Declares the MyBatis statements for CfStudentProfile rows. They count, delete, insert, select
 * and update rows either by one String id or by the criteria held in a CfStudentProfileExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfStudentProfile;
import com.welrarel.practice.model.CfStudentProfileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Keyed by a String id; selectByPrimaryKey returns null when no row has that id.
 */
public interface CfStudentProfileMapper {
    long countByExample(CfStudentProfileExample example);

    int deleteByExample(CfStudentProfileExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfStudentProfile row);

    int insertSelective(CfStudentProfile row);

    List<CfStudentProfile> selectByExample(CfStudentProfileExample example);

    CfStudentProfile selectByPrimaryKey(String id);

    /**
     * With two arguments, MyBatis binds them under the names row and example, so the mapped SQL
     * must refer to them as row.* and example.*.
     */
    int updateByExampleSelective(@Param("row") CfStudentProfile row, @Param("example") CfStudentProfileExample example);

    int updateByExample(@Param("row") CfStudentProfile row, @Param("example") CfStudentProfileExample example);

    int updateByPrimaryKeySelective(CfStudentProfile row);

    int updateByPrimaryKey(CfStudentProfile row);
}
