package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * ================================================
 * {@link ImageLoader} 使用策略模式和建造者模式,可以动态切换图片请求框架(比如说切换 Picasso 、Fresco 加载图片),
 * 并且加载图片时传入的参数也可以随意扩展: it hands each load to the strategy the app configured
 * (Glide, {@link com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy}).
 * ================================================
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    /**
     * 加载图片
     */
    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        if (mStrategy == null) {
            throw new IllegalStateException("Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        }
        this.mStrategy.loadImage(context, config);
    }
}
