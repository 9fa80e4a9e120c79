/*
 * Holds one chart series as public fields filled by chained setters, each of which stores its
 * argument unchanged and returns this. AAChartModel.series takes an array of these, and
 * aa_toAAOptions passes that array on as is.
 */
package com.ixbetix.yzapp.AAChartCore.AAChartCreator;

import com.ixbetix.yzapp.AAChartCore.AAOptionsModel.AADataLabels;

/**
 * One data series: its points and how they are filled and labelled.
 */
public class AASeriesElement {
    public String name;
    public String innerSize;
    public Number size;
    public Number fillOpacity;
    public Number lineWidth;
    public AADataLabels dataLabels;
    /**
     * Typed as Object so that it can take either a colour string or a gradient map such as the one
     * AAGradientColor.linearGradient returns.
     */
    public Object fillColor;
    public Object[] data;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement innerSize(String prop) {
        innerSize = prop;
        return this;
    }

    public AASeriesElement size(Number prop) {
        size = prop;
        return this;
    }

    public AASeriesElement fillOpacity(Number prop) {
        fillOpacity = prop;
        return this;
    }

    public AASeriesElement lineWidth(Number prop) {
        lineWidth = prop;
        return this;
    }

    public AASeriesElement dataLabels(AADataLabels prop) {
        dataLabels = prop;
        return this;
    }

    public AASeriesElement fillColor(Object prop) {
        fillColor = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }
}
