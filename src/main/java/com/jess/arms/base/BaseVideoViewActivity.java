package com.jess.arms.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * ================================================
 * A {@link BaseActivity} that plays video in {@link #mVideoView} (made by the screen): a DKPlayer
 * {@link VideoView} there resumes when the screen comes back and is released when it is destroyed.
 * Pausing is the screen's own choice (it may keep playing under its comments).
 * ================================================
 */
public abstract class BaseVideoViewActivity<P extends IPresenter, VB extends ViewBinding, V extends View> extends BaseActivity<P, VB> {
    protected V mVideoView;

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView instanceof VideoView) {
            ((VideoView) mVideoView).resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView instanceof VideoView) {
            ((VideoView) mVideoView).release();
        }
    }
}
