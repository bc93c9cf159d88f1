/*
 * Maps CfTeacher rows to MyBatis statements, and each method is matched by its name to a statement
 * in the mapper's namespace.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfTeacher;
import com.welrarel.practice.model.CfTeacherExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfTeacherMapper {
    /**
     * Returns a long row count for the criteria in the example, while the delete and update
     * methods return int affected-row counts.
     */
    long countByExample(CfTeacherExample example);

    int deleteByExample(CfTeacherExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfTeacher row);

    int insertSelective(CfTeacher row);

    List<CfTeacher> selectByExample(CfTeacherExample example);

    /**
     * Returns null, not an exception, when no row matches the id.
     */
    CfTeacher selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfTeacher row, @Param("example") CfTeacherExample example);

    int updateByExample(@Param("row") CfTeacher row, @Param("example") CfTeacherExample example);

    int updateByPrimaryKeySelective(CfTeacher row);

    int updateByPrimaryKey(CfTeacher row);
}
