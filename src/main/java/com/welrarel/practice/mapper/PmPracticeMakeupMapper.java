/*
 * Declares MyBatis statements for PmPracticeMakeup rows. The example select and the updates come
 * in plain and WithBLOBs forms, and MyBatis binds each method to the statement that shares its
 * name.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmPracticeMakeup;
import com.welrarel.practice.model.PmPracticeMakeupExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmPracticeMakeupMapper {
    long countByExample(PmPracticeMakeupExample example);

    int deleteByExample(PmPracticeMakeupExample example);

    int deleteByPrimaryKey(String id);

    int insert(PmPracticeMakeup row);

    int insertSelective(PmPracticeMakeup row);

    /**
     * Returns an empty list, not null, when nothing matches the example, as MyBatis does for list
     * results.
     */
    List<PmPracticeMakeup> selectByExampleWithBLOBs(PmPracticeMakeupExample example);

    List<PmPracticeMakeup> selectByExample(PmPracticeMakeupExample example);

    /**
     * Returns null when the id is absent.
     */
    PmPracticeMakeup selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PmPracticeMakeup row, @Param("example") PmPracticeMakeupExample example);

    int updateByExampleWithBLOBs(@Param("row") PmPracticeMakeup row, @Param("example") PmPracticeMakeupExample example);

    int updateByExample(@Param("row") PmPracticeMakeup row, @Param("example") PmPracticeMakeupExample example);

    int updateByPrimaryKeySelective(PmPracticeMakeup row);

    /**
     * Returns the affected-row count, which is 0 when nothing matches the key.
     */
    int updateByPrimaryKeyWithBLOBs(PmPracticeMakeup row);

    int updateByPrimaryKey(PmPracticeMakeup row);
}
