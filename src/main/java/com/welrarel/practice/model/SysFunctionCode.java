/*
 * Holds one function code with a name, the menu number it belongs to and an order number. String
 * setters trim and keep null.
 */
package com.welrarel.practice.model;

public class SysFunctionCode {
    private String functionCode;

    private String functionName;

    /**
     * Links this function to a menu by menu number. SysFunctionCodeExample filters on this column
     * with an equality match.
     */
    private String menuNo;

    private Integer orderNo;

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode == null ? null : functionCode.trim();
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName == null ? null : functionName.trim();
    }

    public String getMenuNo() {
        return menuNo;
    }

    public void setMenuNo(String menuNo) {
        this.menuNo = menuNo == null ? null : menuNo.trim();
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }
}
