/*
 * Carries the details of one parking payment as a flat set of private fields, each with a getter
 * that returns it and a setter that assigns it, with no validation and no derived state.
 * Identifiers, times and money amounts are all Strings, so any caller doing arithmetic or
 * comparison must parse them first. The discount group at the end mixes Strings with boxed Integer
 * flags, and every field stays null until its setter is called.
 */
package com.ixbetix.yzapp.mvp.model.entity;

public class ParkingPayDetailsEntity extends BaseResponse {

    private String projectId;
    private String projectName;
    private String parkingName;
    private String carNumber;
    private String inTime;
    private String parkingTime;
    /**
     * The cost is text, so totals need a parse first: new BigDecimal("12.50") gives exactly 12.50,
     * while a double may not hold such a decimal exactly; an empty or null value makes the parse
     * throw.
     */
    private String parkingCost;

    private String houseId;
    private String companyId;

    private String relationId;
    private String parkingId;
    private String img;
    private String mchMsgId;
    /**
     * payType is free text; nothing in this class limits it to a fixed set of values.
     */
    private String payType;

    /**优惠券相关的属性**/
    private Integer isUseDiscount;
    private String discountName;
    /**
     * Nothing here links originalNeedFee to parkingCost; neither is derived from the other, so
     * they only agree if both are set together.
     */
    private String originalNeedFee;
    /**
     * isNew and isUseDiscount are Integer, not int, so an unset value is null, and unboxing it, as
     * in int f = getIsNew(), throws NullPointerException; check for null before using either as a
     * number.
     */
    private Integer isNew;
    private String discountContent;


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    public String getParkingCost() {
        return parkingCost;
    }

    public void setParkingCost(String parkingCost) {
        this.parkingCost = parkingCost;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMchMsgId() {
        return mchMsgId;
    }

    public void setMchMsgId(String mchMsgId) {
        this.mchMsgId = mchMsgId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Integer getIsUseDiscount() {
        return isUseDiscount;
    }

    public void setIsUseDiscount(Integer isUseDiscount) {
        this.isUseDiscount = isUseDiscount;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public String getDiscountContent() {
        return discountContent;
    }

    public void setDiscountContent(String discountContent) {
        this.discountContent = discountContent;
    }

    public String getOriginalNeedFee() {
        return originalNeedFee;
    }

    public void setOriginalNeedFee(String originalNeedFee) {
        this.originalNeedFee = originalNeedFee;
    }
}
