/*
 * MyBatis mapper for SysUserCfMajorGrade rows keyed by a String id. Reads, updates and deletes go
 * through that id or through a SysUserCfMajorGradeExample, and the int results are affected-row
 * counts.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysUserCfMajorGrade;
import com.welrarel.practice.model.SysUserCfMajorGradeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysUserCfMajorGradeMapper {
    long countByExample(SysUserCfMajorGradeExample example);

    int deleteByExample(SysUserCfMajorGradeExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysUserCfMajorGrade record);

    int insertSelective(SysUserCfMajorGrade record);

    List<SysUserCfMajorGrade> selectByExample(SysUserCfMajorGradeExample example);

    SysUserCfMajorGrade selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysUserCfMajorGrade record, @Param("example") SysUserCfMajorGradeExample example);

    int updateByExample(@Param("row") SysUserCfMajorGrade record, @Param("example") SysUserCfMajorGradeExample example);

    int updateByPrimaryKeySelective(SysUserCfMajorGrade record);

    int updateByPrimaryKey(SysUserCfMajorGrade record);
}
