/*
 * Declares the MyBatis operations on SysRoleSysFunctionCodeKey records, a type used both as the
 * stored row and as its key. Reads and updates therefore go only through
 * SysRoleSysFunctionCodeExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysRoleSysFunctionCodeExample;
import com.welrarel.practice.model.SysRoleSysFunctionCodeKey;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysRoleSysFunctionCodeMapper {

    long countByExample(SysRoleSysFunctionCodeExample example);

    int deleteByExample(SysRoleSysFunctionCodeExample example);

    int deleteByPrimaryKey(SysRoleSysFunctionCodeKey key);

    int insert(SysRoleSysFunctionCodeKey record);

    int insertSelective(SysRoleSysFunctionCodeKey record);

    /**
     * Returns SysRoleSysFunctionCodeKey values, the same type that insert and deleteByPrimaryKey
     * accept, so results can be fed straight back to them.
     */
    List<SysRoleSysFunctionCodeKey> selectByExample(SysRoleSysFunctionCodeExample example);

    int updateByExampleSelective(@Param("row") SysRoleSysFunctionCodeKey record, @Param("example") SysRoleSysFunctionCodeExample example);

    int updateByExample(@Param("row") SysRoleSysFunctionCodeKey record, @Param("example") SysRoleSysFunctionCodeExample example);
}
