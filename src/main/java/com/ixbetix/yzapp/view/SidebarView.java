/*
 * Draws 27 index labels (A to Z and #) in equal slices of the view's height. It maps the finger's
 * y position to a slice, highlights that slice and tells an OnLetterChangeListener.
 */
package com.ixbetix.yzapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A–Z index bar. Touching or sliding over a letter reports it once each time the
 * letter under the finger changes.
 */
public class SidebarView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter. The value -1 means none, so the first touch always reports.
     */
    private int mChoose = -1;
    private OnLetterChangeListener mOnLetterChangeListener;

    public SidebarView(Context context) {
        this(context, null);
    }

    public SidebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.mOnLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#FF8E4A") : Color.parseColor("#666666"));
            // Each letter is centred horizontally. The baseline is the slice centre plus a third
            // of the text size, which roughly centres the glyph vertically.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // E.g. a height of 540 px gives 20 px slices, and y = 45 maps to 45/540*27 = 2.25,
        // truncated to 2, which is "C". Out-of-range indices from dragging past the bottom are
        // skipped below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mOnLetterChangeListener != null) {
                        mOnLetterChangeListener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger clears the highlight, so touching the same letter again
                // reports it again.
                mChoose = -1;
                invalidate();
                break;
        }
        // Always consuming the event keeps MOVE and UP coming to this view.
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
