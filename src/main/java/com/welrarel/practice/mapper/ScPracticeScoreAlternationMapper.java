/*
 * Declares the MyBatis operations on ScPracticeScoreAlternation records, reached either by a
 * String id or by a ScPracticeScoreAlternationExample for counting, selecting, updating and
 * deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.ScPracticeScoreAlternation;
import com.welrarel.practice.model.ScPracticeScoreAlternationExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ScPracticeScoreAlternationMapper {

    long countByExample(ScPracticeScoreAlternationExample example);

    int deleteByExample(ScPracticeScoreAlternationExample example);

    int deleteByPrimaryKey(String id);

    int insert(ScPracticeScoreAlternation record);

    int insertSelective(ScPracticeScoreAlternation record);

    List<ScPracticeScoreAlternation> selectByExample(ScPracticeScoreAlternationExample example);

    ScPracticeScoreAlternation selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") ScPracticeScoreAlternation record, @Param("example") ScPracticeScoreAlternationExample example);

    /**
     * Uses the same row and example names as updateByExampleSelective but runs a separate mapped
     * statement. Before switching between the two, check which columns each statement writes.
     */
    int updateByExample(@Param("row") ScPracticeScoreAlternation record, @Param("example") ScPracticeScoreAlternationExample example);

    int updateByPrimaryKeySelective(ScPracticeScoreAlternation record);

    int updateByPrimaryKey(ScPracticeScoreAlternation record);
}
