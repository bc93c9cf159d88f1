/*
 * Declares the MyBatis operations for CfFile rows keyed by a String id. Each is a count, delete,
 * insert, select or update, done by primary key or by a CfFileExample filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfFile;
import com.welrarel.practice.model.CfFileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfFileMapper {
    long countByExample(CfFileExample example);

    int deleteByExample(CfFileExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfFile record);

    int insertSelective(CfFile record);

    List<CfFile> selectByExample(CfFileExample example);

    CfFile selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfFile row, @Param("example") CfFileExample example);

    int updateByExample(@Param("row") CfFile row, @Param("example") CfFileExample example);

    int updateByPrimaryKeySelective(CfFile row);

    int updateByPrimaryKey(CfFile row);
}
