/*
 * Works together with AZBaseAdapter: every lookup goes through letter, which gets the row's sort
 * letter from the adapter. It returns null for any other adapter or a row out of range.
 * getItemOffsets reserves one title height above each group start, onDraw paints the title in that
 * gap, and onDrawOver paints the first visible row's letter at the top over the list. The rows
 * must be sorted so that each letter forms a single run.
 */
package com.ixbetix.yzapp.view.sleect_city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the sort letter as a title above the first row of each letter group, and keeps the
 * current group's title pinned at the top of the list.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes mTitleAttributes;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mTitleAttributes = attributes;
        mBackgroundPaint.setColor(attributes.mBackgroundColor);
        mTextPaint.setColor(attributes.mTextColor);
        mTextPaint.setTextSize(attributes.mTextSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For example, letters A, A, B give title gaps above rows 0 and 2 only.
        if (isGroupStart(parent, position)) {
            outRect.set(0, mTitleAttributes.mItemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(parent, position)) {
                // The reserved gap ends at the child's top edge minus its top margin, so the title
                // starts one title height above that point.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - mTitleAttributes.mItemHeight, letter(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String letter = letter(parent, position);
        if (letter == null) return;
        int top = 0;
        // The next group's title pushes the pinned one up.
        if (isGroupStart(parent, position + 1) && first.getBottom() < mTitleAttributes.mItemHeight) {
            // This applies only while the row below the first visible one starts a new group. For
            // example, with a 90px title and a first-row bottom of 40px, top becomes -50, so the
            // pinned title slides up to meet the incoming one.
            top = first.getBottom() - mTitleAttributes.mItemHeight;
        }
        drawTitle(c, parent, top, letter);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letter) {
        if (letter == null) return;
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleAttributes.mItemHeight, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Puts the midpoint between the font's top and bottom metrics at the middle of the bar;
        // top is negative, so the baseline sits below the centre.
        float baseline = top + (mTitleAttributes.mItemHeight - metrics.bottom - metrics.top) / 2;
        c.drawText(letter, parent.getPaddingLeft() + mTitleAttributes.mTextPadding, baseline, mTextPaint);
    }

    private String letter(RecyclerView parent, int position) {
        if (!(parent.getAdapter() instanceof AZBaseAdapter)) return null;
        return ((AZBaseAdapter<?, ?>) parent.getAdapter()).getSortLetters(position);
    }

    private boolean isGroupStart(RecyclerView parent, int position) {
        String letter = letter(parent, position);
        if (letter == null) return false;
        // Position 0 starts a group whenever it has a letter, and a row without a letter never
        // starts one.
        return position == 0 || !letter.equals(letter(parent, position - 1));
    }

    /**
     * Sizes and colours of the titles, in pixels from dp/sp of the given context.
     */
    public static class TitleAttributes {
        int mItemHeight;
        int mTextPadding;
        float mTextSize;
        int mTextColor = Color.parseColor("#999999");
        int mBackgroundColor = Color.parseColor("#F6F6F6");

        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // For example, density 3.0 gives a 90px title and 45px of text padding. The text size
            // uses scaledDensity, so it follows the user's font scale.
            mItemHeight = (int) (30 * density);
            mTextPadding = (int) (15 * density);
            mTextSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        }
    }
}
