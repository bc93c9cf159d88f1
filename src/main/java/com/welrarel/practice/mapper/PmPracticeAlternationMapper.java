/*
 * Declares MyBatis statements for PmPracticeAlternation rows, with plain and WithBLOBs forms of
 * the example select and of the example and key updates. One record type serves both forms.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmPracticeAlternation;
import com.welrarel.practice.model.PmPracticeAlternationExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmPracticeAlternationMapper {
    long countByExample(PmPracticeAlternationExample example);

    int deleteByExample(PmPracticeAlternationExample example);

    int deleteByPrimaryKey(String id);

    int insert(PmPracticeAlternation row);

    int insertSelective(PmPracticeAlternation row);

    /**
     * The two selects share the element type, so the caller chooses between the statements by
     * method name alone.
     */
    List<PmPracticeAlternation> selectByExampleWithBLOBs(PmPracticeAlternationExample example);

    List<PmPracticeAlternation> selectByExample(PmPracticeAlternationExample example);

    PmPracticeAlternation selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PmPracticeAlternation row,
            @Param("example") PmPracticeAlternationExample example);

    int updateByExampleWithBLOBs(@Param("row") PmPracticeAlternation row,
            @Param("example") PmPracticeAlternationExample example);

    /**
     * Has the same signature as updateByExampleWithBLOBs; swapping the two still compiles but runs
     * a different statement.
     */
    int updateByExample(@Param("row") PmPracticeAlternation row, @Param("example") PmPracticeAlternationExample example);

    int updateByPrimaryKeySelective(PmPracticeAlternation row);

    int updateByPrimaryKeyWithBLOBs(PmPracticeAlternation row);

    int updateByPrimaryKey(PmPracticeAlternation row);
}
