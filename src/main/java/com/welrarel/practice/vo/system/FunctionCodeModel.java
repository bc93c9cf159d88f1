/*
 * One function code with its name, parent code, order, permission, menu and data-range values,
 * nesting child nodes of the same type to form a tree.
 */
package com.welrarel.practice.vo.system;

import java.util.List;
import lombok.Data;

@Data
public class FunctionCodeModel {
    public String functionCode;

    public String functionName;

    public String parentFunctionCode;

    public Integer orderNo;

    public Integer isPermission;

    public Integer isMenu;

    public Integer dataRangeID;

    public List<FunctionCodeModel> children;
}
