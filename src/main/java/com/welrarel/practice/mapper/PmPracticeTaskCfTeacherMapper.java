/*
 * Declares MyBatis statements for rows whose only record type is PmPracticeTaskCfTeacherKey. There
 * is no select or update by key: rows are found by example, and inserted or removed as whole keys.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmPracticeTaskCfTeacherExample;
import com.welrarel.practice.model.PmPracticeTaskCfTeacherKey;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmPracticeTaskCfTeacherMapper {
    long countByExample(PmPracticeTaskCfTeacherExample example);

    int deleteByExample(PmPracticeTaskCfTeacherExample example);

    /**
     * Takes the whole key object, not a single id.
     */
    int deleteByPrimaryKey(PmPracticeTaskCfTeacherKey key);

    int insert(PmPracticeTaskCfTeacherKey row);

    int insertSelective(PmPracticeTaskCfTeacherKey row);

    List<PmPracticeTaskCfTeacherKey> selectByExample(PmPracticeTaskCfTeacherExample example);

    int updateByExampleSelective(@Param("row") PmPracticeTaskCfTeacherKey row,
            @Param("example") PmPracticeTaskCfTeacherExample example);

    int updateByExample(@Param("row") PmPracticeTaskCfTeacherKey row,
            @Param("example") PmPracticeTaskCfTeacherExample example);
}
