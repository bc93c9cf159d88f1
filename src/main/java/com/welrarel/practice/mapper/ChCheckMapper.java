/*
 * Declares MyBatis statements for ChCheck rows, with plain and WithBLOBs forms of the example
 * select and of the updates. Both forms use the same ChCheck type, so the method name alone
 * decides which statement runs.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.ChCheck;
import com.welrarel.practice.model.ChCheckExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ChCheckMapper {
    long countByExample(ChCheckExample example);

    int deleteByExample(ChCheckExample example);

    int deleteByPrimaryKey(String id);

    int insert(ChCheck row);

    int insertSelective(ChCheck row);

    List<ChCheck> selectByExampleWithBLOBs(ChCheckExample example);

    List<ChCheck> selectByExample(ChCheckExample example);

    ChCheck selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") ChCheck row, @Param("example") ChCheckExample example);

    int updateByExampleWithBLOBs(@Param("row") ChCheck row, @Param("example") ChCheckExample example);

    /**
     * This is the form without BLOBs in its name; updateByExampleWithBLOBs has the same signature,
     * so the compiler cannot tell a call to the wrong one.
     */
    int updateByExample(@Param("row") ChCheck row, @Param("example") ChCheckExample example);

    int updateByPrimaryKeySelective(ChCheck row);

    int updateByPrimaryKeyWithBLOBs(ChCheck row);

    int updateByPrimaryKey(ChCheck row);
}
