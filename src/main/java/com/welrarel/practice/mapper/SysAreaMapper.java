/*
 * Declares the MyBatis operations on SysArea records, reached either by a String id or by a
 * SysAreaExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysArea;
import com.welrarel.practice.model.SysAreaExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysAreaMapper {

    long countByExample(SysAreaExample example);

    int deleteByExample(SysAreaExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysArea record);

    int insertSelective(SysArea record);

    List<SysArea> selectByExample(SysAreaExample example);

    /**
     * Yields null when the id matches no row. MyBatis raises an error if the statement returns
     * more than one row.
     */
    SysArea selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysArea record, @Param("example") SysAreaExample example);

    int updateByExample(@Param("row") SysArea record, @Param("example") SysAreaExample example);

    int updateByPrimaryKeySelective(SysArea record);

    int updateByPrimaryKey(SysArea record);
}
