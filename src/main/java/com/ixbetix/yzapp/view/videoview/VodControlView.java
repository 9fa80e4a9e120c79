/*
 * Drives a progress SeekBar inside a video player and keeps it in step with playback through the
 * ControlWrapper given to attach, which must come before any state or progress callback because
 * those calls use it. onPlayStateChanged hides, shows or resets the bar and starts or stops
 * periodic refresh, whose values arrive in setProgress. While the user drags, mIsDragging blocks
 * incoming progress, and on release the chosen fraction becomes a seek position.
 * onPlayerStateChanged pads the bar away from a display cutout by requested orientation.
 */
package com.ixbetix.yzapp.view.videoview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetix.yzapp.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    protected ControlWrapper mControlWrapper;

    /**
     * Read only in play state 3; the other states that hide the view ignore it.
     */
    private boolean mIsShowBottomProgress = true;

    private final SeekBar mBottomProgress;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch.
     */
    private boolean mIsDragging;

    public VodControlView(@NonNull Context context) {
        super(context);

        // Every constructor inflates the layout from getLayoutId into this view, so a subclass may
        // override that method if its layout still contains bottom_progress.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mBottomProgress = findViewById(R.id.bottom_progress);
        mBottomProgress.setOnSeekBarChangeListener(this);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mBottomProgress = findViewById(R.id.bottom_progress);
        mBottomProgress.setOnSeekBarChangeListener(this);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mBottomProgress = findViewById(R.id.bottom_progress);
        mBottomProgress.setOnSeekBarChangeListener(this);

    }

    /**
     * 记录是否显示底部进度条
     */
    public void showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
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
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            case 3:
                // Visibility follows the showBottomProgress flag, but progress refresh starts
                // either way.
                setVisibility(mIsShowBottomProgress ? VISIBLE : GONE);

                //开始刷新进度
                mControlWrapper.startProgress();
                break;
            case 7:
                //开始刷新进度
                mControlWrapper.startProgress();
                break;
            case 6:
                //停止刷新进度
                mControlWrapper.stopProgress();
                break;
            // Besides hiding, both progress values return to zero so later playback starts from an
            // empty bar.
            case 0:
            case 5:
                setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                break;
            default:
                break;
        }

    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Padding changes only when an Activity is found and a cutout is reported; any orientation
        // other than the three below leaves the current padding as it is.
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //横屏时需要预留刘海的位置
                mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipped while dragging so player updates do not overwrite the position the user is
        // choosing.
        if (mIsDragging) {
            return;
        }

        if (mBottomProgress != null) {
            if (duration > 0) {
                // Done in double so the ratio is not truncated to zero: position 30 of duration
                // 120 with max 1000 gives 250. A zero or negative duration leaves progress
                // unchanged.
                int pos = (int) (position * 1.0 / duration * mBottomProgress.getMax());
                mBottomProgress.setProgress(pos);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            // At 95 or more the secondary bar fills to max; below that the percentage is
            // multiplied by ten, so 40 becomes 400.
            if (percent >= 95) { //缓冲接近完成时直接填满
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
                 if(id==R.id.fullscreen){
            toggleFullScreen();
        }else if(id== R.id.iv_play){
            mControlWrapper.togglePlay();
        }

    }

    /**
     * 横竖屏切换
     */
    private void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Halting refresh and fade-out while the thumb is held keeps the bar visible and steady.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Multiplying before dividing keeps precision: duration 200000 with progress 250 of max
        // 1000 gives 50000.
        long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mBottomProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;

        // Refresh restarts only after the seek and the flag reset, so the next setProgress
        // reflects the new position.
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    protected int getLayoutId() {
        return R.layout.dkplayer_layout_vod_control_view;
    }
}
