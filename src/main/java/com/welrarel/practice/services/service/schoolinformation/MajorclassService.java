package com.welrarel.practice.services.service.schoolinformation;

import com.welrarel.practice.vo.schoolinformation.MajorclassModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 班级相关的接口
 */
public interface MajorclassService {

    /**
     * 查询班级列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<MajorclassModel> getList(Integer pageNum, Integer pageSize, String code, String name, String majorGradeID, String schoolYearID, String schoolYearname);


    /**
     * 保存班级
     * @return
     */
    Integer save(MajorclassModel model,String userId);

    /**
     * 导入班级
     * @param list
     * @param userId
     */
    List<MajorclassModel> importMajorclass(List<MajorclassModel> list,String userId);
}
