/*
 * Holds one saved delivery address: the owning userId, the receiver's name and phone, a
 * three-level region stored as code and name pairs for province, city and county, the remaining
 * address text, a defaultAddress marker and a local check flag.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class MyAddressListEntity implements Serializable {
    /**
     * No field has an initial value, so every String reads null until a setter or a deserializer
     * fills it.
     */
    private String id;
    private String userId;
    private String receiveName;
    private String receivePhone;
    /**
     * Each region level stores its code and its name side by side. Nothing here keeps the two in
     * agreement, so a caller that changes a code must also set the matching name.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String receiveAddress;
    /**
     * This is a String, not a boolean. Its values are not checked in this class, so compare it the
     * same way everywhere it is read.
     */
    private String defaultAddress;
    /**
     * Primitive flag that starts false and is independent of defaultAddress: setting one never
     * updates the other.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
