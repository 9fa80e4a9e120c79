package com.ixbetix.yzapp.view.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preload queue of the video feed: which url belongs to which page. There is no caching
 * proxy on this host, so nothing is fetched ahead, pausing and resuming change nothing, and
 * getPlayUrl gives the url itself for the player to stream.
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;
    private final Map<String, Integer> mPreloadTasks = new LinkedHashMap<>();

    private PreloadManager() {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager();
        }
        return sPreloadManager;
    }

    public void addPreloadTask(String rawUrl, int position) {
        if (rawUrl == null || mPreloadTasks.containsKey(rawUrl)) return;
        mPreloadTasks.put(rawUrl, position);
    }

    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    public void removeAllPreloadTask() {
        mPreloadTasks.clear();
    }

    public void pausePreload(int position, boolean isReverseScroll) {
    }

    public void resumePreload(int position, boolean isReverseScroll) {
    }

    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
