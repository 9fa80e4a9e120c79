package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for PictureSelector's camera hook (com.luck.picture.lib; see basic/PictureSelector).
 * The system's picker has no camera button of the selector's own, so it is never asked.
 */
public interface OnCameraInterceptListener {

    void openCamera(Fragment fragment, int cameraMode, int requestCode);
}
