package com.welrarel.practice.services.service.practicebase;

import com.welrarel.practice.model.CfPracticeBaseContact;
import com.welrarel.practice.model.CfPracticeBaseContract;
import com.welrarel.practice.model.CfPracticeBaseSegmentManage;
import com.welrarel.practice.model.CfPracticeBaseUsers;
import com.welrarel.practice.vo.practive.base.PracticeBaseModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface PracticebaseService {
    PageInfo<PracticeBaseModel> getList(Integer pageNum, Integer pageSize, String keyword, Integer baseTypeId, Integer baseNatureId, Integer baseLevelId, String baseSegmentName, String baseContractName, String schoolNO, String baseSegmentId,String baseContactName);

    /**
     * Takes the IDs as one string, unlike the delete methods here that take a List.
     */
    int deletePracticebase(String idList);

    /**
     * Saves the base together with its contact, contract, segment and user lists in a single call,
     * along with the user name.
     */
    int savePracticebase(PracticeBaseModel practiceBaseModel, List<CfPracticeBaseContact> practiceBaseContactList, List<CfPracticeBaseContract> practiceBaseContractList, List<CfPracticeBaseSegmentManage> practiceBaseSegmentManageList, List<CfPracticeBaseUsers> practiceBaseUsersList, String userName);

    /**
     * These four lookups all key on the practice base number.
     */
    List<CfPracticeBaseSegmentManage> getSegmentManageList(String practiceBaseNo);

    List<CfPracticeBaseContract> getBaseContractList(String practiceBaseNo);

    List<CfPracticeBaseContact> getBaseContactList(String practiceBaseNo);

    List<CfPracticeBaseUsers> geBaseUserList(String practiceBaseNo);
}
