/*
 * Compares GPSTool's "longitude,latitude" strings, with six decimals, against known values. It
 * also checks that WGS-84 to BD-09 gives the same result as converting through GCJ-02 first.
 */
package com.jess.arms.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reference values: the coordtransform library's examples for the point (116.404, 39.915).
 */
public class GPSToolTest {
    private final GPSTool gpsTool = new GPSTool();

    @Test
    public void gcj02AndBd09ConvertBothWays() {
        assertEquals("116.410369,39.921337", gpsTool.gcj02ToBd09(116.404, 39.915));
        assertEquals("116.397627,39.908657", gpsTool.bd09ToGcj02(116.404, 39.915));
    }

    @Test
    public void gps84GoesToBd09ThroughGcj02() {
        // WGS-84 (116.404, 39.915) is GCJ-02 (116.41024449916938, 39.91640428150164)
        assertEquals(gpsTool.gcj02ToBd09(116.41024449916938, 39.91640428150164), gpsTool.gps84ToBd09(116.404, 39.915));
    }

    @Test
    public void pointsOutsideChinaOnlyGetTheBaiduOffset() {
        // This point lies outside China, so the WGS-84 to GCJ-02 step leaves it unchanged and only
        // the BD-09 shift applies.
        assertEquals(gpsTool.gcj02ToBd09(2.3522, 48.8566), gpsTool.gps84ToBd09(2.3522, 48.8566));
    }
}
