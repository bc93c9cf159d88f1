package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.schoolinformation.MajorclassModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MajorclassCQuery {
    /**
     * 获取专业班级列表
     *
     * @param majorclassID   专业班级ID
     * @param code           专业班级代码
     * @param name           专业班级简称
     * @param majorGradeID   专业年级ID
     * @param schoolYearID   学年ID
     * @param schoolYearname 学年名称
     * @return 专业班级model
     */
    List<MajorclassModel> getList(@Param("majorclassID") String majorclassID, @Param("code") String code, @Param("name") String name, String majorGradeID, String schoolYearID, @Param("schoolYearname") String schoolYearname);
}
