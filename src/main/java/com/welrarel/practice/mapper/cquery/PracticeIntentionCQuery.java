/*
 * MyBatis query listing PracticeIntentionModel rows for a student, narrowed by
 * practiceTaskStudentID and by the Integer writeStatus.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practive.intention.PracticeIntentionModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PracticeIntentionCQuery {
    /**
     * 获取实习意向列表
     *
     * @return 顶岗实习model
     */
    List<PracticeIntentionModel> selectIntentionList(@Param("studentID") String studentID, @Param("practiceTaskStudentID") String practiceTaskStudentID, @Param("writeStatus") Integer writeStatus);
}
