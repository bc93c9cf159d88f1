/*
 * Declares the MyBatis operations on SysAnnouncementSysRoleKey records, a type that serves as both
 * the stored row and its key. For that reason there is no select or update by key, and lookups and
 * changes go by SysAnnouncementSysRoleExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysAnnouncementSysRoleExample;
import com.welrarel.practice.model.SysAnnouncementSysRoleKey;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysAnnouncementSysRoleMapper {

    long countByExample(SysAnnouncementSysRoleExample example);

    int deleteByExample(SysAnnouncementSysRoleExample example);

    /**
     * Accepts the same type that insert stores and selectByExample returns. A value read back can
     * therefore be passed here directly.
     */
    int deleteByPrimaryKey(SysAnnouncementSysRoleKey key);

    int insert(SysAnnouncementSysRoleKey record);

    int insertSelective(SysAnnouncementSysRoleKey record);

    List<SysAnnouncementSysRoleKey> selectByExample(SysAnnouncementSysRoleExample example);

    int updateByExampleSelective(@Param("row") SysAnnouncementSysRoleKey record, @Param("example") SysAnnouncementSysRoleExample example);

    int updateByExample(@Param("row") SysAnnouncementSysRoleKey record, @Param("example") SysAnnouncementSysRoleExample example);
}
