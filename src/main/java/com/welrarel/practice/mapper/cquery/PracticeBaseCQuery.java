package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practive.base.PracticeBaseModel;

import java.util.List;

public interface PracticeBaseCQuery {
    /**
     * 获取实践基地列表
     *
     * @param practiceBaseID     实践基地ID
     * @param practiceBaseTypeID 实践基地类型ID
     * @param schoolYearID       学年ID
     * @param entID              公司ID
     * @param enabled            是否启用
     * @param name               实践基地名字
     * @return 实践基地model
     */
    
    List<PracticeBaseModel> getList(String practiceBaseID, Integer pageNum, Integer pageSize, Integer practiceBaseTypeID, String schoolYearID, String entID, String enabled, String name, String keyword);
}
