/*
 * A plain Serializable holder for one point of interest: its name, a single coordinate string, an
 * area code, city, area and an address string.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class BaiDuPoiEntity implements Serializable {
    private String name;
    /**
     * One string holds both coordinates; nothing here splits or checks it.
     */
    private String lonlat;
    private String adcode;
    private String city;
    private String area;
    /**
     * Stored as given, not built from city and area in this class, so it can differ from them.
     */
    private String concatenatedAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLonlat() {
        return lonlat;
    }

    public void setLonlat(String lonlat) {
        this.lonlat = lonlat;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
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

    public String getConcatenatedAddress() {
        return concatenatedAddress;
    }

    public void setConcatenatedAddress(String concatenatedAddress) {
        this.concatenatedAddress = concatenatedAddress;
    }
}
