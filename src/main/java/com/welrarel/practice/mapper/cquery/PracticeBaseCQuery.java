package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.practive.base.PracticeBaseModel;

import java.util.List;

public interface PracticeBaseCQuery {
    /**
     * 获取实践基地列表
     *
     * @param practiceBaseID     实践基地ID
     * @param recordStatus       记录状态
     * @param practiceBaseTypeID 实践基地类型ID
     * @param companyTypeID      单位性质ID
     * @param province           所属省份
     * @param city               所属地市
     * @param areaID             所属地域
     * @param name               实践基地名字
     * @param unifiedCreditCode  统一社会信用代码
     * @return 实践基地model
     */
    
    List<PracticeBaseModel> getList(String practiceBaseID, Integer recordStatus, Integer practiceBaseTypeID, Integer companyTypeID, String province, String city, String areaID, String name, String unifiedCreditCode);
}
