/*
 * Declares MyBatis statements for MaProfessionalDocType rows, each either addressed by one String
 * id or filtered by a MaProfessionalDocTypeExample.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.MaProfessionalDocType;
import com.welrarel.practice.model.MaProfessionalDocTypeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MaProfessionalDocTypeMapper {
    /**
     * Returns a long, so the count is not held to the int range that the update and delete results
     * have.
     */
    long countByExample(MaProfessionalDocTypeExample example);

    int deleteByExample(MaProfessionalDocTypeExample example);

    int deleteByPrimaryKey(String id);

    int insert(MaProfessionalDocType row);

    int insertSelective(MaProfessionalDocType row);

    List<MaProfessionalDocType> selectByExample(MaProfessionalDocTypeExample example);

    /**
     * Returns null when the id is absent.
     */
    MaProfessionalDocType selectByPrimaryKey(String id);

    /**
     * The parameter names row and example are the keys the mapped SQL uses; renaming either breaks
     * the statement.
     */
    int updateByExampleSelective(@Param("row") MaProfessionalDocType row,
            @Param("example") MaProfessionalDocTypeExample example);

    int updateByExample(@Param("row") MaProfessionalDocType row, @Param("example") MaProfessionalDocTypeExample example);

    int updateByPrimaryKeySelective(MaProfessionalDocType row);

    int updateByPrimaryKey(MaProfessionalDocType row);
}
