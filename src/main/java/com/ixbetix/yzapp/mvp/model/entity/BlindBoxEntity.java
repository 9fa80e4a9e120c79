/*
 * Describes one blind box item: a type, an image, an amount of honey and coupon details such as
 * id, name, value, threshold text and end time. All of these are held as strings with plain
 * getters and setters.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class BlindBoxEntity implements Serializable {
    /**
     * Nothing in this class ties the coupon or honey fields to itemType; any field never set stays
     * null, whatever itemType holds.
     */
    private String itemType;
    private String image;
    private String honeyNum;
    private String couponId;
    private String couponName;
    /**
     * Amounts and the end time are strings, so a caller that computes or compares them must parse
     * them first and handle null.
     */
    private String couponMoney;
    private String thresholdDesc;
    private String validEndTime;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHoneyNum() {
        return honeyNum;
    }

    public void setHoneyNum(String honeyNum) {
        this.honeyNum = honeyNum;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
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

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }
}
