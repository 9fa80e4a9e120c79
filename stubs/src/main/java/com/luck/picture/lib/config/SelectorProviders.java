package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's holder of the running selection's settings (com.luck.picture.lib;
 * see basic/PictureSelector): null while no selection runs.
 */
public final class SelectorProviders {

    private static final SelectorProviders instance = new SelectorProviders();
    private SelectorConfig selectorConfig;

    public static SelectorProviders getInstance() {
        return instance;
    }

    public SelectorConfig getSelectorConfig() {
        return selectorConfig;
    }

    public void setSelectorConfig(SelectorConfig selectorConfig) {
        this.selectorConfig = selectorConfig;
    }
}
