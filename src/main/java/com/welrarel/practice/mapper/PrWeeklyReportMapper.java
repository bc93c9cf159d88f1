/*
 * Declares the MyBatis operations on PrWeeklyReport records, reached either by a String id or by a
 * PrWeeklyReportExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PrWeeklyReport;
import com.welrarel.practice.model.PrWeeklyReportExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PrWeeklyReportMapper {

    long countByExample(PrWeeklyReportExample example);

    /**
     * Deletes the rows the example matches and returns how many were removed, which is 0 when none
     * matched.
     */
    int deleteByExample(PrWeeklyReportExample example);

    int deleteByPrimaryKey(String id);

    int insert(PrWeeklyReport record);

    int insertSelective(PrWeeklyReport record);

    List<PrWeeklyReport> selectByExample(PrWeeklyReportExample example);

    PrWeeklyReport selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PrWeeklyReport record, @Param("example") PrWeeklyReportExample example);

    int updateByExample(@Param("row") PrWeeklyReport record, @Param("example") PrWeeklyReportExample example);

    int updateByPrimaryKeySelective(PrWeeklyReport record);

    int updateByPrimaryKey(PrWeeklyReport record);
}
