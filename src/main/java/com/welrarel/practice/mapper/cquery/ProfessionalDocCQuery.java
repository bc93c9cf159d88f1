/*
 * Declares the MyBatis mapper that lists professional documents and their document types, with the
 * filters bound by @Param name.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.databank.ProfessionalDocModel;
import com.welrarel.practice.vo.databank.ProfessionalDoctypeModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ProfessionalDocCQuery {

	public List<ProfessionalDocModel> getList(@Param("ProfessionalDocID") String ProfessionalDocID,
			@Param("name") String name,
			@Param("professionalDocTypeIDs") String professionalDocTypeIDs,
			@Param("collegeID") String collegeID,
			@Param("beiginDate") String beiginDate,
			@Param("endDate") String endDate,
			@Param("username") String username);
	
	/**
	 * 查询文件类型列表
	 * @param ProfessionalDocTypeID
	 * @return
	 */
	public List<ProfessionalDoctypeModel> parentList(@Param("ProfessionalDocTypeID") String ProfessionalDocTypeID);
	
	/**
	 * 查询分类列表
	 * @param professionalDocTypeID
	 * @return
	 */
	public List<ProfessionalDoctypeModel> typeList(@Param("professionalDocTypeID") String professionalDocTypeID);
}
