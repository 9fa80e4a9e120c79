/*
 * Holds the full details of one parking card. These cover ids for the card, car card, parking lot,
 * project and company, along with the plate and a list of car numbers. It also keeps the card type
 * and rule, prices, month count, status code and text, validity and payment times, license and
 * other images, messages and remaining days. Every accessor reads or writes its field directly,
 * with no checks or derived values, so related fields stay consistent only as far as whoever fills
 * them keeps them so. It extends BaseResponse, so status fields travel with it.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.util.List;

public class ParkingCardDetailsEntity extends BaseResponse {

    private String cardId;
    private String carCardId;
    private String parkingId;
    private String projectId;
    private String parkingName;
    private String numberplate;
    private String cardTypeName;
    private String cardRuleId;
    /**
     * This field and the other Integer fields are boxed and read null when absent, and unboxing
     * such a null throws NullPointerException.
     */
    private Integer isAddCard;
    private Integer cardType;
    private String remark;
    /**
     * Prices are Strings, and nothing here parses them or checks that totalPrice matches cardPrice
     * and monthNum.
     */
    private String cardPrice;
    private Integer parkingNum;
    private List<String> carNumbers;
    private Integer monthNum;
    private String totalPrice;
    /**
     * The numeric status and monthCardStatusText are stored separately, so setting one does not
     * update the other. cardType and cardTypeName work the same way.
     */
    private Integer monthCardStatus;
    private String monthCardStatusText;
    /**
     * Times are plain Strings, and this class neither parses nor compares them.
     */
    private String startTime;
    private String endTime;
    private String licenseFront;
    private String licenseBack;
    private List<String> otherImg;
    private String leavingMessage;

    private String payEndTime;
    private String rejectReasonl;

    private Integer surplusDay;
    private String companyId;

    /**
     * Sets only numberplate, and every other field stays null, just as the no-arg constructor
     * leaves them.
     */
    public ParkingCardDetailsEntity(String numberplate) {
        this.numberplate = numberplate;
    }

    public ParkingCardDetailsEntity() {
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getNumberplate() {
        return numberplate;
    }

    public void setNumberplate(String numberplate) {
        this.numberplate = numberplate;
    }

    public String getCarCardId() {
        return carCardId;
    }

    public void setCarCardId(String carCardId) {
        this.carCardId = carCardId;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCardRuleId() {
        return cardRuleId;
    }

    public void setCardRuleId(String cardRuleId) {
        this.cardRuleId = cardRuleId;
    }

    public Integer getIsAddCard() {
        return isAddCard;
    }

    public void setIsAddCard(Integer isAddCard) {
        this.isAddCard = isAddCard;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public Integer getParkingNum() {
        return parkingNum;
    }

    public void setParkingNum(Integer parkingNum) {
        this.parkingNum = parkingNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * state.
     */
    public List<String> getCarNumbers() {
        return carNumbers;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show here. otherImg behaves
     * the same way.
     */
    public void setCarNumbers(List<String> carNumbers) {
        this.carNumbers = carNumbers;
    }

    public Integer getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(Integer monthNum) {
        this.monthNum = monthNum;
    }

    /**
     * May be null when absent. Nothing here derives it from endTime or the other way round.
     */
    public Integer getSurplusDay() {
        return surplusDay;
    }

    public void setSurplusDay(Integer surplusDay) {
        this.surplusDay = surplusDay;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getMonthCardStatus() {
        return monthCardStatus;
    }

    public void setMonthCardStatus(Integer monthCardStatus) {
        this.monthCardStatus = monthCardStatus;
    }

    public String getMonthCardStatusText() {
        return monthCardStatusText;
    }

    public void setMonthCardStatusText(String monthCardStatusText) {
        this.monthCardStatusText = monthCardStatusText;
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

    public String getLicenseFront() {
        return licenseFront;
    }

    public void setLicenseFront(String licenseFront) {
        this.licenseFront = licenseFront;
    }

    public String getLicenseBack() {
        return licenseBack;
    }

    public void setLicenseBack(String licenseBack) {
        this.licenseBack = licenseBack;
    }

    public List<String> getOtherImg() {
        return otherImg;
    }

    public void setOtherImg(List<String> otherImg) {
        this.otherImg = otherImg;
    }

    public String getLeavingMessage() {
        return leavingMessage;
    }

    public void setLeavingMessage(String leavingMessage) {
        this.leavingMessage = leavingMessage;
    }

    public String getRejectReasonl() {
        return rejectReasonl;
    }

    public void setRejectReasonl(String rejectReasonl) {
        this.rejectReasonl = rejectReasonl;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
