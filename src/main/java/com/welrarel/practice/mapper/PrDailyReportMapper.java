/*
 * Declares the MyBatis operations on PrDailyReport records, reached either by a String id or by a
 * PrDailyReportExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PrDailyReport;
import com.welrarel.practice.model.PrDailyReportExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PrDailyReportMapper {

    long countByExample(PrDailyReportExample example);

    int deleteByExample(PrDailyReportExample example);

    int deleteByPrimaryKey(String id);

    int insert(PrDailyReport record);

    int insertSelective(PrDailyReport record);

    List<PrDailyReport> selectByExample(PrDailyReportExample example);

    /**
     * Returns a single record, so MyBatis yields null when no row has this id.
     */
    PrDailyReport selectByPrimaryKey(String id);

    /**
     * The record and the criteria are bound under the names row and example, and the mapped
     * statement must use those names.
     */
    int updateByExampleSelective(@Param("row") PrDailyReport record, @Param("example") PrDailyReportExample example);

    int updateByExample(@Param("row") PrDailyReport record, @Param("example") PrDailyReportExample example);

    int updateByPrimaryKeySelective(PrDailyReport record);

    int updateByPrimaryKey(PrDailyReport record);
}
