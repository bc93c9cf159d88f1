/*
 * Declares MyBatis statements for practice plan major rows using two record types.
 * PlPracticePlanMajorWithBLOBs serves the inserts, the select by key, the selective and WithBLOBs
 * updates, and selectByExampleWithBLOBs. PlPracticePlanMajor serves the plain select by example
 * and the plain updates.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.PlPracticePlanMajor;
import com.welrarel.practice.model.PlPracticePlanMajorExample;
import com.welrarel.practice.model.PlPracticePlanMajorWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlPracticePlanMajorMapper {
    long countByExample(PlPracticePlanMajorExample example);

    int deleteByExample(PlPracticePlanMajorExample example);

    int deleteByPrimaryKey(String id);

    int insert(PlPracticePlanMajorWithBLOBs row);

    int insertSelective(PlPracticePlanMajorWithBLOBs row);

    List<PlPracticePlanMajorWithBLOBs> selectByExampleWithBLOBs(PlPracticePlanMajorExample example);

    /**
     * Returns the plain PlPracticePlanMajor type, whereas selectByExampleWithBLOBs and
     * selectByPrimaryKey return PlPracticePlanMajorWithBLOBs.
     */
    List<PlPracticePlanMajor> selectByExample(PlPracticePlanMajorExample example);

    PlPracticePlanMajorWithBLOBs selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") PlPracticePlanMajorWithBLOBs row,
            @Param("example") PlPracticePlanMajorExample example);

    int updateByExampleWithBLOBs(@Param("row") PlPracticePlanMajorWithBLOBs row,
            @Param("example") PlPracticePlanMajorExample example);

    int updateByExample(@Param("row") PlPracticePlanMajor row, @Param("example") PlPracticePlanMajorExample example);

    int updateByPrimaryKeySelective(PlPracticePlanMajorWithBLOBs row);

    int updateByPrimaryKeyWithBLOBs(PlPracticePlanMajorWithBLOBs row);

    /**
     * Takes the plain PlPracticePlanMajor, like updateByExample; every other write in this
     * interface takes PlPracticePlanMajorWithBLOBs.
     */
    int updateByPrimaryKey(PlPracticePlanMajor row);
}
