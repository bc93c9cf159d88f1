/*
 * Declares the MyBatis operations on SysFunctionCode records, reached either by a String id or by
 * a SysFunctionCodeExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysFunctionCode;
import com.welrarel.practice.model.SysFunctionCodeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysFunctionCodeMapper {

    long countByExample(SysFunctionCodeExample example);

    int deleteByExample(SysFunctionCodeExample example);

    /**
     * Returns the number of rows deleted, 0 if the id was absent, so callers can tell a miss from
     * a success.
     */
    int deleteByPrimaryKey(String id);

    int insert(SysFunctionCode record);

    int insertSelective(SysFunctionCode record);

    List<SysFunctionCode> selectByExample(SysFunctionCodeExample example);

    SysFunctionCode selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysFunctionCode record, @Param("example") SysFunctionCodeExample example);

    int updateByExample(@Param("row") SysFunctionCode record, @Param("example") SysFunctionCodeExample example);

    int updateByPrimaryKeySelective(SysFunctionCode record);

    int updateByPrimaryKey(SysFunctionCode record);
}
