/*
 * Declares contract operations: a paged, filtered search, a paged list keyed only by a user ID, a
 * single lookup by ID, and a save that receives the acting user's ID.
 */
package com.welrarel.practice.services.service.databank;

import com.welrarel.practice.vo.databank.ContractModel;
import com.github.pagehelper.PageInfo;

public interface ContractService {
    PageInfo<ContractModel> getList(Integer page, Integer rows, String studentID, String code, String name, String schoolYearID, String collegeID, String majorGradeID, String majorClassID, String practicebasename, String recordStatus);

    PageInfo<ContractModel> practiceBaseList(Integer page, Integer rows, String userID);

    ContractModel getDataById(String id);

    int save(ContractModel data, String userId);
}
