package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.shizhefei.view.largeimage.BitmapDecoderFactory;

import java.io.File;

/**
 * Stand-in for the large image view's file source (com.shizhefei.view.largeimage, not served).
 */
public class FileBitmapDecoderFactory implements BitmapDecoderFactory {

    private final String path;

    public FileBitmapDecoderFactory(File file) {
        this.path = file.getAbsolutePath();
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) {
        // Decodes the whole file at once, unlike the library, which decodes regions.
        return BitmapFactory.decodeFile(path, options);
    }
}
