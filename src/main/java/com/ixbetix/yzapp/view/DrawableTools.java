/*
 * Builds a gradient background with rounded corners for a TextView and makes its text white. The
 * one-argument form uses a pink-red to orange default.
 */
package com.ixbetix.yzapp.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * Corner-mark labels such as "热": a left-to-right gradient with every corner rounded except the
 * bottom-left one.
 */
public class DrawableTools {

    public void setCornerMark(TextView textView) {
        setCornerMark(textView, Color.parseColor("#FD2A53"), Color.parseColor("#FF8E4A"));
    }

    public void setCornerMark(TextView textView, int startColor, int endColor) {
        // Six dp turned into pixels, e.g. 18 px at density 3.
        float radius = 6 * textView.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, 0, 0});
        textView.setBackground(drawable);
        textView.setTextColor(Color.WHITE);
    }
}
