/*
 * Declares MyBatis statements for PlPracticePlan rows. Unlike the major mapper, a single
 * PlPracticePlan type serves both the plain and the WithBLOBs selects and updates, so callers
 * choose the statement by picking the method, not the type.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PlPracticePlan;
import com.welrarel.practice.model.PlPracticePlanExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlPracticePlanMapper {
    long countByExample(PlPracticePlanExample example);

    int deleteByExample(PlPracticePlanExample example);

    int deleteByPrimaryKey(String id);

    int insert(PlPracticePlan row);

    int insertSelective(PlPracticePlan row);

    /**
     * Returns the same element type as selectByExample; the two differ only in which mapped
     * statement runs.
     */
    List<PlPracticePlan> selectByExampleWithBLOBs(PlPracticePlanExample example);

    List<PlPracticePlan> selectByExample(PlPracticePlanExample example);

    PlPracticePlan selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PlPracticePlan row, @Param("example") PlPracticePlanExample example);

    int updateByExampleWithBLOBs(@Param("row") PlPracticePlan row, @Param("example") PlPracticePlanExample example);

    int updateByExample(@Param("row") PlPracticePlan row, @Param("example") PlPracticePlanExample example);

    int updateByPrimaryKeySelective(PlPracticePlan row);

    /**
     * Shares its signature with updateByPrimaryKey and updateByPrimaryKeySelective, so only the
     * method name picks among the three.
     */
    int updateByPrimaryKeyWithBLOBs(PlPracticePlan row);

    int updateByPrimaryKey(PlPracticePlan row);
}
