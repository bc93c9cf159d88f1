/*
 * MyBatis mapper for SysUserCfCollege rows keyed by a String id. Each call acts on one row by that
 * id or on all rows a SysUserCfCollegeExample matches, and write calls return how many rows
 * changed.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysUserCfCollege;
import com.welrarel.practice.model.SysUserCfCollegeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysUserCfCollegeMapper {
    long countByExample(SysUserCfCollegeExample example);

    int deleteByExample(SysUserCfCollegeExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysUserCfCollege record);

    int insertSelective(SysUserCfCollege record);

    List<SysUserCfCollege> selectByExample(SysUserCfCollegeExample example);

    SysUserCfCollege selectByPrimaryKey(String id);

    /**
     * Both arguments are named so the mapped SQL can reach them as row and example, and renaming
     * either breaks that binding.
     */
    int updateByExampleSelective(@Param("row") SysUserCfCollege record, @Param("example") SysUserCfCollegeExample example);

    int updateByExample(@Param("row") SysUserCfCollege record, @Param("example") SysUserCfCollegeExample example);

    int updateByPrimaryKeySelective(SysUserCfCollege record);

    int updateByPrimaryKey(SysUserCfCollege record);
}
