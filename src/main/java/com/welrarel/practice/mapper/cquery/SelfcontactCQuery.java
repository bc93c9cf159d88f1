package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.selfcontact.SelfcontactModel;

import java.util.List;

public interface SelfcontactCQuery {

	public List<SelfcontactModel> getList(String selfcontactID, String schoolYearID,String collegeID,
            String majorGradeID,String majorClassID,String studentID,
            String name,Integer status,Boolean isCurrent,String keyword);
}
