/*
 * Holds one parking lot's payment data: id, name and type, a card name and card rule id, a userUrl
 * string and an isAddCard marker.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class ParkingPayEntity implements Serializable {
    private String parkingId;
    private String parkingName;
    /**
     * parkingType is a String whose values are not checked here.
     */
    private String parkingType;
    private String cardName;
    private String cardRuleId;
    private String userUrl;
    /**
     * This is a boxed Integer, so it is null when never set. Unboxing it into an int, or comparing
     * it with == against an int, then throws NullPointerException. Its values are not checked
     * here.
     */
    private Integer isAddCard;

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String getParkingType() {
        return parkingType;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardRuleId() {
        return cardRuleId;
    }

    public void setCardRuleId(String cardRuleId) {
        this.cardRuleId = cardRuleId;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public Integer getIsAddCard() {
        return isAddCard;
    }

    public void setIsAddCard(Integer isAddCard) {
        this.isAddCard = isAddCard;
    }
}
