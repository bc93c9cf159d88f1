/*
 * Declares the MyBatis mapper that lists records for students who arranged their own placement.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.selfcontact.SelfcontactModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SelfcontactCQuery {

	/**
	 * isTeacher is a Boolean and recordStatus an Integer, so both can be null, and "beiginDate"
	 * must be used exactly as spelled.
	 */
	public List<SelfcontactModel> getList(@Param("studentName") String studentName, @Param("studentCode") String studentCode, @Param("practiceTaskID") String practiceTaskID, @Param("majorClassID") String majorClassID, @Param("beiginDate") String beiginDate, @Param("endDate") String endDate, @Param("studentID") String studentID, @Param("recordStatus") Integer recordStatus, @Param("isTeacher") Boolean isTeacher, @Param("id") String id);
}
