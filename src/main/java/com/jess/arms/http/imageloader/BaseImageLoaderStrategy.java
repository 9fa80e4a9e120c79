package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * ================================================
 * 图片加载策略,实现 {@link BaseImageLoaderStrategy}
 * 并通过 {@link com.jess.arms.di.module.GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy)}
 * 配置后, 即可使用 {@link ImageLoader} 加载图片
 * ================================================
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    /**
     * 加载图片
     *
     * @param ctx    {@link Context}
     * @param config 图片加载配置信息
     */
    void loadImage(@Nullable Context ctx, @Nullable T config);
}
