/*
 * Declares the MyBatis operations on SysMenu records, reached either by a String id or by a
 * SysMenuExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysMenu;
import com.welrarel.practice.model.SysMenuExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysMenuMapper {

    long countByExample(SysMenuExample example);

    int deleteByExample(SysMenuExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysMenu record);

    /**
     * Shares its record type with insert but is a separate mapped statement, and that statement
     * decides which columns are written.
     */
    int insertSelective(SysMenu record);

    List<SysMenu> selectByExample(SysMenuExample example);

    SysMenu selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysMenu record, @Param("example") SysMenuExample example);

    int updateByExample(@Param("row") SysMenu record, @Param("example") SysMenuExample example);

    int updateByPrimaryKeySelective(SysMenu record);

    int updateByPrimaryKey(SysMenu record);
}
