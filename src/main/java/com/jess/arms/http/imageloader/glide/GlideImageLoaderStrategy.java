/*
 * Turns an ImageConfigImpl into one Glide request. It checks its inputs and skips activities that
 * are going away, then adds each option in a fixed order and starts the load into the view.
 */
package com.jess.arms.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * ================================================
 * 此类只是简单的实现了 Glide 加载的策略,方便快速使用,但大部分情况会需要应对复杂的场景
 * 这时可自行实现 {@link BaseImageLoaderStrategy} 和 {@link com.jess.arms.http.imageloader.ImageConfig} 替换现有策略
 * ================================================
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    /**
     * Loads {@code config.getUrl()} into its image view: circle crop or rounded corners as asked, then
     * the placeholder, the fallback for a null url, and the listener. A load for an activity already
     * destroyed is dropped.
     */
    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        if (ctx == null) {
            throw new NullPointerException("Context is required");
        }
        if (config == null) {
            throw new NullPointerException("ImageConfigImpl is required");
        }
        if (config.getImageView() == null) {
            throw new NullPointerException("ImageView is required");
        }
        // Glide.with throws for a destroyed activity, so such loads return quietly here; a context
        // that is not an activity always goes on.
        if (ctx instanceof Activity && (((Activity) ctx).isDestroyed() || ((Activity) ctx).isFinishing())) {
            return;
        }
        // When ctx is an activity, Glide.with ties the request to that activity's lifecycle.
        RequestBuilder<Drawable> glideRequest = Glide.with(ctx).load(config.getUrl());
        // isCoil true (the default) cross-fades the image in; false calls dontAnimate, so a cached
        // image appears at once.
        if (config.isCoil()) {
            glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        } else {
            glideRequest = glideRequest.dontAnimate();
        }
        // A circle takes precedence over the radius: with isCircle true the radius is ignored. A
        // radius of 0 or less adds no transform, while for example imageRadius 12 rounds each
        // corner by 12 px.
        if (config.isCircle()) {
            glideRequest = glideRequest.circleCrop();
        } else if (config.getImageRadius() > 0) {
            glideRequest = glideRequest.transform(new RoundedCorners(config.getImageRadius()));
        }
        // 0 is the builder's unset value, so these options are added only when the caller gave a
        // resource id.
        if (config.getPlaceholder() != 0) {
            glideRequest = glideRequest.placeholder(config.getPlaceholder());
        }
        if (config.getFallback() != 0) {
            glideRequest = glideRequest.fallback(config.getFallback());
        }
        if (config.getListener() != null) {
            glideRequest = glideRequest.listener(config.getListener());
        }
        // into() replaces any earlier request on this view, so a view reused in a list does not
        // show the old image.
        glideRequest.into(config.getImageView());
    }
}
