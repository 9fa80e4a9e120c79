package com.ixbetix.yzapp.AAChartCore.AATools;

import java.util.HashMap;
import java.util.Map;

/**
 * Gradient fills in the map form the chart options carry.
 */
public class AAGradientColor {

    /**
     * The map holds the direction as start and end points of a unit box and the two colours as
     * stops at 0 and 1. For example ToBottom runs from (0, 0) to (0, 1).
     */
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        int x1 = 0, y1 = 0, x2 = 0, y2 = 0;
        switch (direction) {
            case ToTop:
                y1 = 1;
                break;
            case ToBottom:
                y2 = 1;
                break;
            case ToLeft:
                x1 = 1;
                break;
            case ToRight:
                x2 = 1;
                break;
            case ToTopLeft:
                x1 = 1;
                y1 = 1;
                break;
            case ToTopRight:
                y1 = 1;
                x2 = 1;
                break;
            case ToBottomLeft:
                x1 = 1;
                y2 = 1;
                break;
            case ToBottomRight:
                x2 = 1;
                y2 = 1;
                break;
        }
        Map<String, Object> linearGradient = new HashMap<>();
        linearGradient.put("x1", x1);
        linearGradient.put("y1", y1);
        linearGradient.put("x2", x2);
        linearGradient.put("y2", y2);
        Map<String, Object> gradientColor = new HashMap<>();
        gradientColor.put("linearGradient", linearGradient);
        gradientColor.put("stops", new Object[][]{{0, startColor}, {1, endColor}});
        return gradientColor;
    }
}
