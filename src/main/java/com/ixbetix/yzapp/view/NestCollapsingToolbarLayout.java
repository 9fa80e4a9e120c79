/*
 * Wraps CollapsingToolbarLayout so a single listener learns each time the scrim flips between
 * shown and hidden. Callers can use this to react to the bar collapsing.
 */
package com.ixbetix.yzapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * CollapsingToolbarLayout that reports when its scrim shows (collapsed) or hides (expanded).
 */
public class NestCollapsingToolbarLayout extends CollapsingToolbarLayout {
    /**
     * Holds the last state reported. It starts false, so an initial call with shown=false reports
     * nothing.
     */
    private boolean mIsScrimsShown;
    private OnScrimsShowListener mOnScrimesShowListener;

    public NestCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public NestCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The parent runs first, so the scrim animation happens whether or not anyone listens.
        super.setScrimsShown(shown, animate);
        // Only changes are reported.
        if (mIsScrimsShown != shown) {
            // State is stored even when no listener is set, so a listener attached later hears
            // only the next change, not the current state.
            mIsScrimsShown = shown;
            if (mOnScrimesShowListener != null) {
                mOnScrimesShowListener.onScrimsShowChange(this, shown);
            }
        }
    }

    public void setOnScrimesShowListener(OnScrimsShowListener onScrimesShowListener) {
        this.mOnScrimesShowListener = onScrimesShowListener;
    }

    public interface OnScrimsShowListener {
        void onScrimsShowChange(NestCollapsingToolbarLayout nestCollapsingToolbarLayout, boolean isScrimesShow);
    }
}
