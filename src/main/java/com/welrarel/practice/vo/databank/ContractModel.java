/*
 * Extends the stored contract record with extra string fields for student, practice base, class,
 * approver and user details.
 */
package com.welrarel.practice.vo.databank;

import com.welrarel.practice.model.PmContract;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Description: [CONTRACT对象]</p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ContractModel extends PmContract{
    private String practiceplanmajorname; // 教学计划专业名
    /**
     * As callSuper is false, Lombok equality ignores every inherited contract column and compares
     * only these added fields.
     */
    private String schoolyear;
    private String studentcode;
    private String studentname;
    private String practicebasename;
    private String practicebasecompany;
    private String contract;
    private String fileTime;
    private String majorclassname;
    private String approveUserID;
    private String approveUserName;
    private String userID;
    private String username;
}
