/*
 * Serializable holder for one coupon's fields, all kept as text, plus two lists of the same type.
 * Because useList and cantUseList hold CouponsEntity objects, one instance can act as a container
 * that groups child coupons into two lists while its own scalar fields stay unset. Java
 * serialization writes the whole nested graph, so each list and every child must be serializable
 * when writeObject runs. No serialVersionUID is declared, so adding or removing a field changes
 * the computed default and older serialized copies then fail to read back with
 * InvalidClassException.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CouponsEntity implements Serializable {
    private String id;
    private String orderNo;
    private String thresholdFlag;
    private String thresholdMoney;
    private String type;
    private String state;
    private String readState;
    private String useAble;
    private String benefitState;
    private String couponName;
    /**
     * Kept as text, like thresholdMoney, so any sum or comparison needs both parsed first;
     * compared as strings, "9" sorts after "10".
     */
    private String couponMoney;
    private String thresholdDesc;
    private String goodsName;
    private String validBeginTime;
    private String validEndTime;
    private String cantUseReason;
    /**
     * Elements have the same type as this class, so code that walks these lists recursively must
     * stop at leaves whose lists are null. Placing an entity inside its own list makes such a walk
     * loop forever. Java serialization still completes in that case, because it writes
     * back-references to objects it has already written.
     */
    private List<CouponsEntity> useList;
    /**
     * Filled independently of useList; nothing in this class keeps one coupon out of both lists.
     */
    private List<CouponsEntity> cantUseList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getThresholdFlag() {
        return thresholdFlag;
    }

    public void setThresholdFlag(String thresholdFlag) {
        this.thresholdFlag = thresholdFlag;
    }

    public String getThresholdMoney() {
        return thresholdMoney;
    }

    public void setThresholdMoney(String thresholdMoney) {
        this.thresholdMoney = thresholdMoney;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getUseAble() {
        return useAble;
    }

    public void setUseAble(String useAble) {
        this.useAble = useAble;
    }

    public String getBenefitState() {
        return benefitState;
    }

    public void setBenefitState(String benefitState) {
        this.benefitState = benefitState;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getThresholdDesc() {
        return thresholdDesc;
    }

    public void setThresholdDesc(String thresholdDesc) {
        this.thresholdDesc = thresholdDesc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getValidBeginTime() {
        return validBeginTime;
    }

    public void setValidBeginTime(String validBeginTime) {
        this.validBeginTime = validBeginTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getCantUseReason() {
        return cantUseReason;
    }

    public void setCantUseReason(String cantUseReason) {
        this.cantUseReason = cantUseReason;
    }

    public List<CouponsEntity> getUseList() {
        return useList;
    }

    public void setUseList(List<CouponsEntity> useList) {
        this.useList = useList;
    }

    public List<CouponsEntity> getCantUseList() {
        return cantUseList;
    }

    public void setCantUseList(List<CouponsEntity> cantUseList) {
        this.cantUseList = cantUseList;
    }
}
