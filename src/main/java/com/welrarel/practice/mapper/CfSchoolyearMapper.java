/*
 * Declares the MyBatis operations for CfSchoolyear rows keyed by a String id. It counts, deletes,
 * inserts, selects and updates them, either by primary key or by a CfSchoolyearExample filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfSchoolyear;
import com.welrarel.practice.model.CfSchoolyearExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfSchoolyearMapper
{
    long countByExample(CfSchoolyearExample example);

    int deleteByExample(CfSchoolyearExample example);

    int deleteByPrimaryKey(String id);

    /**
     * The int result is the inserted row count MyBatis reports, not a generated key.
     */
    int insert(CfSchoolyear record);

    int insertSelective(CfSchoolyear record);

    List<CfSchoolyear> selectByExample(CfSchoolyearExample example);

    CfSchoolyear selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfSchoolyear row, @Param("example") CfSchoolyearExample example);

    int updateByExample(@Param("row") CfSchoolyear row, @Param("example") CfSchoolyearExample example);

    int updateByPrimaryKeySelective(CfSchoolyear row);

    int updateByPrimaryKey(CfSchoolyear row);
}
