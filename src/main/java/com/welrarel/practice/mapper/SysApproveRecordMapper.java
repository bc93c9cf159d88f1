/*
 * Declares the MyBatis operations on SysApproveRecord records, reached either by a String id or by
 * a SysApproveRecordExample for counting, selecting, updating and deleting.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.SysApproveRecord;
import com.welrarel.practice.model.SysApproveRecordExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysApproveRecordMapper {

    long countByExample(SysApproveRecordExample example);

    int deleteByExample(SysApproveRecordExample example);

    int deleteByPrimaryKey(String id);

    int insert(SysApproveRecord record);

    int insertSelective(SysApproveRecord record);

    List<SysApproveRecord> selectByExample(SysApproveRecordExample example);

    SysApproveRecord selectByPrimaryKey(String id);

    /**
     * Pass the record as row and the criteria as example. The returned int is the number of rows
     * the statement changed across every row the example matches.
     */
    int updateByExampleSelective(@Param("row") SysApproveRecord record, @Param("example") SysApproveRecordExample example);

    int updateByExample(@Param("row") SysApproveRecord record, @Param("example") SysApproveRecordExample example);

    int updateByPrimaryKeySelective(SysApproveRecord record);

    int updateByPrimaryKey(SysApproveRecord record);
}
