package com.huawei.hms.location;

import android.content.Context;

/**
 * Stand-in for the HMS location entry point (com.huawei.hms.location, not served).
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
