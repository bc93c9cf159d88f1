package com.welrarel.practice.services.service.selfcontact;

import com.welrarel.practice.vo.selfcontact.SelfcontactModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 自主联系单相关的接口
 *
 */
public interface SelfcontactService {

    /**
     * 查询自主联系单列表
     * @param page
     * @param rows
     * @param studentName 学生姓名
     * @return
     */
    PageInfo<SelfcontactModel> getList(Integer page, Integer rows, String studentName,String studentCode, String practiceTaskID, String majorClassID, String beiginDate, String endDate, String studentID,Integer recordStatus,Boolean isTeacher,String id);


    /**
     * 删除自主联系单
     * @param ids
     * @return
     */
    int delete(List<String> ids);

    /**
     * 保存自主联系单
     * @param model
     * @param userId
     * @return
     */
    int save(SelfcontactModel model,String userId);

    /**
     * 修改自主联系单联系信息
     * @param ids
     * @return
     */
    int approveFinish(List<String> ids);
}
