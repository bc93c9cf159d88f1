package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.schoolinformation.CollegeModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CollegeCQuery {
    /**
     * 获取学院列表
     *
     * @param collegeID      学院ID
     * @param code           代码
     * @param name           名称
     * @return 学院model
     */
    List<CollegeModel> getList(@Param("collegeID") String collegeID, @Param("code") String code, @Param("name") String name);
}
