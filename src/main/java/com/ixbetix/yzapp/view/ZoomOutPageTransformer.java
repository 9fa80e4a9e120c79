/*
 * Scales, shifts and fades ViewPager2 pages by their distance from the centre position. Pages more
 * than one page away are only made invisible.
 */
package com.ixbetix.yzapp.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages shrink and fade while they leave the centre: at most to 85% size and 50% alpha, reached
 * one page away.
 */
public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (position < -1 || position > 1) {
            // 屏幕外的页面
            view.setAlpha(0f);
        } else {
            // E.g. at position 0.5 the scale is 1 - 0.15*0.5 = 0.925 and the alpha is 0.5 +
            // (0.075/0.15)*0.5 = 0.75. At ±1 these reach 0.85 and 0.5.
            float scaleFactor = 1 - (1 - MIN_SCALE) * Math.abs(position);
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                // Shifts the shrunken page back toward the centre, partly offset by half the
                // vertical margin.
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
