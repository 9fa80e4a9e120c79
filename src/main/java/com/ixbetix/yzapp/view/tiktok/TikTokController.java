package com.ixbetix.yzapp.view.tiktok;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the vertical video feed. It has no view of its own: each page's TikTokView is
 * added as its control component when the page starts playing.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The feed plays on mobile data without asking.
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }
}
