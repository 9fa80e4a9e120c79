package com.huawei.hms.location;

/**
 * Stand-in for the HMS location utilities (com.huawei.hms.location, not served). Coordinate
 * conversion is part of the location kit, which is not here: it yields no result.
 */
public class LocationUtils {

    public static LonLat convertCoord(double latitude, double longitude, int coordType) {
        return null;
    }
}
