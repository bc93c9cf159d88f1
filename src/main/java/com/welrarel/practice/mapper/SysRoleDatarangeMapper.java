/*
 * Declares the MyBatis operations on SysRoleDatarange records, reached either by a String id or by
 * a SysRoleDatarangeExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysRoleDatarange;
import com.welrarel.practice.model.SysRoleDatarangeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysRoleDatarangeMapper {

    long countByExample(SysRoleDatarangeExample example);

    int deleteByExample(SysRoleDatarangeExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysRoleDatarange record);

    int insertSelective(SysRoleDatarange record);

    List<SysRoleDatarange> selectByExample(SysRoleDatarangeExample example);

    SysRoleDatarange selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") SysRoleDatarange record, @Param("example") SysRoleDatarangeExample example);

    int updateByExample(@Param("row") SysRoleDatarange record, @Param("example") SysRoleDatarangeExample example);

    int updateByPrimaryKeySelective(SysRoleDatarange record);

    int updateByPrimaryKey(SysRoleDatarange record);
}
