package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.schoolinformation.MajorGradeModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MajorgradeCQuery {
    /**
     * 获取专业年级列表
     *
     * @param majorgradeID     专业年级ID
     * @param code             专业年级代码
     * @param name             专业年级简称
     * @param collegeID        学院ID
     * @param majorID          专业ID
     * @return 专业年级model
     */
    List<MajorGradeModel> getList(@Param("majorgradeID") String majorgradeID, @Param("code") String code, @Param("name") String name, String collegeID, @Param("majorID") String majorID);
}
