/*
 * Logs every player callback with Timber, acting as a control component. Its null view adds
 * nothing to the screen, and it keeps the wrapper from attach only to read the duration.
 */
package com.ixbetix.yzapp.view.videoview;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

import timber.log.Timber;

/**
 * Control component without a view that logs what the player does.
 */
public class PlayerMonitor implements IControlComponent {
    private ControlWrapper mControlWrapper;

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        Timber.d("onVisibilityChanged: %s", isVisible);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        Timber.d("onPlayStateChanged: %d", playState);
        // The duration is read only after attach has supplied a wrapper; before that, only the
        // state is logged.
        if (playState == 2 && mControlWrapper != null) {
            Timber.d("prepared, duration: %d", mControlWrapper.getDuration());
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Timber.d("onPlayerStateChanged: %d", playerState);
    }

    @Override
    public void setProgress(int duration, int position) {
        // Position is logged before duration, as in "setProgress: 1500/60000".
        Timber.d("setProgress: %d/%d", position, duration);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        Timber.d("onLockStateChanged: %s", isLocked);
    }
}
