package com.welrarel.practice.services.service.schoolinformation;

import com.welrarel.practice.vo.schoolinformation.MajorGradeModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 年级相关的接口
 */
public interface MajorgradeService {

    /**
     * 查询年级列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<MajorGradeModel> getList(Integer pageNum, Integer pageSize, String code, String name, String collegeID, String majorID);

    /**
     * 导入年级
     * @param list
     * @param userId
     */
    List<MajorGradeModel> importMajorgrade(List<MajorGradeModel> list,String userId);
}
