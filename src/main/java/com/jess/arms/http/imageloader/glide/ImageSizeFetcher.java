package com.jess.arms.http.imageloader.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * ================================================
 * A Glide target that shows nothing: it reports the loaded image's size (its intrinsic width and
 * height, in px) to a {@link Callback}, e.g. {@code Glide.with(ctx).asDrawable().load(path).into(new ImageSizeFetcher(cb))}.
 * ================================================
 */
public class ImageSizeFetcher extends CustomTarget<Drawable> {
    private final Callback mCallback;

    public ImageSizeFetcher(@NonNull Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        mCallback.onSizeReady(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public interface Callback {
        void onSizeReady(int width, int height);
    }
}
