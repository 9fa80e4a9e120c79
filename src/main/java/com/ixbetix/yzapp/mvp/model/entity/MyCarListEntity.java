/*
 * Holds one registered car: plate number and colour, project and parking names, an operation type,
 * a card id, three image strings, colour and word strings, a nested status object and a list of
 * labels. The nested status object and the labels reuse this same class, so a single type covers
 * the outer record and its parts.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyCarListEntity implements Serializable {
    private String mineCarId;
    private String carNumber;
    /**
     * carColour and colour are separate fields, and neither setter touches the other.
     */
    private String carColour;
    private String projectName;
    private String parkingName;
    private String operationType;
    private String cardId;
    /**
     * Image fields are plain Strings with no format check here.
     */
    private String licenseFront;
    private String licenseBack;
    private String otherImg;
    private String colour;
    private String word;
    /**
     * Typed as MyCarListEntity, so the nested status object has every field of a car record. Only
     * the fields present in the source data get filled; the rest stay null.
     */
    private MyCarListEntity monthCardStatusVO;
    /**
     * Each label is also a MyCarListEntity. The class does not restrict which fields a label uses,
     * and the list itself is null until set.
     */
    private List<MyCarListEntity> label;

    public String getMineCarId() {
        return mineCarId;
    }

    public void setMineCarId(String mineCarId) {
        this.mineCarId = mineCarId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarColour() {
        return carColour;
    }

    public void setCarColour(String carColour) {
        this.carColour = carColour;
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

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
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

    public String getOtherImg() {
        return otherImg;
    }

    public void setOtherImg(String otherImg) {
        this.otherImg = otherImg;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public MyCarListEntity getMonthCardStatusVO() {
        return monthCardStatusVO;
    }

    public void setMonthCardStatusVO(MyCarListEntity monthCardStatusVO) {
        this.monthCardStatusVO = monthCardStatusVO;
    }

    public List<MyCarListEntity> getLabel() {
        return label;
    }

    public void setLabel(List<MyCarListEntity> label) {
        this.label = label;
    }
}
