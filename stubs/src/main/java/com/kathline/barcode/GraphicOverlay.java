package com.kathline.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the scanner's overlay over the camera preview (com.kathline.barcode, not served);
 * with no camera frames there is nothing to draw on it.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context) {
        super(context);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
