/*
 * Collects chart settings through chained setters and converts them with aa_toAAOptions into an
 * AAOptions object that AAChartView.aa_drawChartWithChartOptions accepts. Setters only store
 * values, and nothing is checked or converted until aa_toAAOptions runs, so settings can be given
 * in any order. The conversion copies these settings into the options: the chart type, subtitle,
 * tooltip suffix, colours, categories, x grid line width, legend switch, scroll area and series.
 */
package com.ixbetix.yzapp.AAChartCore.AAChartCreator;

import com.ixbetix.yzapp.AAChartCore.AAOptionsModel.AALegend;
import com.ixbetix.yzapp.AAChartCore.AAOptionsModel.AAOptions;
import com.ixbetix.yzapp.AAChartCore.AAOptionsModel.AAScrollablePlotArea;
import com.ixbetix.yzapp.AAChartCore.AAOptionsModel.AAXAxis;

/**
 * Chart settings in builder form. aa_toAAOptions turns them into the options a chart view draws.
 */
public class AAChartModel {
    public String chartType;
    public String[] categories;
    public Boolean gradientColorEnable;
    public Boolean dataLabelsEnabled;
    public String animationType;
    public Number animationDuration;
    /**
     * Entries may be of any type, because aa_toAAOptions turns each one into text with
     * String.valueOf. For example, the Integer 255 becomes "255" and a null entry becomes "null".
     */
    public Object[] colorsTheme;
    public Number markerRadius;
    public String markerSymbolStyle;
    public String zoomType;
    public Number yAxisLineWidth;
    public Boolean yAxisAllowDecimals;
    /**
     * Any Number is accepted here and is narrowed to a Float only during conversion; the Integer
     * 1, for example, becomes 1.0f.
     */
    public Number xAxisGridLineWidth;
    public Number yAxisGridLineWidth;
    public String subtitle;
    public String subtitleAlign;
    public String tooltipValueSuffix;
    public Boolean touchEventEnabled;
    /**
     * Passed to the legend unchanged, so leaving it null also leaves the legend's enabled field
     * null.
     */
    public Boolean legendEnabled;
    public AAScrollablePlotArea scrollablePlotArea;
    public AASeriesElement[] series;

    /**
     * Every setter stores its argument as given, null included, and returns this so that calls
     * chain. A later call for the same field replaces the earlier value.
     */
    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    public AAChartModel gradientColorEnable(Boolean prop) {
        gradientColorEnable = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel animationType(String prop) {
        animationType = prop;
        return this;
    }

    public AAChartModel animationDuration(Number prop) {
        animationDuration = prop;
        return this;
    }

    public AAChartModel colorsTheme(Object[] prop) {
        colorsTheme = prop;
        return this;
    }

    public AAChartModel markerRadius(Number prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel markerSymbolStyle(String prop) {
        markerSymbolStyle = prop;
        return this;
    }

    public AAChartModel zoomType(String prop) {
        zoomType = prop;
        return this;
    }

    public AAChartModel yAxisLineWidth(Number prop) {
        yAxisLineWidth = prop;
        return this;
    }

    public AAChartModel yAxisAllowDecimals(Boolean prop) {
        yAxisAllowDecimals = prop;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Number prop) {
        xAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Number prop) {
        yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel subtitle(String prop) {
        subtitle = prop;
        return this;
    }

    public AAChartModel subtitleAlign(String prop) {
        subtitleAlign = prop;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String prop) {
        tooltipValueSuffix = prop;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean prop) {
        touchEventEnabled = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea prop) {
        scrollablePlotArea = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        series = prop;
        return this;
    }

    /**
     * A fresh options object each call, with its own axis and legend, so tweaks on one result do
     * not reach the model.
     */
    public AAOptions aa_toAAOptions() {
        AAOptions aaOptions = new AAOptions();
        aaOptions.chartType = chartType;
        aaOptions.subtitle = subtitle;
        aaOptions.tooltipValueSuffix = tooltipValueSuffix;
        // Without a theme the colours stay null rather than becoming an empty array, while an
        // empty theme gives an empty array.
        if (colorsTheme != null) {
            aaOptions.colors = new String[colorsTheme.length];
            for (int i = 0; i < colorsTheme.length; i++) {
                aaOptions.colors[i] = String.valueOf(colorsTheme[i]);
            }
        }
        aaOptions.xAxis = new AAXAxis();
        // The categories array, the scroll area and the series array are handed over as the same
        // objects. Changing their contents after conversion therefore also changes what the model
        // holds.
        aaOptions.xAxis.categories = categories;
        // The null check keeps an unset width as null, because calling floatValue on null would
        // throw a NullPointerException.
        aaOptions.xAxis.gridLineWidth = xAxisGridLineWidth == null ? null : xAxisGridLineWidth.floatValue();
        aaOptions.legend = new AALegend().enabled(legendEnabled);
        aaOptions.scrollablePlotArea = scrollablePlotArea;
        aaOptions.series = series;
        return aaOptions;
    }
}
