/*
 * MyBatis mapper for SysUserCfPracticeBase rows keyed by a String id. Callers pick one row by id
 * or a set of rows through a SysUserCfPracticeBaseExample, and the write methods report
 * affected-row counts.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysUserCfPracticeBase;
import com.welrarel.practice.model.SysUserCfPracticeBaseExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysUserCfPracticeBaseMapper {
    long countByExample(SysUserCfPracticeBaseExample example);

    int deleteByExample(SysUserCfPracticeBaseExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysUserCfPracticeBase record);

    int insertSelective(SysUserCfPracticeBase record);

    /**
     * Returns an empty list rather than null when nothing matches, as MyBatis does for list
     * results.
     */
    List<SysUserCfPracticeBase> selectByExample(SysUserCfPracticeBaseExample example);

    SysUserCfPracticeBase selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysUserCfPracticeBase record, @Param("example") SysUserCfPracticeBaseExample example);

    /**
     * The record and the criteria are bound as row and example, and the mapped SQL depends on
     * those two names.
     */
    int updateByExample(@Param("row") SysUserCfPracticeBase record, @Param("example") SysUserCfPracticeBaseExample example);

    int updateByPrimaryKeySelective(SysUserCfPracticeBase record);

    int updateByPrimaryKey(SysUserCfPracticeBase record);
}
