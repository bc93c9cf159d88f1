/*
 * Declares the MyBatis operations on SysDictionary records, reached either by a String id or by a
 * SysDictionaryExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysDictionary;
import com.welrarel.practice.model.SysDictionaryExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysDictionaryMapper {

    /**
     * Takes the same SysDictionaryExample type as selectByExample, so one criteria object can
     * serve both a count and a fetch.
     */
    long countByExample(SysDictionaryExample example);

    int deleteByExample(SysDictionaryExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysDictionary record);

    int insertSelective(SysDictionary record);

    List<SysDictionary> selectByExample(SysDictionaryExample example);

    SysDictionary selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysDictionary record, @Param("example") SysDictionaryExample example);

    int updateByExample(@Param("row") SysDictionary record, @Param("example") SysDictionaryExample example);

    int updateByPrimaryKeySelective(SysDictionary record);

    int updateByPrimaryKey(SysDictionary record);
}
