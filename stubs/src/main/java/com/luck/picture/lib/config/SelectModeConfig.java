package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's selection modes (com.luck.picture.lib; see basic/PictureSelector).
 */
public final class SelectModeConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
