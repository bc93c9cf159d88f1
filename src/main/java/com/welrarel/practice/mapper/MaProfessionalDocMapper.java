/*
 * Declares MyBatis statements for MaProfessionalDoc rows. MyBatis generates the implementation, so
 * this interface holds no logic and every behaviour lives in the mapped SQL.
 */
package com.welrarel.practice.mapper;

import com.welrarel.practice.model.MaProfessionalDoc;
import com.welrarel.practice.model.MaProfessionalDocExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MaProfessionalDocMapper {
    long countByExample(MaProfessionalDocExample example);

    int deleteByExample(MaProfessionalDocExample example);

    int deleteByPrimaryKey(String id);

    int insert(MaProfessionalDoc row);

    int insertSelective(MaProfessionalDoc row);

    List<MaProfessionalDoc> selectByExample(MaProfessionalDocExample example);

    /**
     * MyBatis returns null here when no row matches, and throws when more than one row comes back.
     */
    MaProfessionalDoc selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("row") MaProfessionalDoc row, @Param("example") MaProfessionalDocExample example);

    int updateByExample(@Param("row") MaProfessionalDoc row, @Param("example") MaProfessionalDocExample example);

    int updateByPrimaryKeySelective(MaProfessionalDoc row);

    int updateByPrimaryKey(MaProfessionalDoc row);
}
