/*
 * Holds one selectable project or station entry: name fields, a supplier id, a province/city/area
 * location and withoutCode. All fields are Strings with plain getters and setters and no checks.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class SelectChargeProjectEntity implements Serializable {
    private String projectName;
    private String stationName;
    private String supplierId;
    /**
     * province, city and area are independent strings; nothing here checks that the area belongs
     * to the city or the city to the province.
     */
    private String province;
    private String city;
    private String area;
    /**
     * withoutCode is an opaque string stored and returned unchanged; a new instance holds null for
     * it and for every other field.
     */
    private String withoutCode;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getWithoutCode() {
        return withoutCode;
    }

    public void setWithoutCode(String withoutCode) {
        this.withoutCode = withoutCode;
    }
}
