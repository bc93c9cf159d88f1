/*
 * Declares MyBatis statements for PmPracticeTask rows, addressed by one String id or by the
 * criteria of a PmPracticeTaskExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PmPracticeTask;
import com.welrarel.practice.model.PmPracticeTaskExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmPracticeTaskMapper {
    long countByExample(PmPracticeTaskExample example);

    int deleteByExample(PmPracticeTaskExample example);

    /**
     * Returns 1 when the row was removed and 0 when no row has this id.
     */
    int deleteByPrimaryKey(String id);

    int insert(PmPracticeTask row);

    int insertSelective(PmPracticeTask row);

    List<PmPracticeTask> selectByExample(PmPracticeTaskExample example);

    /**
     * MyBatis returns null when no row has the id.
     */
    PmPracticeTask selectByPrimaryKey(String id);

    /**
     * MyBatis binds these two arguments for the SQL under the names row and example.
     */
    int updateByExampleSelective(@Param("row") PmPracticeTask row, @Param("example") PmPracticeTaskExample example);

    int updateByExample(@Param("row") PmPracticeTask row, @Param("example") PmPracticeTaskExample example);

    int updateByPrimaryKeySelective(PmPracticeTask row);

    int updateByPrimaryKey(PmPracticeTask row);
}
