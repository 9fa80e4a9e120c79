package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Stand-in for PictureSelector's video hook (com.luck.picture.lib; see basic/PictureSelector):
 * answers a picked video with its re-encoded copy and its cover.
 */
public interface OnVideoThumbnailEventListener {

    void onVideoThumbnail(Context context, LocalMedia media, String videoPath, OnKeyValueResultCallbackListener call);
}
