/*
 * Declares an approve action taking an input model, and a paged approval list filtered by table
 * name and key ID.
 */
package com.welrarel.practice.services.service.system;

import com.welrarel.practice.vo.system.ApproveInputModel;
import com.welrarel.practice.vo.system.ApproveModel;
import com.github.pagehelper.PageInfo;

public interface ApproveService {
    void approve(ApproveInputModel input);

    PageInfo<ApproveModel> getApproveList(Integer page, Integer rows, String tableName, String keyID);
}
