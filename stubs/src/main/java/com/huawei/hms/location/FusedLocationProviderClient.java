package com.huawei.hms.location;

import android.os.Looper;

import com.huawei.hmf.tasks.Task;

/**
 * Stand-in for the HMS fused location client (com.huawei.hms.location, not served). Location is a
 * device service that is not here: a request for updates fails and no location is reported.
 */
public class FusedLocationProviderClient {

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return new Task<>(null, new IllegalStateException("location service unavailable"));
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return new Task<>(null, null);
    }

    public Task<Void> disableBackgroundLocation() {
        return new Task<>(null, null);
    }
}
