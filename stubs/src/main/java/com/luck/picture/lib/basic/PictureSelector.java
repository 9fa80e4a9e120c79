package com.luck.picture.lib.basic;

import android.content.Context;

/**
 * Stand-in for PictureSelector (com.luck.picture.lib). The app was written against a customised
 * PictureSelector: the served v3.11.1 lacks members it calls (LocalMedia#urlPath and
 * #videoCompressionPath, the three-value hook answers, setIsFragmentBack, ...), so the served aar is
 * left out and this stands in for the parts the app calls. The gallery is the device's: the choice
 * is made in the system's picker, and the selector hands the picked items, copied, compressed and
 * re-encoded through the app's hooks, to the result listener.
 */
public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType);
    }
}
