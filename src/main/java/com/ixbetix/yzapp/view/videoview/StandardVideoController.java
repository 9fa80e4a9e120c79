package com.ixbetix.yzapp.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetix.yzapp.R;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Player controller with a loading spinner and, in full screen, a lock button. Taps and swipes
 * are the gesture controller's: a double tap pauses or resumes, swipes seek (not for live
 * streams), change brightness and volume.
 */
public class StandardVideoController extends GestureVideoController implements View.OnClickListener {
    protected ImageView mLockButton;
    protected ProgressBar mLoadingProgress;

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        mLockButton = findViewById(R.id.lock);
        mLockButton.setOnClickListener(this);
        mLoadingProgress = findViewById(R.id.loading);
    }

    /**
     * The parts every player of the app shows: the progress bar for a video on demand, none for a
     * live stream, which also cannot be sought by swiping. The title is not shown.
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        if (!isLive) {
            addControlComponent(new VodControlView(getContext()));
        }
        setCanChangePosition(!isLive);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lock) {
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        mLockButton.setSelected(isLocked);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // 只有全屏时显示锁
        if (mControlWrapper.isFullScreen()) {
            mLockButton.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        if (playerState == VideoView.PLAYER_NORMAL) {
            mLockButton.setVisibility(GONE);
        } else if (playerState == VideoView.PLAYER_FULL_SCREEN && isShowing()) {
            mLockButton.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_IDLE:
                mLockButton.setSelected(false);
                mLoadingProgress.setVisibility(GONE);
                break;
            default:
                mLoadingProgress.setVisibility(GONE);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (isLocked()) {
            show();
            return true;
        }
        return super.onBackPressed();
    }
}
