/*
 * MyBatis mapper for SysUserCfMajorClass rows. It counts, deletes, selects and updates either by a
 * SysUserCfMajorClassExample criteria object or by the String primary key, and insert takes a
 * whole record.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysUserCfMajorClass;
import com.welrarel.practice.model.SysUserCfMajorClassExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysUserCfMajorClassMapper {
    long countByExample(SysUserCfMajorClassExample example);

    int deleteByExample(SysUserCfMajorClassExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysUserCfMajorClass record);

    int insertSelective(SysUserCfMajorClass record);

    /**
     * MyBatis returns an empty list, not null, when the example matches no rows.
     */
    List<SysUserCfMajorClass> selectByExample(SysUserCfMajorClassExample example);

    SysUserCfMajorClass selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysUserCfMajorClass record, @Param("example") SysUserCfMajorClassExample example);

    int updateByExample(@Param("row") SysUserCfMajorClass record, @Param("example") SysUserCfMajorClassExample example);

    int updateByPrimaryKeySelective(SysUserCfMajorClass record);

    int updateByPrimaryKey(SysUserCfMajorClass record);
}
