/*
 * Holds a minimum plot width and a horizontal scroll position, each set by a chained setter that
 * stores the value unchanged.
 */
package com.ixbetix.yzapp.AAChartCore.AAOptionsModel;

/**
 * Plot area wider than the view, scrolled sideways.
 */
public class AAScrollablePlotArea {
    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer prop) {
        minWidth = prop;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float prop) {
        scrollPositionX = prop;
        return this;
    }
}
