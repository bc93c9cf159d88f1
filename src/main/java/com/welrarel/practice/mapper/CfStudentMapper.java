/*
 * Declares the MyBatis statements for CfStudent rows keyed by a String id. MyBatis builds the
 * implementation at runtime and binds each method by name to a mapped statement, so renaming a
 * method, or moving the interface to another package, breaks that binding.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.CfStudentExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfStudentMapper {
    long countByExample(CfStudentExample example);

    int deleteByExample(CfStudentExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfStudent row);

    int insertSelective(CfStudent row);

    List<CfStudent> selectByExample(CfStudentExample example);

    CfStudent selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfStudent row, @Param("example") CfStudentExample example);

    int updateByExample(@Param("row") CfStudent row, @Param("example") CfStudentExample example);

    int updateByPrimaryKeySelective(CfStudent row);

    int updateByPrimaryKey(CfStudent row);
}
