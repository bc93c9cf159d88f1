package com.welrarel.practice.services.service.schoolinformation;

import com.welrarel.practice.model.CfCollege;
import com.welrarel.practice.vo.schoolinformation.CollegeModel;
import com.github.pagehelper.PageInfo;

/**
 * 学院相关的接口
 *
 */
public interface CollegeService {

    /**
     * 查询学院列表
     * @param pageNum
     * @param pageSize
     * @param code 学院编号
     * @param name 学院名称
     * @return
     */
    PageInfo<CollegeModel> getList(Integer pageNum, Integer pageSize, String code, String name);

    /**
     * 查询学院
     * @param collegeId
     * @return
     */
    CfCollege getById(String collegeId);

    /**
     * 保存学院
     * @param model
     * @return
     */
    int save(CollegeModel model,String userId) throws Exception;

    /**
     * 删除学院
     * @param collegeId
     * @return
     */
    int delete(String collegeId);
}
