/*
 * Serializable holder for one record with four text fields: deviceName, personType, openTime and
 * openTypeName. openTime is a plain string, so ordering records by time needs parsing by the
 * caller, and every field is null until set.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class DeviceGuardEntity implements Serializable {
    private String deviceName;
    private String personType;
    private String openTime;
    private String openTypeName;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOpenTypeName() {
        return openTypeName;
    }

    public void setOpenTypeName(String openTypeName) {
        this.openTypeName = openTypeName;
    }
}
