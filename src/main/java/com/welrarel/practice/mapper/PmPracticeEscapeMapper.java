/*
 * Declares MyBatis statements for PmPracticeEscape rows, each working either on one String id or
 * on the criteria held in a PmPracticeEscapeExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmPracticeEscape;
import com.welrarel.practice.model.PmPracticeEscapeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmPracticeEscapeMapper {
    long countByExample(PmPracticeEscapeExample example);

    int deleteByExample(PmPracticeEscapeExample example);

    int deleteByPrimaryKey(String id);

    int insert(PmPracticeEscape row);

    int insertSelective(PmPracticeEscape row);

    List<PmPracticeEscape> selectByExampleWithBLOBs(PmPracticeEscapeExample example);

    List<PmPracticeEscape> selectByExample(PmPracticeEscapeExample example);

    /**
     * MyBatis returns null when no row has the id.
     */
    PmPracticeEscape selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PmPracticeEscape row, @Param("example") PmPracticeEscapeExample example);

    int updateByExampleWithBLOBs(@Param("row") PmPracticeEscape row, @Param("example") PmPracticeEscapeExample example);

    int updateByExample(@Param("row") PmPracticeEscape row, @Param("example") PmPracticeEscapeExample example);

    int updateByPrimaryKeySelective(PmPracticeEscape row);

    /**
     * Shares its signature with updateByPrimaryKey and updateByPrimaryKeySelective, so the
     * compiler cannot catch a call to the wrong one of the three.
     */
    int updateByPrimaryKeyWithBLOBs(PmPracticeEscape row);

    int updateByPrimaryKey(PmPracticeEscape row);
}
