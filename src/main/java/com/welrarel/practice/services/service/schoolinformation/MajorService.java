package com.welrarel.practice.services.service.schoolinformation;

import com.welrarel.practice.model.CfMajor;
import com.welrarel.practice.vo.schoolinformation.MajorModel;
import com.github.pagehelper.PageInfo;

/**
 * 专业相关的接口
 */
public interface MajorService {

    /**
     * 查询列表
     * @param pageNum
     * @param pageSize
     * @param code
     * @param name
     * @param collegeID
     * @param collegename
     * @return
     */
    PageInfo<MajorModel> getList(Integer pageNum, Integer pageSize, String code, String name, String collegeID, String collegename);


    /**
     * 查询专业
     * @param majorId
     * @return
     */
    CfMajor getById(String majorId);

    /**
     * 保存专业
     * @param model
     * @return
     */
    int save(MajorModel model,String userId) throws Exception;

    /**
     * 删除专业
     * @param majorId
     * @return
     */
    int delete(String majorId);
}
