/*
 * Extends PmPracticeSelfContact with the student's class and grade, names for display, approval
 * data and the practice unit's details. majorClassID carries the @MajorClassID annotation; equals
 * and hashCode consider only the fields declared here, not inherited ones.
 */
package com.welrarel.practice.vo.selfcontact;

import com.welrarel.practice.model.PmPracticeSelfContact;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 自主联系单model类
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SelfcontactModel extends PmPracticeSelfContact {
    @MajorClassID
    private String majorClassID;
    private String majorGradeID;
    private String schoolYear;
    private String practiceplanName;
    private String studentName;
    private String studentCode;
    private String recordStatusName;
    private String majorClassName;
    private String approveUserName;
    private Date approveTime;
    /**
     * 实习单位信息
     */
    private String baseName;
    private String unifiedCreditCode;
    private Integer companyTypeID;
    private Integer professionID;
    private String areaID;
    private String tel;
    private String email;
    private String address;
    private String province;
    /**
     * province and city hold IDs, and provinceName and cityName the matching names, as with areaID
     * and areaName.
     */
    private String city;
    private String provinceName;
    private String cityName;
    private String companyTypeName;
    private String professionName;
    private String areaName;
}
