/*
 * Declares the MyBatis operations for AtAttendance rows keyed by a String id. Each method is a
 * count, delete, insert, select or update, run either by primary key or by an AtAttendanceExample
 * filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.AtAttendance;
import com.welrarel.practice.model.AtAttendanceExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AtAttendanceMapper
{
    long countByExample(AtAttendanceExample example);

    int deleteByExample(AtAttendanceExample example);

    int deleteByPrimaryKey(String id);

    int insert(AtAttendance record);

    int insertSelective(AtAttendance record);

    List<AtAttendance> selectByExample(AtAttendanceExample example);

    AtAttendance selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") AtAttendance row, @Param("example") AtAttendanceExample example);

    int updateByExample(@Param("row") AtAttendance row, @Param("example") AtAttendanceExample example);

    int updateByPrimaryKeySelective(AtAttendance row);

    int updateByPrimaryKey(AtAttendance row);
}
