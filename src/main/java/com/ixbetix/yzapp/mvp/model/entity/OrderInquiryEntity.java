/*
 * Holds one order record: its id, type and status, the userPayType, the amount to pay, a honey
 * deduction amount and a payEndTime.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class OrderInquiryEntity implements Serializable {
    private String id;
    private String type;
    private String status;
    private String userPayType;
    /**
     * Money values are Strings, so they must be parsed (for example with BigDecimal) before
     * arithmetic. A null or non-numeric value fails at that parse.
     */
    private String payMoney;
    private String honeyDeductMoney;
    /**
     * The deadline is also a String with no format check here.
     */
    private String payEndTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserPayType() {
        return userPayType;
    }

    public void setUserPayType(String userPayType) {
        this.userPayType = userPayType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getHoneyDeductMoney() {
        return honeyDeductMoney;
    }

    public void setHoneyDeductMoney(String honeyDeductMoney) {
        this.honeyDeductMoney = honeyDeductMoney;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }
}
