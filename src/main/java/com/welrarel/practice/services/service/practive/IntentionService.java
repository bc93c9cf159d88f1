package com.welrarel.practice.services.service.practive;

import com.welrarel.practice.vo.practive.intention.PracticeIntentionModel;
import com.github.pagehelper.PageInfo;

public interface IntentionService {
    /**
     * practiceYear is an Integer here, while the plan services take it as a string.
     */
    PageInfo<PracticeIntentionModel> getIntentionList(Integer pageNum,Integer pageSize,String studentUserName,Integer  practiceYear);
    PracticeIntentionModel getDataById(String practiceIntentionNo);
    int save(PracticeIntentionModel practiceIntentionModel,String userId);
}
