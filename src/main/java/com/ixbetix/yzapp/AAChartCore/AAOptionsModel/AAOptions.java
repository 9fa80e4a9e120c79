package com.ixbetix.yzapp.AAChartCore.AAOptionsModel;

import com.ixbetix.yzapp.AAChartCore.AAChartCreator.AASeriesElement;

/**
 * Everything a chart view draws, as built by AAChartModel.aa_toAAOptions. The fields stay open
 * for tweaks after the conversion.
 */
public class AAOptions {
    public String chartType;
    public String subtitle;
    public String tooltipValueSuffix;
    public String[] colors;
    public AAXAxis xAxis;
    public AALegend legend;
    public AAScrollablePlotArea scrollablePlotArea;
    public AASeriesElement[] series;
}
