/*
 * Holds legend settings through chained setters that return this.
 */
package com.ixbetix.yzapp.AAChartCore.AAOptionsModel;

/**
 * The legend under the plot.
 */
public class AALegend {
    public Boolean enabled;
    public Float symbolRadius;
    public String align;
    public Float itemMarginTop;

    public AALegend enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    /**
     * Any Number is narrowed to a Float here. A null argument throws a NullPointerException,
     * whereas enabled and align simply keep null.
     */
    public AALegend symbolRadius(Number prop) {
        symbolRadius = prop.floatValue();
        return this;
    }

    public AALegend align(String prop) {
        align = prop;
        return this;
    }

    public AALegend itemMarginTop(Number prop) {
        itemMarginTop = prop.floatValue();
        return this;
    }
}
