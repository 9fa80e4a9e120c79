package com.hw.videoprocessor.util;

/**
 * Stand-in for the video processor's progress listener (com.hw.videoprocessor, not served):
 * progress from 0 to 1.
 */
public interface VideoProgressListener {

    void onProgress(float progress);
}
