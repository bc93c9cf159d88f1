/*
 * Declares MyBatis statements for PmPracticeStudentIntention rows. Each read, write and delete
 * works either on one String id or on every row matched by a PmPracticeStudentIntentionExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmPracticeStudentIntention;
import com.welrarel.practice.model.PmPracticeStudentIntentionExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmPracticeStudentIntentionMapper {
    long countByExample(PmPracticeStudentIntentionExample example);

    /**
     * Deletes every row the example matches and returns how many were removed.
     */
    int deleteByExample(PmPracticeStudentIntentionExample example);

    int deleteByPrimaryKey(String id);

    int insert(PmPracticeStudentIntention row);

    int insertSelective(PmPracticeStudentIntention row);

    List<PmPracticeStudentIntention> selectByExample(PmPracticeStudentIntentionExample example);

    PmPracticeStudentIntention selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PmPracticeStudentIntention row,
            @Param("example") PmPracticeStudentIntentionExample example);

    /**
     * Changes every matching row at once; the int result tells how many rows were hit.
     */
    int updateByExample(@Param("row") PmPracticeStudentIntention row,
            @Param("example") PmPracticeStudentIntentionExample example);

    int updateByPrimaryKeySelective(PmPracticeStudentIntention row);

    int updateByPrimaryKey(PmPracticeStudentIntention row);
}
