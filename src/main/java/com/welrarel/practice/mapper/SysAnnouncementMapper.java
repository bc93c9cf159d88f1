/*
 * Declares the MyBatis operations on SysAnnouncement records, reached either by a String id or by
 * a SysAnnouncementExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysAnnouncement;
import com.welrarel.practice.model.SysAnnouncementExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis binds each method here to the mapped statement with the same id, inside the namespace
 * named after this interface.
 */
public interface SysAnnouncementMapper {

    long countByExample(SysAnnouncementExample example);

    int deleteByExample(SysAnnouncementExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysAnnouncement record);

    int insertSelective(SysAnnouncement record);

    List<SysAnnouncement> selectByExample(SysAnnouncementExample example);

    SysAnnouncement selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysAnnouncement record, @Param("example") SysAnnouncementExample example);

    int updateByExample(@Param("row") SysAnnouncement record, @Param("example") SysAnnouncementExample example);

    int updateByPrimaryKeySelective(SysAnnouncement record);

    int updateByPrimaryKey(SysAnnouncement record);
}
