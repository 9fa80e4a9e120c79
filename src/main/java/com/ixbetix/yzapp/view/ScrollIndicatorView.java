/*
 * Shows a row of 50dp square indicator views that the user drags horizontally, and turns the drag
 * position into a selected frame index. setVideoFrames adds the children and selects item 0.
 * onTouchEvent scrolls this view's own content, then updateSelectedItemPosition maps scrollX to an
 * index and passes it to setCurrentItem. When both a RecyclerView and an adapter are attached, a
 * selection also scrolls that list and refreshes the affected items. The listener must be set
 * before setVideoFrames, because selecting item 0 calls it straight away.
 */
package com.ixbetix.yzapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltevex.android.widget.commentview.utils.ViewUtil;
import com.ixbetix.yzapp.mvp.ui.adapter.VideoFramePickerAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ScrollIndicatorView extends LinearLayout implements ando.widget.wheelview.listener.OnItemSelectedListener {

    private List<View> indicatorViews;
    private VideoFramePickerAdapter adapter;
    private RecyclerView frameScroller;
    private int currentItemPosition;
    private float lastTouchEventX;

    /**
     * The scrollX last recorded while the final item was selected; it pulls the view back when a
     * drag goes past that item.
     */
    private int newScrollX;
    private OnItemSelectedListener onItemSelectedListener;


    public ScrollIndicatorView(Context context) {
        super(context);
        init();
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

    }

    public void setFrameScroller(RecyclerView frameScroller) {
        this.frameScroller = frameScroller;
    }

    public void setAdapter(VideoFramePickerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setVideoFrames(int frameCount) {
        indicatorViews = new ArrayList<>();
        for (int i = 0; i < frameCount; i++) {
            View indicator = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewUtil.dpToPx(50, getContext()),
                    ViewUtil.dpToPx(50, getContext())
            );
            addView(indicator, params);
            indicatorViews.add(indicator);
        }
        updateSelectedItem(0); // 初始化时默认选中第一个项
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchEventX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE: {
                float currentTouchEventX = event.getX();
                float deltaX = currentTouchEventX - lastTouchEventX;

                lastTouchEventX = currentTouchEventX;

                scrollBy((int) -deltaX, 0);

                updateSelectedItemPosition();
            }
            break;
        }
        return true;
    }

    private void updateSelectedItemPosition() {
        int totalItems = getChildCount();
        if (totalItems == 0) {
            return;
        }

        int scrollX = getScrollX();
        if(scrollX < 0){
            scrollX = 0;
            setScrollX(0);
        }
        int viewWidth = getWidth();
        int totalWidth = indicatorViews.stream().mapToInt(view -> view.getLayoutParams().width).sum();

        // 显示当前 scrollX 值
        Timber.i("ScrollIndicatorView  scrollX: %s", scrollX);

        // Example: ten 150px indicators give a totalWidth of 1500; in a 1000px view the range is
        // 500, so scrollX 250 gives a ratio of 0.5 and round(0.5 * 9) = 5. If everything fits, the
        // range becomes totalWidth, which keeps the division meaningful.
        int scrollRange = totalWidth - viewWidth;
        if (scrollRange <= 0) {
            scrollRange = totalWidth;
        }
        float ratio = (float) scrollX / scrollRange;
        Timber.i("ScrollIndicatorView  ratio: %s", ratio);
        int snappedPosition = Math.round(ratio * (totalItems - 1));

        // Reaching the last item records scrollX; a ratio past 1 rounds above the last index, and
        // the scroll snaps back to the recorded value to stop further dragging.
        if(snappedPosition == (totalItems - 1)){
            newScrollX = scrollX;
            setScrollX(scrollX);
        }else if(snappedPosition >= (totalItems - 1)){
            setScrollX(newScrollX);
        }

        snappedPosition = Math.max(0, Math.min(snappedPosition, totalItems - 1));  // Clamp to valid range
        Timber.i("ScrollIndicatorView  snappedPosition: %s", snappedPosition);
        setCurrentItem(snappedPosition, true);
    }


    /**
     * With a list attached, onItemSelected does the work and calls the listener; without one it
     * does nothing and the listener is called here, so the listener fires once per change either
     * way.
     */
    public void setCurrentItem(int position, boolean notify) {
        if (position != currentItemPosition) {
            onItemSelected(position);

            currentItemPosition = position;

            if (frameScroller == null || adapter == null) {
                updateSelectedItem(position);
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
        if (frameScroller != null && adapter != null) {
            frameScroller.smoothScrollToPosition(position);
            // Refreshes the previous item before currentItemPosition is overwritten, so both the
            // old and new items redraw.
            adapter.notifyItemChanged(currentItemPosition);
            adapter.notifyItemChanged(position);
            currentItemPosition = position;
            updateSelectedItem(position);
        }
    }

    private void updateSelectedItem(int position) {
        onItemSelectedListener.onItemSelected(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }


}
