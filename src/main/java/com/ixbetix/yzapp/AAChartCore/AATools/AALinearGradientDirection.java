/*
 * Enumerates eight directions a linear gradient can run toward: four sides and four corners.
 */
package com.ixbetix.yzapp.AAChartCore.AATools;

public enum AALinearGradientDirection {
    ToTop,
    ToBottom,
    ToLeft,
    ToRight,
    ToTopLeft,
    ToTopRight,
    ToBottomLeft,
    ToBottomRight
}
