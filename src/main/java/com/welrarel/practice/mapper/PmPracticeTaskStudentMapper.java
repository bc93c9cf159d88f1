/*
 * Declares MyBatis statements for PmPracticeTaskStudent rows keyed by a String id. Every operation
 * is also available over the rows matched by a PmPracticeTaskStudentExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmPracticeTaskStudent;
import com.welrarel.practice.model.PmPracticeTaskStudentExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmPracticeTaskStudentMapper {
    /**
     * Returns the count as a long, unlike the int results of the writes.
     */
    long countByExample(PmPracticeTaskStudentExample example);

    int deleteByExample(PmPracticeTaskStudentExample example);

    /**
     * Returns 0 when no row has this id.
     */
    int deleteByPrimaryKey(String id);

    int insert(PmPracticeTaskStudent row);

    int insertSelective(PmPracticeTaskStudent row);

    List<PmPracticeTaskStudent> selectByExample(PmPracticeTaskStudentExample example);

    /**
     * Returns null, not an exception, when no row has this id.
     */
    PmPracticeTaskStudent selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PmPracticeTaskStudent row,
            @Param("example") PmPracticeTaskStudentExample example);

    /**
     * Applies the given row to every row the example matches; the result is how many rows changed.
     */
    int updateByExample(@Param("row") PmPracticeTaskStudent row, @Param("example") PmPracticeTaskStudentExample example);

    int updateByPrimaryKeySelective(PmPracticeTaskStudent row);

    int updateByPrimaryKey(PmPracticeTaskStudent row);
}
