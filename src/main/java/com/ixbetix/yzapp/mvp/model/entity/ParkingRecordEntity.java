/*
 * Holds one parking record: the parking name, a single carNumber and a carNumbers list, a carImg
 * string, inTime and payTime, a dealMoney amount and a dealSign.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ParkingRecordEntity implements Serializable {
    private String parkingName;
    private String carNumber;
    /**
     * carNumber and carNumbers are independent fields, and neither setter updates the other, so a
     * record may carry one, both or neither.
     */
    private List<String> carNumbers;
    private String carImg;
    /**
     * The times and dealMoney are Strings. Parse them before comparing or adding, and expect null
     * for any field that was not supplied.
     */
    private String inTime;
    private String payTime;
    private String dealMoney;
    private String dealSign;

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

    public List<String> getCarNumbers() {
        return carNumbers;
    }

    public void setCarNumbers(List<String> carNumbers) {
        this.carNumbers = carNumbers;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getDealMoney() {
        return dealMoney;
    }

    public void setDealMoney(String dealMoney) {
        this.dealMoney = dealMoney;
    }

    public String getDealSign() {
        return dealSign;
    }

    public void setDealSign(String dealSign) {
        this.dealSign = dealSign;
    }
}
