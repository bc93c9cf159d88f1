/*
 * MyBatis mapper for SysUserCfMajor rows with a String primary key. Every operation works either
 * on one row by key or on the rows a SysUserCfMajorExample selects.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysUserCfMajor;
import com.welrarel.practice.model.SysUserCfMajorExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysUserCfMajorMapper {
    long countByExample(SysUserCfMajorExample example);

    int deleteByExample(SysUserCfMajorExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysUserCfMajor record);

    int insertSelective(SysUserCfMajor record);

    List<SysUserCfMajor> selectByExample(SysUserCfMajorExample example);

    SysUserCfMajor selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysUserCfMajor record, @Param("example") SysUserCfMajorExample example);

    int updateByExample(@Param("row") SysUserCfMajor record, @Param("example") SysUserCfMajorExample example);

    int updateByPrimaryKeySelective(SysUserCfMajor record);

    int updateByPrimaryKey(SysUserCfMajor record);
}
