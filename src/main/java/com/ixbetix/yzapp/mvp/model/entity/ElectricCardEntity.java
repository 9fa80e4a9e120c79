/*
 * Serializable holder for one card record: cardNo, cardType, endDate, stationName and times are
 * text, and status is an int. Because status is primitive it reads 0 on a fresh instance, so code
 * cannot tell "never set" apart from an explicit 0. endDate and times are strings, so any date or
 * count logic must parse them first.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class ElectricCardEntity implements Serializable {
    private String cardNo;
    private String cardType;
    private int status;
    private String endDate;
    private String stationName;
    private String times;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
