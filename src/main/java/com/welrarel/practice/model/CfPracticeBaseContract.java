/*
 * Holds the data for one practice base contract: the base ID, the payment, the dorm status and
 * fee, the start and end times, and the accepted quantity. Every field has a plain getter and
 * setter, and the two ID setters trim the value before storing it.
 */
package com.welrarel.practice.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is a reference type, so any field can be null until it is set.
 */
public class CfPracticeBaseContract {
    private String practiceBaseContractID;

    private String practiceBaseID;

    /**
     * Both money fields use BigDecimal, so amounts keep their exact decimal value.
     */
    private BigDecimal payment;

    /**
     * This status is stored as an Integer code.
     */
    private Integer dormProvideStatusID;

    private BigDecimal dormFee;

    /**
     * The Date is stored by reference, so if the caller later changes that Date object, the change
     * shows through the getter.
     */
    private Date startTime;

    private Date endTime;

    private Integer acceptQty;

    public String getPracticeBaseContractID() {
        return practiceBaseContractID;
    }

    public void setPracticeBaseContractID(String practiceBaseContractID) {
        // A null value stays null, and any other value is trimmed. For example, " abc " is stored
        // as "abc" and "   " becomes "".
        this.practiceBaseContractID = practiceBaseContractID == null ? null : practiceBaseContractID.trim();
    }

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        // This follows the same trim rule as the contract ID, so IDs are stored without
        // surrounding whitespace.
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }

    public BigDecimal getPayment() {
        return payment;
    }

    public void setPayment(BigDecimal payment) {
        this.payment = payment;
    }

    public Integer getDormProvideStatusID() {
        return dormProvideStatusID;
    }

    public void setDormProvideStatusID(Integer dormProvideStatusID) {
        this.dormProvideStatusID = dormProvideStatusID;
    }

    public BigDecimal getDormFee() {
        return dormFee;
    }

    public void setDormFee(BigDecimal dormFee) {
        this.dormFee = dormFee;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getAcceptQty() {
        return acceptQty;
    }

    public void setAcceptQty(Integer acceptQty) {
        this.acceptQty = acceptQty;
    }
}
