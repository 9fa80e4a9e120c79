/*
 * Converts coordinates between WGS-84, GCJ-02 and BD-09 and formats the result as text. Each
 * public method runs one or two private transforms, then format. The transforms return arrays with
 * longitude at index 0 and latitude at index 1. WGS-84 to BD-09 goes through GCJ-02 first. The
 * transforms share only the constants and keep no state.
 */
package com.jess.arms.utils;

import java.util.Locale;

/**
 * ================================================
 * 坐标系转换: WGS-84 (GPS), GCJ-02 (国测局, used by the system map providers in China) and BD-09 (百度).
 * Every method takes longitude then latitude and returns "longitude,latitude" (6 decimals).
 * ================================================
 */
public class GPSTool {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private static final double A = 6378245.0;//长半轴
    private static final double EE = 0.00669342162296594323;//扁率

    /**
     * 百度坐标 (BD-09) 转国测局坐标 (GCJ-02)
     */
    public String bd09ToGcj02(double lng, double lat) {
        double[] gcj = bd09ToGcj(lng, lat);
        return format(gcj[0], gcj[1]);
    }

    /**
     * 国测局坐标 (GCJ-02) 转百度坐标 (BD-09)
     */
    public String gcj02ToBd09(double lng, double lat) {
        double[] bd = gcjToBd09(lng, lat);
        return format(bd[0], bd[1]);
    }

    /**
     * GPS 坐标 (WGS-84) 转百度坐标 (BD-09), through GCJ-02
     */
    public String gps84ToBd09(double lng, double lat) {
        double[] gcj = wgsToGcj(lng, lat);
        double[] bd = gcjToBd09(gcj[0], gcj[1]);
        return format(bd[0], bd[1]);
    }

    private static double[] gcjToBd09(double lng, double lat) {
        // The BD-09 offset works in polar form: the point's radius and angle get small sine and
        // cosine nudges, then the result moves east by 0.0065 and north by 0.006.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    private static double[] bd09ToGcj(double lng, double lat) {
        // Runs the steps of gcjToBd09 backwards: the shift comes off first, then the nudges are
        // subtracted, taken at the shifted point.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /**
     * Outside China the two systems agree and the point is left as it is.
     */
    private static double[] wgsToGcj(double lng, double lat) {
        // The box roughly outlines China; any point outside it comes back unchanged.
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lng, lat};
        }
        // The offsets are measured from 105°E, 35°N; for example, 116.4, 39.9 gives x 11.4 and y
        // 4.9.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        // magic is 1 − EE·sin²(lat). The meridian radius A(1−EE)/magic^1.5 and the parallel radius
        // A/√magic·cos(lat) then divide the offsets to turn them into degrees.
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lng + dLng, lat + dLat};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static String format(double lng, double lat) {
        // Locale.ROOT keeps the decimal separator a dot in any device language, so the comma
        // between the two numbers is the only one.
        return String.format(Locale.ROOT, "%.6f,%.6f", lng, lat);
    }
}
