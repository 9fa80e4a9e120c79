package com.jess.arms.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * ================================================
 * PictureSelector 的图片加载引擎. The picker here is the system's, which draws its own pictures, so the
 * engine is handed over and asked for nothing.
 * ================================================
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    private static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }
}
