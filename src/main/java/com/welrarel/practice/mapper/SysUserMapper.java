/*
 * MyBatis mapper for SysUser rows keyed by a String id. It offers count, delete, insert, select
 * and update, each either by example criteria or by primary key, and write methods return how many
 * rows changed.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysUser;
import com.welrarel.practice.model.SysUserExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysUserMapper {
    long countByExample(SysUserExample example);

    int deleteByExample(SysUserExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysUser record);

    int insertSelective(SysUser record);

    List<SysUser> selectByExample(SysUserExample example);

    /**
     * Yields null when no user has the given id.
     */
    SysUser selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysUser record, @Param("example") SysUserExample example);

    int updateByExample(@Param("row") SysUser record, @Param("example") SysUserExample example);

    int updateByPrimaryKeySelective(SysUser record);

    int updateByPrimaryKey(SysUser record);
}
