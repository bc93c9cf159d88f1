/*
 * Declares the MyBatis operations for CfPosition rows keyed by a String id. Rows are counted,
 * deleted, inserted, selected and updated, either by primary key or by a CfPositionExample filter,
 * and some reads and writes have WithBLOBs variants.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPositionExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfPositionMapper {
    long countByExample(CfPositionExample example);

    int deleteByExample(CfPositionExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfPosition record);

    int insertSelective(CfPosition record);

    /**
     * This method and selectByExample are separate mapped statements, so keep both in step when a
     * query changes.
     */
    List<CfPosition> selectByExampleWithBLOBs(CfPositionExample example);

    List<CfPosition> selectByExample(CfPositionExample example);

    CfPosition selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfPosition row, @Param("example") CfPositionExample example);

    int updateByExampleWithBLOBs(@Param("row") CfPosition row, @Param("example") CfPositionExample example);

    int updateByExample(@Param("row") CfPosition row, @Param("example") CfPositionExample example);

    int updateByPrimaryKeySelective(CfPosition row);

    int updateByPrimaryKeyWithBLOBs(CfPosition row);

    int updateByPrimaryKey(CfPosition row);
}
