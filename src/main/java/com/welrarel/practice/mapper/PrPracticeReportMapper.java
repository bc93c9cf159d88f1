/*
 * Declares the MyBatis operations on PrPracticeReport records, reached either by a String id or by
 * a PrPracticeReportExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PrPracticeReport;
import com.welrarel.practice.model.PrPracticeReportExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PrPracticeReportMapper {

    long countByExample(PrPracticeReportExample example);

    int deleteByExample(PrPracticeReportExample example);

    int deleteByPrimaryKey(String id);

    int insert(PrPracticeReport record);

    /**
     * Takes the same record type as insert but runs its own mapped statement, so which columns get
     * written depends on that statement and not on this signature.
     */
    int insertSelective(PrPracticeReport record);

    List<PrPracticeReport> selectByExample(PrPracticeReportExample example);

    PrPracticeReport selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PrPracticeReport record, @Param("example") PrPracticeReportExample example);

    int updateByExample(@Param("row") PrPracticeReport record, @Param("example") PrPracticeReportExample example);

    int updateByPrimaryKeySelective(PrPracticeReport record);

    int updateByPrimaryKey(PrPracticeReport record);
}
