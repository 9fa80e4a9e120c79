package com.ixbetix.yzapp.AAChartCore.AAOptionsModel;

/**
 * The x axis: its category labels and grid lines.
 */
public class AAXAxis {
    public String[] categories;
    public Float gridLineWidth;
    public String gridLineDashStyle;
}
