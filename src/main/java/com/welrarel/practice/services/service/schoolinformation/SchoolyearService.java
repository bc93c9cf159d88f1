package com.welrarel.practice.services.service.schoolinformation;

import com.welrarel.practice.model.CfSchoolyear;
import com.welrarel.practice.vo.schoolinformation.SchoolyearModel;
import com.github.pagehelper.PageInfo;

/**
 * 学年相关的接口
 */
public interface SchoolyearService {

    /**
     * 查询学年列表
     *
     * @param pageNum
     * @param pageSize
     * @param schoolYearID 学年ID
     * @param isCurrent    是否当前学年
     * @return
     */
    PageInfo<SchoolyearModel> getList(Integer pageNum, Integer pageSize, String schoolYearID, String isCurrent);

    /**
     * 查询学年
     *
     * @param schoolyearId
     * @return
     */
    CfSchoolyear getById(String schoolyearId);

    /**
     * 保存学年
     *
     * @param model
     * @return
     */
    int save(SchoolyearModel model, String userId) throws Exception;

    /**
     * 删除学年
     *
     * @param schoolyearId
     * @return
     */
    int delete(String schoolyearId) throws Exception;
}
