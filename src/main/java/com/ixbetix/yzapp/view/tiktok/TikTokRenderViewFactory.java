/*
 * Gives the player a texture render view inside a proxy that forwards every call except scaling.
 * The scale type is chosen from the video's size, and scale types set from outside are ignored.
 */
package com.ixbetix.yzapp.view.tiktok;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for the feed: a portrait video fills the page (centre crop), a landscape one is
 * shown whole.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        // Each call wraps a new texture view, so every player gets its own render view.
        return new TikTokRenderView(new TextureRenderView(context));
    }

    private static class TikTokRenderView implements IRenderView {
        private final IRenderView mProxyRenderView;

        TikTokRenderView(IRenderView renderView) {
            this.mProxyRenderView = renderView;
        }

        @Override
        public void attachToPlayer(AbstractPlayer player) {
            mProxyRenderView.attachToPlayer(player);
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            // A zero or negative size is ignored, which keeps the previous size and scale.
            if (videoWidth > 0 && videoHeight > 0) {
                mProxyRenderView.setVideoSize(videoWidth, videoHeight);
                // Portrait means height greater than width; for example, 720x1280 is cropped to
                // fill the page, and a square video uses the default scale.
                mProxyRenderView.setScaleType(videoHeight > videoWidth ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }
        }

        @Override
        public void setVideoRotation(int degree) {
            mProxyRenderView.setVideoRotation(degree);
        }

        /**
         * Ignoring calls from outside keeps the choice made in setVideoSize from being
         * overwritten.
         */
        @Override
        public void setScaleType(int scaleType) {
            // 由视频宽高决定
        }

        @Override
        public View getView() {
            return mProxyRenderView.getView();
        }

        @Override
        public Bitmap doScreenShot() {
            return mProxyRenderView.doScreenShot();
        }

        @Override
        public void release() {
            mProxyRenderView.release();
        }
    }
}
