/*
 * Declares MyBatis statements for PmContract rows, addressed by a String id or by a
 * PmContractExample. The int results are affected-row counts from the database.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmContract;
import com.welrarel.practice.model.PmContractExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmContractMapper {
    long countByExample(PmContractExample example);

    int deleteByExample(PmContractExample example);

    int deleteByPrimaryKey(String id);

    int insert(PmContract row);

    int insertSelective(PmContract row);

    List<PmContract> selectByExample(PmContractExample example);

    PmContract selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PmContract row, @Param("example") PmContractExample example);

    int updateByExample(@Param("row") PmContract row, @Param("example") PmContractExample example);

    int updateByPrimaryKeySelective(PmContract row);

    int updateByPrimaryKey(PmContract row);
}
