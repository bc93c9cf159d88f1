/*
 * Declares MyBatis statements for PmPracticePositionChange rows. Unlike some neighbouring mappers
 * it has no WithBLOBs variants, so there is one select per lookup style.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmPracticePositionChange;
import com.welrarel.practice.model.PmPracticePositionChangeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmPracticePositionChangeMapper {
    long countByExample(PmPracticePositionChangeExample example);

    int deleteByExample(PmPracticePositionChangeExample example);

    int deleteByPrimaryKey(String id);

    int insert(PmPracticePositionChange row);

    int insertSelective(PmPracticePositionChange row);

    /**
     * Returns an empty list when no row matches, as MyBatis does for list results.
     */
    List<PmPracticePositionChange> selectByExample(PmPracticePositionChangeExample example);

    /**
     * MyBatis throws rather than returning a row if more than one row comes back for the id.
     */
    PmPracticePositionChange selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PmPracticePositionChange row,
            @Param("example") PmPracticePositionChangeExample example);

    int updateByExample(@Param("row") PmPracticePositionChange row, @Param("example") PmPracticePositionChangeExample example);

    int updateByPrimaryKeySelective(PmPracticePositionChange row);

    int updateByPrimaryKey(PmPracticePositionChange row);
}
