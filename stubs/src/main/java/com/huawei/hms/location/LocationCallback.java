package com.huawei.hms.location;

/**
 * Stand-in for the HMS location callback (com.huawei.hms.location, not served).
 */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
