package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * Stand-in for PictureSelector's hook that copies a picked item into the app's own storage
 * (com.luck.picture.lib; see basic/PictureSelector): answers the source with the copy's path.
 */
public interface UriToFileTransformEngine {

    void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call);
}
