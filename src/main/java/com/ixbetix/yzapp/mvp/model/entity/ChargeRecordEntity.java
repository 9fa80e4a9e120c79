/*
 * Carries one charging order record: identifiers, card and station, port, several money values,
 * status and type strings, power readings, duration and times. It is a plain Serializable data
 * holder; every getter returns the stored value as is and no setter checks its input.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class ChargeRecordEntity implements Serializable {
    /**
     * Three separate identifiers, id, orderId and outOrderNo, are kept side by side, and nothing
     * here links or checks them.
     */
    private String id;
    private String orderId;
    private String outOrderNo;
    private String cardNo;
    private String stationName;
    private String port;
    /**
     * money, amount, actualAmount and honeyDeduction are all strings, and the class does no
     * arithmetic. A caller working out, say, amount minus honeyDeduction must parse both and
     * handle null or non-numeric text.
     */
    private String money;
    private String amount;
    private String actualAmount;
    private String honeyDeduction;
    /**
     * Status and type are free strings; this class enforces no allowed set of values.
     */
    private String orderStatus;
    private String equipmentStatus;
    private String chargeType;
    private String maxPower;
    /**
     * There are two duration fields, chargeDuration as a string and duration as an int, and they
     * are set independently.
     */
    private String chargeDuration;
    /**
     * An int, so it reads 0 when never set, and a caller cannot tell an unset duration from a zero
     * one; the object fields read null instead.
     */
    private int duration;
    /**
     * Times are kept as strings and are not parsed or compared here.
     */
    private String startTime;
    private String endTime;
    private String createTime;
    /**
     * Stored as one string; any structure inside it is left to the caller.
     */
    private String powerReport;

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

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getHoneyDeduction() {
        return honeyDeduction;
    }

    public void setHoneyDeduction(String honeyDeduction) {
        this.honeyDeduction = honeyDeduction;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getEquipmentStatus() {
        return equipmentStatus;
    }

    public void setEquipmentStatus(String equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public String getChargeDuration() {
        return chargeDuration;
    }

    public void setChargeDuration(String chargeDuration) {
        this.chargeDuration = chargeDuration;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPowerReport() {
        return powerReport;
    }

    public void setPowerReport(String powerReport) {
        this.powerReport = powerReport;
    }
}
