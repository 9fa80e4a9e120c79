/*
 * Carries one location fix: two coordinate pairs kept as strings, city and area names, an address
 * string, the fix time and how long the fix stays valid. The only logic is the constructor's
 * default lifetime and setLatAndLng, which sets both main coordinates in one call.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

/**
 * 定位信息
 */
public class BaiDuEntity implements Serializable {
    private String lng;
    private String lat;
    /**
     * A second coordinate pair kept apart from lat and lng; nothing here converts between the two.
     */
    private String gpsLng;
    private String gpsLat;
    private String city;
    private String mAdminArea;
    private String mSubLocality;
    private String addrStr;
    /**
     * Time of the fix, in milliseconds.
     */
    private long time;
    /**
     * How long a fix stays usable, in milliseconds (AppInfo drops it after that).
     */
    private long isReleaseTime;

    public BaiDuEntity() {
        // 10 × 60 × 1000 = 600,000 ms, which is ten minutes. Any instance made through this
        // constructor starts with that lifetime unless setIsReleaseTime changes it.
        this.isReleaseTime = 10 * 60 * 1000;
    }

    /**
     * Takes lat first and lng second. Both are plain strings, so passing them in the other order
     * swaps the coordinates without any error.
     */
    public void setLatAndLng(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getGpsLng() {
        return gpsLng;
    }

    public void setGpsLng(String gpsLng) {
        this.gpsLng = gpsLng;
    }

    public String getGpsLat() {
        return gpsLat;
    }

    public void setGpsLat(String gpsLat) {
        this.gpsLat = gpsLat;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getmAdminArea() {
        return mAdminArea;
    }

    public void setmAdminArea(String mAdminArea) {
        this.mAdminArea = mAdminArea;
    }

    public String getmSubLocality() {
        return mSubLocality;
    }

    public void setmSubLocality(String mSubLocality) {
        this.mSubLocality = mSubLocality;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getIsReleaseTime() {
        return isReleaseTime;
    }

    public void setIsReleaseTime(long isReleaseTime) {
        this.isReleaseTime = isReleaseTime;
    }
}
