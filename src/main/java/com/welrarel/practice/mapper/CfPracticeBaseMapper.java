/*
 * Declares the MyBatis data access for CfPracticeBase rows keyed by a String id. Rows are counted,
 * deleted, inserted, selected and updated, either by primary key or by a CfPracticeBaseExample
 * filter, with WithBLOBs variants that are separate statements.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.model.CfPracticeBaseExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfPracticeBaseMapper {
    long countByExample(CfPracticeBaseExample example);

    int deleteByExample(CfPracticeBaseExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfPracticeBase record);

    int insertSelective(CfPracticeBase record);

    List<CfPracticeBase> selectByExampleWithBLOBs(CfPracticeBaseExample example);

    List<CfPracticeBase> selectByExample(CfPracticeBaseExample example);

    CfPracticeBase selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfPracticeBase row, @Param("example") CfPracticeBaseExample example);

    int updateByExampleWithBLOBs(@Param("row") CfPracticeBase row, @Param("example") CfPracticeBaseExample example);

    int updateByExample(@Param("row") CfPracticeBase row, @Param("example") CfPracticeBaseExample example);

    int updateByPrimaryKeySelective(CfPracticeBase row);

    /**
     * This is bound to a different statement id from updateByPrimaryKey, so the two run
     * independent SQL.
     */
    int updateByPrimaryKeyWithBLOBs(CfPracticeBase row);

    int updateByPrimaryKey(CfPracticeBase row);
}
