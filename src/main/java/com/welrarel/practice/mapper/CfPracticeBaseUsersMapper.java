/*
 * Declares the MyBatis data access for CfPracticeBaseUsers rows keyed by a String id. Each call
 * counts, deletes, inserts, selects or updates, either by primary key or by a
 * CfPracticeBaseUsersExample filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfPracticeBaseUsers;
import com.welrarel.practice.model.CfPracticeBaseUsersExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfPracticeBaseUsersMapper
{
    long countByExample(CfPracticeBaseUsersExample example);

    int deleteByExample(CfPracticeBaseUsersExample example);

    int deleteByPrimaryKey(String id);

    int insert(CfPracticeBaseUsers record);

    int insertSelective(CfPracticeBaseUsers record);

    List<CfPracticeBaseUsers> selectByExample(CfPracticeBaseUsersExample example);

    CfPracticeBaseUsers selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfPracticeBaseUsers row, @Param("example") CfPracticeBaseUsersExample example);

    int updateByExample(@Param("row") CfPracticeBaseUsers row, @Param("example") CfPracticeBaseUsersExample example);

    int updateByPrimaryKeySelective(CfPracticeBaseUsers row);

    /**
     * Returns 0 when no row has the record's id, so nothing was changed.
     */
    int updateByPrimaryKey(CfPracticeBaseUsers row);
}
