/*
 * Declares the MyBatis operations on SysAnnouncementSysUserKey records, the one type used both as
 * the stored row and as the key. Reads and updates go only through SysAnnouncementSysUserExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysAnnouncementSysUserExample;
import com.welrarel.practice.model.SysAnnouncementSysUserKey;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysAnnouncementSysUserMapper {

    long countByExample(SysAnnouncementSysUserExample example);

    int deleteByExample(SysAnnouncementSysUserExample example);

    /**
     * Returns 0 when no row matches the given key, and otherwise the number of rows deleted.
     */
    int deleteByPrimaryKey(SysAnnouncementSysUserKey key);

    int insert(SysAnnouncementSysUserKey record);

    int insertSelective(SysAnnouncementSysUserKey record);

    List<SysAnnouncementSysUserKey> selectByExample(SysAnnouncementSysUserExample example);

    int updateByExampleSelective(@Param("row") SysAnnouncementSysUserKey record, @Param("example") SysAnnouncementSysUserExample example);

    int updateByExample(@Param("row") SysAnnouncementSysUserKey record, @Param("example") SysAnnouncementSysUserExample example);
}
