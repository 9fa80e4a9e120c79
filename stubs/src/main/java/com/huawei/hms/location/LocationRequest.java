/*
 * Keeps only priority and update count, unlike HMS.
 */
package com.huawei.hms.location;

/**
 * Stand-in for the HMS location request (com.huawei.hms.location, not served).
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;
    private int numUpdates;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }
}
