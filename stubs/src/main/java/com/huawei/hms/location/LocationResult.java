package com.huawei.hms.location;

import android.location.Location;

/**
 * Stand-in for the HMS location result (com.huawei.hms.location, not served).
 */
public class LocationResult {

    private final Location lastLocation;

    public LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
