/*
 * Holds one dictionary entry: the code of its dictionary, its own code and name, an Integer value
 * and an order number. String setters trim and keep null, and the two Integers are stored
 * unchanged.
 */
package com.welrarel.practice.model;

public class SysDictionaryItem {
    private String dictionaryItemID;

    private String dictionaryCode;

    private String code;

    private String name;

    /**
     * Kept separately from the string code above. This class does not tie the two together or
     * check either one for uniqueness.
     */
    private Integer value;

    private Integer orderNo;

    public String getDictionaryItemID() {
        return dictionaryItemID;
    }

    public void setDictionaryItemID(String dictionaryItemID) {
        this.dictionaryItemID = dictionaryItemID == null ? null : dictionaryItemID.trim();
    }

    public String getDictionaryCode() {
        return dictionaryCode;
    }

    public void setDictionaryCode(String dictionaryCode) {
        this.dictionaryCode = dictionaryCode == null ? null : dictionaryCode.trim();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code == null ? null : code.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }
}
