/*
 * Carries the data of one payment. It holds order id and number, pay type and method, a user pay
 * type as both an int and a String, payment name, channel and merchant type fields, a payment URL
 * and prepay id, money amounts, source and target account ids, table date and record id, pay state
 * and a boolean flag. All fields pass through their getters and setters unchanged; no amount is
 * computed and no field is checked against another.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class UniversalPaymentEntity implements Serializable {
    private String id;
    private String orderId;
    private String orderNo;
    private String payType;
    private String payMethod;
    /**
     * userPayType and userPayTypeString are independent: setting one does not update the other, so
     * code that changes the pay type must set both to keep them consistent.
     */
    private int userPayType;
    private String userPayTypeString;
    private String paymentName;
    private String payCanalType;
    private String mchsecretType;
    private String parameter4;
    /**
     * PAYURL keeps its all-caps name, so its accessors are getPAYURL and setPAYURL; renaming the
     * field changes the field name Java serialization records for it.
     */
    private String PAYURL;
    private String prepayId;
    /**
     * totalfee, payMoney and deductMoney are Strings with no relation enforced, so any sum or
     * comparison among them needs each parsed and null-checked first; as text, "9.00" sorts after
     * "10.00".
     */
    private String totalfee;
    private String payMoney;
    private String deductMoney;
    /**
     * fromHoneyAccountId and toHoneyAccountId are separate strings; nothing here prevents them
     * from being equal or null.
     */
    private String fromHoneyAccountId;
    private String toHoneyAccountId;
    private String tableDate;
    private String tableRecordId;
    /**
     * payState is text, not an enum, so every value received is accepted and kept as is.
     */
    private String payState;
    /**
     * order0Flag is false on a new instance and changes only through setOrder0Flag; its getter is
     * isOrder0Flag because the field is a primitive boolean.
     */
    private boolean order0Flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public int getUserPayType() {
        return userPayType;
    }

    public void setUserPayType(int userPayType) {
        this.userPayType = userPayType;
    }

    public String getUserPayTypeString() {
        return userPayTypeString;
    }

    public void setUserPayTypeString(String userPayTypeString) {
        this.userPayTypeString = userPayTypeString;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPayCanalType() {
        return payCanalType;
    }

    public void setPayCanalType(String payCanalType) {
        this.payCanalType = payCanalType;
    }

    public String getMchsecretType() {
        return mchsecretType;
    }

    public void setMchsecretType(String mchsecretType) {
        this.mchsecretType = mchsecretType;
    }

    public String getParameter4() {
        return parameter4;
    }

    public void setParameter4(String parameter4) {
        this.parameter4 = parameter4;
    }

    public String getPAYURL() {
        return PAYURL;
    }

    public void setPAYURL(String PAYURL) {
        this.PAYURL = PAYURL;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getTotalfee() {
        return totalfee;
    }

    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(String deductMoney) {
        this.deductMoney = deductMoney;
    }

    public String getFromHoneyAccountId() {
        return fromHoneyAccountId;
    }

    public void setFromHoneyAccountId(String fromHoneyAccountId) {
        this.fromHoneyAccountId = fromHoneyAccountId;
    }

    public String getToHoneyAccountId() {
        return toHoneyAccountId;
    }

    public void setToHoneyAccountId(String toHoneyAccountId) {
        this.toHoneyAccountId = toHoneyAccountId;
    }

    public String getTableDate() {
        return tableDate;
    }

    public void setTableDate(String tableDate) {
        this.tableDate = tableDate;
    }

    public String getTableRecordId() {
        return tableRecordId;
    }

    public void setTableRecordId(String tableRecordId) {
        this.tableRecordId = tableRecordId;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public boolean isOrder0Flag() {
        return order0Flag;
    }

    public void setOrder0Flag(boolean order0Flag) {
        this.order0Flag = order0Flag;
    }
}
