package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the share SDK's image (com.umeng.socialize, not served): from a url, a resource or
 * a bitmap.
 */
public class UMImage extends BaseMediaObject {

    public CompressStyle compressStyle;
    public Bitmap.CompressFormat compressFormat;
    private Object source;

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public enum CompressStyle {
        SCALE
    }
}
