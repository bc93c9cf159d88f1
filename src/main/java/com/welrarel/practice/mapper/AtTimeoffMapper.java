/*
 * Declares the MyBatis data access for AtTimeoff rows keyed by a String id. Rows can be counted,
 * deleted, inserted, selected and updated, either by primary key or through an AtTimeoffExample
 * filter, with WithBLOBs variants of some calls.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.AtTimeoff;
import com.welrarel.practice.model.AtTimeoffExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AtTimeoffMapper {
    long countByExample(AtTimeoffExample example);

    int deleteByExample(AtTimeoffExample example);

    int deleteByPrimaryKey(String id);

    int insert(AtTimeoff record);

    int insertSelective(AtTimeoff record);

    List<AtTimeoff> selectByExampleWithBLOBs(AtTimeoffExample example);

    List<AtTimeoff> selectByExample(AtTimeoffExample example);

    /**
     * Returns null when no row has this id; MyBatis throws if the statement yields more than one
     * row.
     */
    AtTimeoff selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") AtTimeoff row, @Param("example") AtTimeoffExample example);

    int updateByExampleWithBLOBs(@Param("row") AtTimeoff row, @Param("example") AtTimeoffExample example);

    int updateByExample(@Param("row") AtTimeoff row, @Param("example") AtTimeoffExample example);

    int updateByPrimaryKeySelective(AtTimeoff row);

    int updateByPrimaryKeyWithBLOBs(AtTimeoff row);

    int updateByPrimaryKey(AtTimeoff row);
}
