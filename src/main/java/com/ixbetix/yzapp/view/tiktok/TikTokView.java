/*
 * Inflates the page layout into itself and acts as a control component: once the player attaches a
 * ControlWrapper, it pushes play states and progress here. Play states control the cover and the
 * play button, and setProgress moves the bar unless the user is dragging it. Releasing the bar
 * seeks. Taps on the page toggle play through the same wrapper and do nothing before attach has
 * run.
 */
package com.ixbetix.yzapp.view.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetix.yzapp.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * One page of the video feed (layout_tiktok_controller) and the control of the video playing
 * on it: the cover shows until the video plays, a tap pauses or resumes it, the play button
 * shows while paused and the bottom bar follows and seeks the position.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    private final ImageView thumb;
    private final ImageView mPlayBtn;
    private final SeekBar mBottomProgress;
    private ControlWrapper mControlWrapper;
    /**
     * Set from touch start to release on the bar, so progress updates don't move the thumb under
     * the user's finger.
     */
    private boolean mIsDragging;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mBottomProgress = findViewById(R.id.bottom_progress);
        setOnClickListener(v -> {
            if (mControlWrapper != null) mControlWrapper.togglePlay();
        });
        mBottomProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsDragging = false;
                if (mControlWrapper != null) {
                    // Maps the bar's fraction onto the duration: progress 25 of max 100 on a 60000
                    // ms video seeks to 15000. Multiplying before dividing stops integer division
                    // from rounding the fraction down to 0.
                    mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
                }
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                // Idle shows the cover again and resets the bar to zero.
                thumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(GONE);
                mBottomProgress.setProgress(0);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                // Starts the position updates that reach setProgress; this needs attach to have
                // run, because the wrapper is used without a check.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                mControlWrapper.stopProgress();
                break;
            case VideoView.STATE_PREPARED:
                // Prepared hides only the play button; the cover stays until the playing state.
                mPlayBtn.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        if (!mIsDragging && duration > 0) {
            // For example, position 30000 of 60000 with a max of 100 sets 50. A zero duration is
            // skipped, which avoids a division by zero.
            mBottomProgress.setProgress((int) (position * 1.0 / duration * mBottomProgress.getMax()));
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
