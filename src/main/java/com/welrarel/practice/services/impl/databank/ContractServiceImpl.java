/*
 * Serves internship contract data: paged and filtered listing, lookup by ID and insert-or-update
 * saving. Reads go through ContractCQuery, which returns ContractModel rows, while writes go
 * through PmContractMapper on PmContract records. CfStudentMapper is used only when a new contract
 * is created, to find the student that belongs to the saving user. getDataById reuses the list
 * query with only the ID filter set.
 */
package com.welrarel.practice.services.impl.databank;

import com.welrarel.practice.mapper.CfStudentMapper;
import com.welrarel.practice.mapper.PmContractMapper;
import com.welrarel.practice.mapper.cquery.ContractCQuery;
import com.welrarel.practice.model.CfStudent;
import com.welrarel.practice.model.CfStudentExample;
import com.welrarel.practice.model.PmContract;
import com.welrarel.practice.services.service.databank.ContractService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.databank.ContractModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("ContractService")
public class ContractServiceImpl implements ContractService {
    @Autowired
    private ContractCQuery contractCQuery;
    @Autowired
    private CfStudentMapper studentMapper;
    @Autowired
    private PmContractMapper pmContractMapper;

    @Autowired
    private StringUtils stringUtils;

    //合同列表
    @Override
    public PageInfo<ContractModel> getList(Integer page, Integer rows, String studentID, String code, String name, String schoolYearID, String collegeID, String majorGradeID, String majorClassID, String practicebasename, String recordStatus) {
        // PageHelper pages only the next query run on this thread, so this call must come directly
        // before the contractCQuery call; the PageInfo built from the result then carries the
        // total and page numbers.
        PageHelper.startPage(page, rows);
        // The first argument is the contract ID filter; it is left null so that only the search
        // fields narrow the list.
        List<ContractModel> dataList = this.contractCQuery.getList(null, studentID, code, name, schoolYearID, collegeID, majorGradeID, majorClassID, practicebasename, recordStatus);
        return new PageInfo<ContractModel>(dataList);
    }



    @Override
    public PageInfo<ContractModel> practiceBaseList(Integer page, Integer rows, String userID) {
        // No PageHelper.startPage call is made here, so page and rows are not used and the
        // PageInfo wraps the whole list returned for the user.
        List<ContractModel> dataList = this.contractCQuery.practiceBaseList(null, userID);
        return new PageInfo<ContractModel>(dataList);
    }

    @Override
    public ContractModel getDataById(String id) {
        // A null or empty ID returns null without touching the database.
        if (stringUtils.IsNullOrEmpty(id))
            return null;

        // Reuses the list query with only the ID set and returns the first row, or null if none
        // match.
        return this.contractCQuery.getList(id, null, null, null, null, null, null, null,null, null).stream().findFirst().orElse(null);
    }

    @Override
    public int save(ContractModel data, String userId) {
        int result = 0;
        // The contract ID from the model decides the branch: a stored row is updated, otherwise a
        // new row is inserted under that same ID.
        PmContract dbData = this.pmContractMapper.selectByPrimaryKey(data.getContractID());
        Boolean isExist = dbData != null;
        if (!isExist) {
            CfStudentExample exp = new CfStudentExample();
            CfStudentExample.Criteria cri = exp.or();
            cri.andUserIDEqualTo(userId);
            // The student is found by the saving user's ID. With no match the contract is stored
            // with a null student ID, and with several matches the first one returned is used.
            CfStudent student = this.studentMapper.selectByExample(exp).stream().findFirst().orElse(null);

            dbData = new PmContract();
            dbData.setContractID(data.getContractID());
            dbData.setStudentID(student != null ? student.getStudentID() : null);
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPracticeBaseID(data.getPracticeBaseID());
            dbData.setContractTypeID(data.getContractTypeID());
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            // New contracts always start with record status 1.
            dbData.setRecordStatus(1);
            result = this.pmContractMapper.insert(dbData);
        } else {
            // The update keeps the stored student, creator and record status; only the task, base,
            // type and update audit fields change.
            dbData.setContractID(data.getContractID());
            dbData.setPracticeTaskID(data.getPracticeTaskID());
            dbData.setPracticeBaseID(data.getPracticeBaseID());
            dbData.setContractTypeID(data.getContractTypeID());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.pmContractMapper.updateByPrimaryKey(dbData);
        }
        // Returns the mapper's affected-row count from whichever branch ran.
        return result;
    }
}
