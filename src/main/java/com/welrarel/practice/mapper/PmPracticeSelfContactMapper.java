/*
 * Declares MyBatis statements for PmPracticeSelfContact rows, keyed by a String id and filterable
 * through a PmPracticeSelfContactExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmPracticeSelfContact;
import com.welrarel.practice.model.PmPracticeSelfContactExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmPracticeSelfContactMapper {
    /**
     * Counts the rows matching the example without loading them, and returns the count as a long.
     */
    long countByExample(PmPracticeSelfContactExample example);

    int deleteByExample(PmPracticeSelfContactExample example);

    int deleteByPrimaryKey(String id);

    int insert(PmPracticeSelfContact row);

    int insertSelective(PmPracticeSelfContact row);

    List<PmPracticeSelfContact> selectByExample(PmPracticeSelfContactExample example);

    PmPracticeSelfContact selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PmPracticeSelfContact row,
            @Param("example") PmPracticeSelfContactExample example);

    int updateByExample(@Param("row") PmPracticeSelfContact row, @Param("example") PmPracticeSelfContactExample example);

    int updateByPrimaryKeySelective(PmPracticeSelfContact row);

    int updateByPrimaryKey(PmPracticeSelfContact row);
}
