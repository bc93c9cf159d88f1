/*
 * Holds one function entry for a role: code, name, parent code, order number and integer flags.
 */
package com.welrarel.practice.vo.system;

import lombok.Data;

@Data
public class RoleFunctionCodeModel {
    public String functionCode;
    public String functionName;
    public String parentFunctionCode;
    public Integer orderNo;
    public Integer isPermission;
    public Integer isMenu;
    public Integer dataRangeID;
}
