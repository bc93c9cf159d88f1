/*
 * Declares the MyBatis operations on SysDictionaryItem records, reached either by a String id or
 * by a SysDictionaryItemExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysDictionaryItem;
import com.welrarel.practice.model.SysDictionaryItemExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysDictionaryItemMapper {

    long countByExample(SysDictionaryItemExample example);

    int deleteByExample(SysDictionaryItemExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysDictionaryItem record);

    int insertSelective(SysDictionaryItem record);

    /**
     * MyBatis returns an empty list, not null, when nothing matches.
     */
    List<SysDictionaryItem> selectByExample(SysDictionaryItemExample example);

    SysDictionaryItem selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysDictionaryItem record, @Param("example") SysDictionaryItemExample example);

    int updateByExample(@Param("row") SysDictionaryItem record, @Param("example") SysDictionaryItemExample example);

    /**
     * The target id is read from the record, so it must be set before the call.
     */
    int updateByPrimaryKeySelective(SysDictionaryItem record);

    int updateByPrimaryKey(SysDictionaryItem record);
}
