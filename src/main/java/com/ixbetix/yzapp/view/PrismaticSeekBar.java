/*
 * Hides the seek bar thumb at rest by setting its alpha to 0, and shows it fully between touch
 * down and up or cancel. Touch handling itself stays with AppCompatSeekBar.
 */
package com.ixbetix.yzapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Thin progress line of the video page: its thumb only shows while the bar is being dragged.
 */
public class PrismaticSeekBar extends AppCompatSeekBar {

    public PrismaticSeekBar(Context context) {
        this(context, null);
    }

    public PrismaticSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThumbAlpha(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setThumbAlpha(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setThumbAlpha(false);
                break;
        }
        return super.onTouchEvent(event);
    }

    private void setThumbAlpha(boolean shown) {
        // mutate() gives this thumb its own drawable state, so the alpha change does not reach
        // other drawables loaded from the same resource.
        if (getThumb() != null) getThumb().mutate().setAlpha(shown ? 255 : 0);
    }
}
