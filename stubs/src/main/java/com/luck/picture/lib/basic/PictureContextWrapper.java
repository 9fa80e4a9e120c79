package com.luck.picture.lib.basic;

import android.content.Context;

/**
 * Stand-in for PictureSelector's language wrapper (com.luck.picture.lib; see PictureSelector). The
 * app sets no language for the selector, so the context keeps the system's.
 */
public class PictureContextWrapper {

    public static Context wrap(Context context, int language, int defaultLanguage) {
        return context;
    }
}
