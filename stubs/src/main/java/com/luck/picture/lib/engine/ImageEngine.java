package com.luck.picture.lib.engine;

/**
 * Stand-in for PictureSelector's image loader (com.luck.picture.lib; see basic/PictureSelector).
 * The stand-in draws no gallery of its own, so it asks nothing of the loader.
 */
public interface ImageEngine {
}
