/*
 * Declares MyBatis statements for MaPracticeNote rows keyed by a String id. Each operation is
 * offered both by primary key and by the criteria in a MaPracticeNoteExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.MaPracticeNote;
import com.welrarel.practice.model.MaPracticeNoteExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MaPracticeNoteMapper {
    long countByExample(MaPracticeNoteExample example);

    int deleteByExample(MaPracticeNoteExample example);

    int deleteByPrimaryKey(String id);

    int insert(MaPracticeNote row);

    int insertSelective(MaPracticeNote row);

    List<MaPracticeNote> selectByExample(MaPracticeNoteExample example);

    MaPracticeNote selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") MaPracticeNote row, @Param("example") MaPracticeNoteExample example);

    int updateByExample(@Param("row") MaPracticeNote row, @Param("example") MaPracticeNoteExample example);

    /**
     * Returns the number of rows changed; 0 means no row has this id.
     */
    int updateByPrimaryKeySelective(MaPracticeNote row);

    int updateByPrimaryKey(MaPracticeNote row);
}
