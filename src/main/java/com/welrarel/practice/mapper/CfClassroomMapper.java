/*
 * Declares the MyBatis operations for CfClassroom rows keyed by a String id. Each method counts,
 * deletes, inserts, selects or updates, either by primary key or through a CfClassroomExample
 * filter, and some calls have WithBLOBs twins.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfClassroom;
import com.welrarel.practice.model.CfClassroomExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfClassroomMapper
{
    /**
     * The count comes back as a long, while the write methods return int row counts.
     */
    long countByExample(CfClassroomExample example);

    int deleteByExample(CfClassroomExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfClassroom record);

    int insertSelective(CfClassroom record);

    List<CfClassroom> selectByExampleWithBLOBs(CfClassroomExample example);

    List<CfClassroom> selectByExample(CfClassroomExample example);

    CfClassroom selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfClassroom row, @Param("example") CfClassroomExample example);

    /**
     * This is its own statement id apart from updateByExample, so changes to one leave the other
     * as it is.
     */
    int updateByExampleWithBLOBs(
        @Param("row") CfClassroom row, @Param("example") CfClassroomExample example);

    int updateByExample(@Param("row") CfClassroom row, @Param("example") CfClassroomExample example);

    int updateByPrimaryKeySelective(CfClassroom row);

    int updateByPrimaryKeyWithBLOBs(CfClassroom row);

    int updateByPrimaryKey(CfClassroom row);
}
