/*
 * Declares the MyBatis operations on SysRoleSysMenuShortcutKey records, a type used both as the
 * stored row and as its key. Reads and updates therefore go only through
 * SysRoleSysMenuShortcutExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysRoleSysMenuShortcutExample;
import com.welrarel.practice.model.SysRoleSysMenuShortcutKey;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysRoleSysMenuShortcutMapper {

    long countByExample(SysRoleSysMenuShortcutExample example);

    int deleteByExample(SysRoleSysMenuShortcutExample example);

    int deleteByPrimaryKey(SysRoleSysMenuShortcutKey key);

    int insert(SysRoleSysMenuShortcutKey record);

    int insertSelective(SysRoleSysMenuShortcutKey record);

    List<SysRoleSysMenuShortcutKey> selectByExample(SysRoleSysMenuShortcutExample example);

    /**
     * Every change to stored values goes through these example-based updates, since this interface
     * has no update by key.
     */
    int updateByExampleSelective(@Param("row") SysRoleSysMenuShortcutKey record, @Param("example") SysRoleSysMenuShortcutExample example);

    int updateByExample(@Param("row") SysRoleSysMenuShortcutKey record, @Param("example") SysRoleSysMenuShortcutExample example);
}
