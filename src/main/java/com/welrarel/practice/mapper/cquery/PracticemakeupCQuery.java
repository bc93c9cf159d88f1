/*
 * MyBatis query returning PracticemakeupModel rows filtered by ten named arguments covering
 * student, college, school year, class, practice type, announce status, record status and record
 * id.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practicemakeup.PracticemakeupModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * announceStatusID and recordStatus are Integers, and every other filter is a String.
 */
public interface PracticemakeupCQuery {
    /**
     * 获取顶岗补充实习记录列表
     *
     * @return 顶岗实习补充记录model
     */
    List<PracticemakeupModel> getList(@Param("studentName") String studentName, @Param("studentCode") String studentCode, @Param("collegeID") String collegeID, @Param("schoolYearID") String schoolYearID, @Param("majorClassID") String majorClassID, @Param("practiceTypeID") String practiceTypeID, @Param("announceStatusID") Integer announceStatusID, @Param("studentID") String studentID, @Param("recordStatus") Integer recordStatus, @Param("id") String id);

}
