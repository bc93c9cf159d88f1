/*
 * Declares the MyBatis operations on SysRole records, reached either by a String id or by a
 * SysRoleExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysRole;
import com.welrarel.practice.model.SysRoleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysRoleMapper {

    long countByExample(SysRoleExample example);

    int deleteByExample(SysRoleExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysRole record);

    int insertSelective(SysRole record);

    List<SysRole> selectByExample(SysRoleExample example);

    /**
     * Returns one record, or null when no row has this id. More than one matching row makes
     * MyBatis raise an error.
     */
    SysRole selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysRole record, @Param("example") SysRoleExample example);

    int updateByExample(@Param("row") SysRole record, @Param("example") SysRoleExample example);

    int updateByPrimaryKeySelective(SysRole record);

    int updateByPrimaryKey(SysRole record);
}
