package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.schoolinformation.MajorModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MajorCQuery {
    /**
     * 获取专业列表
     *
     * @param majorID        专业ID
     * @param code           专业代码
     * @param name           专业名称
     * @param collegeID      学院ID
     * @param collegename    学院名称
     * @return 专业model
     */
    List<MajorModel> getList(@Param("majorID") String majorID, @Param("code") String code, @Param("name") String name, String collegeID, @Param("collegename") String collegename);
}
