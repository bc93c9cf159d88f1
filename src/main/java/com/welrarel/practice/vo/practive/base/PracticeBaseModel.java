/*
 * Extends the practice-base record with display names for province, city, type, industry, status
 * and area, plus the filing unit administrator's user name and login name.
 */
package com.welrarel.practice.vo.practive.base;

import com.welrarel.practice.model.CfPracticeBase;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates getters and setters for every field here, public ones included; equals and
 * hashCode compare only fields declared in this class, so any inherited CfPracticeBase state is
 * ignored.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class PracticeBaseModel extends CfPracticeBase {
    /** 所属省份 */
    private String         province;
    /** 所属地市 */
    private String           city;
    /** 所属省份名字 */
    private String   provinceName;
    /** 所属地市名字 */
    private String       cityName;
    /** 类别名字 */
    private String   practiceBaseTypeName;
    /** 类型名字 */
    private String           companyTypeName;
    /** 主体主要从事行业名字 */
    private String     professionName;
    /** 记录状态 */
    private String recordStatusName;
    /** 所属地域名称 */
    private String areaName;
    /**
     * 填报单位的管理员的用户名
     */
    public String userName;
    /**
     * 填报单位的管理员的登录名
     */
    public String loginID;
}
