package com.kathline.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the scanner's camera preview (com.kathline.barcode, not served). The camera is a
 * device: no preview is drawn here.
 */
public class CameraSourcePreview extends FrameLayout {

    public CameraSourcePreview(Context context) {
        super(context);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
