package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's media kinds (com.luck.picture.lib; the served v3.11.1 lacks
 * members the app calls, see basic/PictureSelector).
 */
public final class SelectMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
