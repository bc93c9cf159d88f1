/*
 * Declares the MyBatis operations on SysTask records, reached by a String id or a SysTaskExample.
 * The select and update methods come as plain and WithBLOBs forms, which are separate mapped
 * statements using the same SysTask type.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysTask;
import com.welrarel.practice.model.SysTaskExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysTaskMapper {

    long countByExample(SysTaskExample example);

    int deleteByExample(SysTaskExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysTask record);

    int insertSelective(SysTask record);

    /**
     * Callers choose this or selectByExample per call. Both take a SysTaskExample and return a
     * SysTask list, and they differ only in their mapped statement.
     */
    List<SysTask> selectByExampleWithBLOBs(SysTaskExample example);

    List<SysTask> selectByExample(SysTaskExample example);

    SysTask selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysTask record, @Param("example") SysTaskExample example);

    int updateByExampleWithBLOBs(@Param("row") SysTask record, @Param("example") SysTaskExample example);

    int updateByExample(@Param("row") SysTask record, @Param("example") SysTaskExample example);

    int updateByPrimaryKeySelective(SysTask record);

    /**
     * The target id comes from the record. This form runs a different statement from
     * updateByPrimaryKey, though both take the same type.
     */
    int updateByPrimaryKeyWithBLOBs(SysTask record);

    int updateByPrimaryKey(SysTask record);
}
