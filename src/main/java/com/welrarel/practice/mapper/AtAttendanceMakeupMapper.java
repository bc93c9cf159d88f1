/*
 * Declares the MyBatis data access operations for AtAttendanceMakeup rows keyed by a String id:
 * counting, deleting, inserting, selecting and updating, either by primary key or by an
 * AtAttendanceMakeupExample filter. The SQL for each method sits in the mapped statement bound to
 * its name.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.AtAttendanceMakeup;
import com.welrarel.practice.model.AtAttendanceMakeupExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AtAttendanceMakeupMapper {
    long countByExample(AtAttendanceMakeupExample example);

    int deleteByExample(AtAttendanceMakeupExample example);

    int deleteByPrimaryKey(String id);

    int insert(AtAttendanceMakeup record);

    int insertSelective(AtAttendanceMakeup record);

    /**
     * selectByExampleWithBLOBs and selectByExample are bound to different statement ids, so
     * editing one query does not alter what the other returns.
     */
    List<AtAttendanceMakeup> selectByExampleWithBLOBs(AtAttendanceMakeupExample example);

    List<AtAttendanceMakeup> selectByExample(AtAttendanceMakeupExample example);

    AtAttendanceMakeup selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") AtAttendanceMakeup row, @Param("example") AtAttendanceMakeupExample example);

    int updateByExampleWithBLOBs(@Param("row") AtAttendanceMakeup row, @Param("example") AtAttendanceMakeupExample example);

    int updateByExample(@Param("row") AtAttendanceMakeup row, @Param("example") AtAttendanceMakeupExample example);

    int updateByPrimaryKeySelective(AtAttendanceMakeup row);

    int updateByPrimaryKeyWithBLOBs(AtAttendanceMakeup row);

    int updateByPrimaryKey(AtAttendanceMakeup row);
}
