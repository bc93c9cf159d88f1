/*
 * Declares the MyBatis operations on ScPracticeScoreAlternationDetail records, reached either by a
 * String id or by a ScPracticeScoreAlternationDetailExample for counting, selecting, updating and
 * deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.ScPracticeScoreAlternationDetail;
import com.welrarel.practice.model.ScPracticeScoreAlternationDetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ScPracticeScoreAlternationDetailMapper {

    long countByExample(ScPracticeScoreAlternationDetailExample example);

    int deleteByExample(ScPracticeScoreAlternationDetailExample example);

    int deleteByPrimaryKey(String id);

    int insert(ScPracticeScoreAlternationDetail record);

    int insertSelective(ScPracticeScoreAlternationDetail record);

    List<ScPracticeScoreAlternationDetail> selectByExample(ScPracticeScoreAlternationDetailExample example);

    ScPracticeScoreAlternationDetail selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") ScPracticeScoreAlternationDetail record, @Param("example") ScPracticeScoreAlternationDetailExample example);

    int updateByExample(@Param("row") ScPracticeScoreAlternationDetail record, @Param("example") ScPracticeScoreAlternationDetailExample example);

    int updateByPrimaryKeySelective(ScPracticeScoreAlternationDetail record);

    int updateByPrimaryKey(ScPracticeScoreAlternationDetail record);
}
