/*
 * Declares the MyBatis operations on PrMonthlyReport records, reached either by a String id or by
 * a PrMonthlyReportExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PrMonthlyReport;
import com.welrarel.practice.model.PrMonthlyReportExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PrMonthlyReportMapper {

    /**
     * Returns long rather than int, so the number of matching rows is not limited to the int
     * range.
     */
    long countByExample(PrMonthlyReportExample example);

    int deleteByExample(PrMonthlyReportExample example);

    int deleteByPrimaryKey(String id);

    int insert(PrMonthlyReport record);

    int insertSelective(PrMonthlyReport record);

    List<PrMonthlyReport> selectByExample(PrMonthlyReportExample example);

    PrMonthlyReport selectByPrimaryKey(String id);

    /**
     * Takes the record as row and the criteria as example and returns the count of rows changed.
     */
    int updateByExampleSelective(@Param("row") PrMonthlyReport record, @Param("example") PrMonthlyReportExample example);

    int updateByExample(@Param("row") PrMonthlyReport record, @Param("example") PrMonthlyReportExample example);

    int updateByPrimaryKeySelective(PrMonthlyReport record);

    int updateByPrimaryKey(PrMonthlyReport record);
}
