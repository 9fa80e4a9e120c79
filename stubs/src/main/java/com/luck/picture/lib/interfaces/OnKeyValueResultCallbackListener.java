package com.luck.picture.lib.interfaces;

/**
 * Stand-in for PictureSelector's answer to a hook (com.luck.picture.lib; see basic/PictureSelector):
 * the source, then up to two results (for a video: the re-encoded video, then its cover).
 */
public interface OnKeyValueResultCallbackListener {

    void onCallback(String srcPath, String resultPath, String otherPath);
}
