/*
 * Carries one role with its user type ID and name, order number and remark; Lombok generates
 * accessors for all fields.
 */
package com.welrarel.practice.vo.system;

import lombok.Data;

@Data
public class RoleModel {
    public String roleID;
    private String name;
    private Integer userTypeID;
    private String userTypeName;
    private Integer orderNo;
    private String remark;
}
