/*
 * Declares the MyBatis data access for CfDevice rows keyed by a String id. It offers counts,
 * deletes, inserts, selects and updates, each run either by primary key or by a CfDeviceExample
 * filter.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.CfDevice;
import com.welrarel.practice.model.CfDeviceExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CfDeviceMapper
{
    long countByExample(CfDeviceExample example);

    int deleteByExample(CfDeviceExample example);

    /**
     * Returns 0 when no row has this id, so callers can tell a missed delete from a real one.
     */
    int deleteByPrimaryKey(String id);

    int insert(CfDevice record);

    int insertSelective(CfDevice record);

    List<CfDevice> selectByExample(CfDeviceExample example);

    CfDevice selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") CfDevice row, @Param("example") CfDeviceExample example);

    int updateByExample(@Param("row") CfDevice row, @Param("example") CfDeviceExample example);

    int updateByPrimaryKeySelective(CfDevice row);

    int updateByPrimaryKey(CfDevice row);
}
