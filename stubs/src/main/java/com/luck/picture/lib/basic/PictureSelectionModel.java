/*
 * Collects one selection's settings into a fresh config and, on launch, publishes it to the shared
 * holder, where the selector fragment reads it.
 */
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.List;

/**
 * Stand-in for PictureSelector's settings builder (com.luck.picture.lib; see PictureSelector). The
 * kind of media, the selection mode, the limits, the video length filter, the items already
 * selected and the app's hooks take effect; the settings of the selector's own screens (previews,
 * zoom, style, camera, span count, ...) are accepted and have no effect, as the system's picker is
 * used.
 */
public final class PictureSelectionModel {

    private final Context context;
    private final SelectorConfig config = new SelectorConfig();

    PictureSelectionModel(Context context, int chooseMode) {
        this.context = context;
        config.chooseMode = chooseMode;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        config.sandboxFileEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        config.compressFileEngine = engine;
        return this;
    }

    public PictureSelectionModel setVideoThumbnailListener(OnVideoThumbnailEventListener listener) {
        config.videoThumbnailListener = listener;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The minimum is dropped: the library keeps the user from finishing with fewer items, while
     * this stub hands on any number picked, down to none.
     */
    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int maxVideoSelectNum) {
        config.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    public PictureSelectionModel setMinVideoSelectNum(int minVideoSelectNum) {
        return this;
    }

    public PictureSelectionModel setFilterVideoMaxSecond(int filterVideoMaxSecond) {
        config.filterVideoMaxSecond = filterVideoMaxSecond;
        return this;
    }

    public PictureSelectionModel isEmptyResultReturn(boolean isEmptyResultReturn) {
        config.isEmptyResultReturn = isEmptyResultReturn;
        return this;
    }

    public PictureSelectionModel setIsFragmentBack(boolean isFragmentBack) {
        config.isFragmentBack = isFragmentBack;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel isVideoPauseResumePlay(boolean enable) {
        return this;
    }

    public PictureSelectionModel isFilterSizeDuration(boolean enable) {
        return this;
    }

    public PictureSelectionModel isQuickCapture(boolean enable) {
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isPreviewFullScreenMode(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCameraRotateImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enable) {
        return this;
    }

    public PictureSelectionModel isPreviewZoomEffect(boolean enable) {
        return this;
    }

    public PictureSelectionModel isSelectZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel isWithSelectVideoImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean enable) {
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean enable) {
        return this;
    }

    public PictureSelectionModel isAutomaticTitleRecyclerTop(boolean enable) {
        return this;
    }

    public PictureSelectionModel isFastSlidingSelect(boolean enable) {
        return this;
    }

    public PictureSelectionModel setSelectedData(List<LocalMedia> selectedList) {
        config.selectedList = selectedList;
        return this;
    }

    public PictureSelectionModel setCameraInterceptListener(OnCameraInterceptListener listener) {
        return this;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        return this;
    }

    /**
     * Picks on top of the current screen.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        // The library starts its own selector activity here; this stub instead adds the selector
        // as a fragment with no view to the current activity, and that fragment opens the system's
        // picker.
        config.resultCallListener = call;
        SelectorProviders.getInstance().setSelectorConfig(config);
        activity().getSupportFragmentManager().beginTransaction()
                .add(new PictureSelectorFragment(), PictureSelectorFragment.TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Picks from a fragment placed in the given container of the current screen.
     */
    public void buildLaunch(int containerViewId, OnResultCallbackListener<LocalMedia> call) {
        config.resultCallListener = call;
        SelectorProviders.getInstance().setSelectorConfig(config);
        activity().getSupportFragmentManager().beginTransaction()
                .add(containerViewId, new PictureSelectorFragment(), PictureSelectorFragment.TAG)
                .commitAllowingStateLoss();
    }

    private FragmentActivity activity() {
        Context context = this.context;
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }
}
