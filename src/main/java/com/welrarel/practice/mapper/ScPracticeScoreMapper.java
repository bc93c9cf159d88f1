/*
 * Declares the MyBatis operations on ScPracticeScore records, reached either by a String id or by
 * a ScPracticeScoreExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.ScPracticeScore;
import com.welrarel.practice.model.ScPracticeScoreExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ScPracticeScoreMapper {

    long countByExample(ScPracticeScoreExample example);

    int deleteByExample(ScPracticeScoreExample example);

    int deleteByPrimaryKey(String id);

    int insert(ScPracticeScore record);

    int insertSelective(ScPracticeScore record);

    List<ScPracticeScore> selectByExample(ScPracticeScoreExample example);

    ScPracticeScore selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") ScPracticeScore record, @Param("example") ScPracticeScoreExample example);

    int updateByExample(@Param("row") ScPracticeScore record, @Param("example") ScPracticeScoreExample example);

    /**
     * The only argument is the record, so the target row's id must already be set on it. The
     * result is the number of rows updated.
     */
    int updateByPrimaryKeySelective(ScPracticeScore record);

    int updateByPrimaryKey(ScPracticeScore record);
}
