package com.huawei.hms.location;

/**
 * Stand-in for the HMS coordinate pair (com.huawei.hms.location, not served).
 */
public class LonLat {

    private final double longitude;
    private final double latitude;

    public LonLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
