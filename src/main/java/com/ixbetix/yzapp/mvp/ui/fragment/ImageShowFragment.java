/*
 * Full-screen viewer for one item, set by a string and a type number passed through newInstance.
 * Type 1 treats the string as base64 image data, shows the decoded bitmap and raises the window to
 * full brightness. Any other type treats the string as a file path; depending on the detected MIME
 * type, it plays the file as MP4 in the VideoView or downloads it through Glide and shows it as a
 * large image. The lifecycle callbacks keep playback and brightness in step, and tapping the image
 * view finishes the top activity.
 */
package com.ixbetix.yzapp.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.databinding.ActivityImageShowBinding;
import com.ixbetix.yzapp.di.component.DaggerImageShowComponent;
import com.ixbetix.yzapp.mvp.contract.ImageShowContract;
import com.ixbetix.yzapp.mvp.presenter.ImageShowPresenter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.videoview.PlayerMonitor;
import com.ixbetix.yzapp.view.videoview.StandardVideoController;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;

import xyz.doikki.videoplayer.player.VideoView;

public class ImageShowFragment extends BaseFragment<ImageShowPresenter, ActivityImageShowBinding> implements ImageShowContract.View, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    /**
     * Public argument keys written by newInstance and read by getBundle.
     */
    public static final String IMAGE_URL = "imageUrl";
    public static final String IMAGE_TYPE = "type";
    public static final String POSITION = "getPosition";
    /**
     * Holds base64 image data for type 1 and a file path for every other type; the path is also
     * given to Glide and the VideoView.
     */
    private String getImageUrl;
    /**
     * 1 selects base64 decoding. Every other value, including the 0 read when the key is missing,
     * takes the file-type branch.
     */
    private int getImageType;
    /**
     * Bound from the binding in initView. Used by the video branch and by the lifecycle callbacks.
     */
    VideoView vv_video_show;
    /**
     * Set only when the file type is video/mp4. It guards every player call in onResume, onPause
     * and onDestroy, so image pages never touch the player.
     */
    private boolean isVideo = false;
    /**
     * A value of 0 means no brightness was saved. Only the type-1 branch sets it, and onResume,
     * onPause and onPrepared act only when it is above 0.
     */
    private int windowBrightness = 0;

    /**
     * The arguments stay with the fragment, so getBundle can read them again after recreation.
     */
    public static ImageShowFragment newInstance(String imageUrl, int type) {
        ImageShowFragment fragment = new ImageShowFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, imageUrl);
        args.putInt(IMAGE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerImageShowComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        vv_video_show = getBinding().vvVideoShow;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVideo) {
            // Restarts playback when the fragment returns, because onPause paused or released the
            // player.
            vv_video_show.start();
        }
        if (windowBrightness > 0) {
            // Re-applies full brightness on return. 0xFF is 255, the top of the 0–255 range that
            // BrightnessUtils takes.
            BrightnessUtils.setWindowBrightness(getActivity().getWindow(), 0xFF);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the brightness saved in initData, so the window is not left at full brightness
        // while this screen is paused.
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(getActivity().getWindow(), windowBrightness);
        }
        if (isVideo) {
            if (DataTool.isNotEmpty(vv_video_show)) {
                vv_video_show.pause();
                // After pausing, the player is also released when getCurrentPlayState returns 1.
                // In any other state it stays paused for onResume to restart.
                if (vv_video_show.getCurrentPlayState() == 1) {
                    vv_video_show.release();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player when the fragment is destroyed. The null check covers a view that was
        // never bound.
        if (isVideo && vv_video_show != null) {
            vv_video_show.release();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getImageType == 1) {
            byte[] bitmapArray;
            // The string holds the encoded image itself, not a path. Decoding it yields the raw
            // bytes that BitmapFactory turns into a bitmap.
            bitmapArray = EncodeUtils.base64Decode(getImageUrl);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            getBinding().ivImageShow.setImage(bitmap);
            getBinding().ivImageShow.setVisibility(View.VISIBLE);
            // 保存当前的屏幕亮度参数，并设置当前屏幕最大亮度
            windowBrightness = BrightnessUtils.getWindowBrightness(getActivity().getWindow());
            BrightnessUtils.setWindowBrightness(getActivity().getWindow(), 0xFF);
        } else {
            // The path is wrapped in a File only so DataTool.fileToType can detect its MIME type.
            // A file that is neither MP4 nor JPEG leaves both views hidden.
            File file = new File(getImageUrl);
            if ("video/mp4".equals(DataTool.fileToType(file))) {
                isVideo = true;
                // The loading dialog stays up until the player reaches STATE_PREPARED. At that
                // point the state listener calls onPrepared, which hides it.
                showLoading();
                if (!TextUtils.isEmpty(getImageUrl)) {
                    vv_video_show.setVisibility(View.VISIBLE);
                    StandardVideoController standardVideoController = new StandardVideoController(getContext());
                    PlayerMonitor playerMonitor = new PlayerMonitor();
                    // PlayerMonitor is added as an extra control component, next to the defaults
                    // that addDefaultControlComponent installs.
                    standardVideoController.addControlComponent(playerMonitor);
                    standardVideoController.addDefaultControlComponent("视频", true);
                    vv_video_show.setVideoController(standardVideoController);
                    vv_video_show.setUrl(getImageUrl);
                    vv_video_show.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
                        @Override
                        public void onPlayStateChanged(int playState) {
                            if (playState == VideoView.STATE_PREPARED) {
                                // Bridges the VideoView state change into the MediaPlayer-style
                                // onPrepared callback. It passes null because no MediaPlayer
                                // instance exists here.
                                onPrepared(null);
                            }
                        }
                    });
                    vv_video_show.start();
                }
            } else if ("image/jpeg".equals(DataTool.fileToType(file))) {
                // downloadOnly fetches the source into Glide's cache as a File. preload starts the
                // request without a view target, and the listener receives the downloaded file.
                Glide.with(getContext()).downloadOnly().load(getImageUrl).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and nothing is
                        // displayed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object model, Target<File> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // The large-image view decodes the downloaded file through a decoder
                        // factory instead of taking one in-memory bitmap.
                        getBinding().ivImageShow.setImage(new FileBitmapDecoderFactory(file));
                        getBinding().ivImageShow.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).preload();
            }
        }
        // Registered on every branch, so a tap on the image view closes the viewer through
        // killMyself.
        getBinding().ivImageShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }

    @Override
    public void getBundle(@Nullable Bundle savedInstanceState) {
        // Requires arguments, as instances built through newInstance have. A missing type key
        // reads as 0.
        getImageUrl = getArguments().getString(IMAGE_URL);
        getImageType = getArguments().getInt(IMAGE_TYPE);
    }

    @Override
    protected ActivityImageShowBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityImageShowBinding.inflate(inflater, container, false);
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, Bundle savedInstanceState) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        if (null != savedInstanceState) {
            intent.putExtras(savedInstanceState);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes whichever activity ActivityUtils reports as topmost, not necessarily this
        // fragment's host.
        ActivityUtils.getTopActivity().finish();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Closes the host activity when playback completes.
        getActivity().finish();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Hides the dialog raised in the video branch of initData, then restores the saved
        // brightness if one exists.
        hideLoading();
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(getActivity().getWindow(), windowBrightness);
        }

    }
}
