package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.system.ApproveModel;

import java.util.List;

public interface ApproveCQuery {

    /**
     * 获取记录的审核列表
     *
     * @param tableName 表名
     * @param keyID 记录id
     * @return
     */
    List<ApproveModel> selectApproveList(String tableName, String keyID);
}
