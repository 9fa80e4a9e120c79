package com.shizhefei.view.largeimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the large image view's image source (com.shizhefei.view.largeimage, not served):
 * decodes the image with the given options.
 */
public interface BitmapDecoderFactory {

    Bitmap decode(BitmapFactory.Options options);
}
