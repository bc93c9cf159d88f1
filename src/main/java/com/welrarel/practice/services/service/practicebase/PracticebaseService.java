/*
 * Declares practice base paging, saving and deletion, plus four lookups, one per child list that
 * savePracticebase accepts: segment management, contracts, contacts and users.
 */
package com.welrarel.practice.services.service.practicebase;

import com.welrarel.practice.model.CfPracticeBaseContact;
import com.welrarel.practice.model.CfPracticeBaseContract;
import com.welrarel.practice.model.CfPracticeBaseSegmentManage;
import com.welrarel.practice.model.CfPracticeBaseUsers;
import com.welrarel.practice.vo.practive.base.PracticeBaseModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface PracticebaseService {
    /**
     * The type filters are Integers, while province, city and areaID are Strings; results are
     * wrapped in a PageHelper PageInfo.
     */
    PageInfo<PracticeBaseModel> getList(Integer pageNum, Integer pageSize, String practiceBaseID, Integer recordStatus, Integer practiceBaseTypeID, Integer companyTypeID, String province, String city, String areaID, String name,String unifiedCreditCode);

    /**
     * Deletes by a single ID, unlike the list-based delete methods of the other services.
     */
    int deletePracticebase(String practiceBaseID);

    /**
     * Saves the base together with its contact, contract, segment and user lists in a single call.
     */
    int savePracticebase(PracticeBaseModel practiceBaseModel, List<CfPracticeBaseContact> practiceBaseContactList, List<CfPracticeBaseContract> practiceBaseContractList, List<CfPracticeBaseSegmentManage> practiceBaseSegmentManageList, List<CfPracticeBaseUsers> practiceBaseUsersList, String userId);

    /**
     * This and the three getters below each take a practice base ID.
     */
    List<CfPracticeBaseSegmentManage> getSegmentManageList(String practiceBaseID);

    List<CfPracticeBaseContract> getBaseContractList(String practiceBaseID);

    List<CfPracticeBaseContact> getBaseContactList(String practiceBaseID);

    List<CfPracticeBaseUsers> geBaseUserList(String practiceBaseID);
}
