/*
 * MyBatis query that returns PracticeEscapeModel rows filtered by student name or code, task,
 * class, date range, status, student id and record id.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practiceescape.PracticeEscapeModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The record id is bound as id, and the date bounds and status are passed as Strings.
 */
public interface PracticeEscapeCQuery {
    /**
     * 获取逃脱记录列表
     *
     * @return 实习逃脱记录model
     */
    List<PracticeEscapeModel> getList(@Param("studentName") String studentName, @Param("studentCode") String studentCode, @Param("practiceTaskID") String practiceTaskID, @Param("majorClassID") String majorClassID, @Param("beiginDate") String beiginDate, @Param("endDate") String endDate, @Param("recordStatus") String recordStatus, @Param("studentID") String studentID, @Param("id") String id);
}
