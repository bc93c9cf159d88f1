/*
 * MyBatis mapper for SysUserSysRoleKey rows, whose identity is the whole key object. It has no
 * select or update by primary key, so a single row is read or changed only through an example.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysUserSysRoleExample;
import com.welrarel.practice.model.SysUserSysRoleKey;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysUserSysRoleMapper {
    long countByExample(SysUserSysRoleExample example);

    int deleteByExample(SysUserSysRoleExample example);

    /**
     * The whole key object is the only argument, and the mapped SQL reads its properties directly.
     */
    int deleteByPrimaryKey(SysUserSysRoleKey key);

    int insert(SysUserSysRoleKey record);

    int insertSelective(SysUserSysRoleKey record);

    List<SysUserSysRoleKey> selectByExample(SysUserSysRoleExample example);

    int updateByExampleSelective(@Param("row") SysUserSysRoleKey record, @Param("example") SysUserSysRoleExample example);

    int updateByExample(@Param("row") SysUserSysRoleKey record, @Param("example") SysUserSysRoleExample example);
}
