package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.databank.ContractModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ContractCQuery {
    /**
     * 获取校企合同列表
     *
     * @param ContractID          合同ID
     * @param studentID           学生ID
     * @param code                学号
     * @param name                学生姓名
     * @param schoolYearID        学年ID
     * @param collegeID           学院ID
     * @param majorGradeID        专业年级ID
     * @param majorClassID        专业班级ID
     * @param practicebasename    实践基地名称
     * @return model
     */
    List<ContractModel> getList(@Param("ContractID") String ContractID, @Param("studentID") String studentID, @Param("code") String code, @Param("name") String name, @Param("schoolYearID") String schoolYearID, @Param("collegeID") String collegeID, @Param("majorGradeID") String majorGradeID, @Param("majorClassID") String majorClassID, @Param("practicebasename") String practicebasename, @Param("recordStatus") String recordStatus);

    /**
     * @param ContractID          合同ID
     * @param userID           实践基地用户ID
     * @return model
     */
    List<ContractModel> practiceBaseList(@Param("ContractID") String ContractID, @Param("userID") String userID);
}
