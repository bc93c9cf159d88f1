package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.system.ApproveModel;

import java.util.List;

public interface ApproveCQuery {

    /**
     * 根据用户id获取审核列表
     *
     * @param userID 用户id
     * @param title 标题
     * @return
     */
    List<ApproveModel> selectApproveList(String userID, String title);
}
