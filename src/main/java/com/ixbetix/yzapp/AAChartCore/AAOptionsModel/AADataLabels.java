/*
 * Holds per-series data label settings, set through chained setters that store each value
 * unchanged, null included, and return this.
 */
package com.ixbetix.yzapp.AAChartCore.AAOptionsModel;

/**
 * Labels drawn on the data points.
 */
public class AADataLabels {
    public Boolean enabled;
    public Boolean useHTML;
    public String format;

    public AADataLabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AADataLabels useHTML(Boolean prop) {
        useHTML = prop;
        return this;
    }

    public AADataLabels format(String prop) {
        format = prop;
        return this;
    }
}
