/*
 * Lets the user pick a cover for a video passed in as LocalMedia JSON. initData reads the video
 * path, and getVideoFrames extracts frames on a background thread and fills a horizontal frame
 * list and a linked scroll indicator. Picking a frame shows it in the preview and stores it in
 * batmap, while the album button swaps in a picked image and sets isMedia. The right button saves
 * a chosen frame to the album as JPEG, or keeps the album image, and returns localMedia as JSON
 * under the key "json" through Butterfly's popBack.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityVideoFramePickerBinding;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.VideoFramePickerAdapter;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.ScrollIndicatorView;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import zlc.season.butterfly.Butterfly;

public class VideoFramePickerActivity extends BaseActivity<BasePresenter, ActivityVideoFramePickerBinding> implements View.OnClickListener {

    private List<Bitmap> videoFrames;
    private VideoFramePickerAdapter adapter;
    private ImageView topPreviewImageView;
    private RecyclerView frameScroller;
    private ScrollIndicatorView indicatorView;
    private LinearLayoutManager layoutManager;
    private LocalMedia localMedia = new LocalMedia();
    /**
     * True while the cover is an album image and false while it is a video frame; it decides
     * whether the done button saves batmap.
     */
    private boolean isMedia = false;
    /**
     * Currently chosen frame. It becomes the first frame once extraction finishes and is replaced
     * on each indicator selection.
     */
    private Bitmap batmap;
    /**
     * Lowest frame count getVideoFrames aims for by raising the sampling rate.
     */
    private final int MIN_REQUIRED_FRAMES = 10;

    @Override
    public void onClick(View view) {
        if (view == getBtnRight()) {
            // A frame cover is saved to the album as JPEG, and its size and file path are copied
            // into localMedia. An album pick has already filled localMedia, so it is sent
            // unchanged.
            if (!isMedia && DataTool.isNotEmpty(batmap)) {
                localMedia.setWidth(batmap.getWidth());
                localMedia.setHeight(batmap.getHeight());
                localMedia.setMimeType("video/mp4");
                File file = ImageUtils.save2Album(batmap, Bitmap.CompressFormat.JPEG);
                localMedia.setPath(file.getPath());
                localMedia.setRealPath(file.getPath());
            }
            if (DataTool.isEmpty(localMedia)) {
                showMessage("请先选择视频封面");
                return;
            }
            Butterfly.INSTANCE.of(getActivity()).popBack(new Pair<>("json", GsonUtils.toJson(localMedia)));
        } else if (view == getBinding().ivAlbum) {
            YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                            ImageConfigImpl.builder().placeholder(R.mipmap.icon_app_null).url(result.get(0).getRealPath()).imageView(topPreviewImageView).build());
                    // The picked image replaces localMedia and sets isMedia, so a later done press
                    // returns it without saving a frame; selecting a frame afterwards clears
                    // isMedia again.
                    localMedia = result.get(0);
                    localMedia.setMimeType("video/mp4");
                    isMedia = true;
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    protected ActivityVideoFramePickerBinding createBinding() {
        return ActivityVideoFramePickerBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        // The dialog stays up until frame extraction reaches onSuccess or the screen pauses.
        showLoading();
        setTopTitle("选择封面");
        setTopBgColor(Color.parseColor("#333333"));
        setTopTitleColor(Color.WHITE);
        setLeftButtonImage(R.mipmap.ic_back_black_white);
        BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(this, android.R.color.transparent));
        getBaseViewBg().setBackgroundColor(Color.parseColor("#333333"));
        getBtnRight().setText("完成");
        getBtnRight().setTextColor(Color.WHITE);
        onForClickListener(this, getBtnRight(), getBinding().ivAlbum);
    }


    @Override
    public void initData() {
        String videoPath = "";
        String dataJson = getIntent().getStringExtra("json");
        // The path comes from the compression path of the passed LocalMedia. Without JSON or with
        // an empty path, the screen finishes before any view is set up.
        if (DataTool.isNotEmpty(dataJson)) {
            videoPath = GsonUtils.fromJson(dataJson, LocalMedia.class).getVideoCompressionPath();
        }
        if (DataTool.isEmpty(videoPath)) {
            killMyself();
            ArmsUtils.snackbarTextFinish("请选择视频");
            return;
        }
        topPreviewImageView = getBinding().topPreviewImageView;
        frameScroller = getBinding().frameScroller;
        indicatorView = getBinding().scrollIndicator;

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        frameScroller.setLayoutManager(layoutManager);
        frameScroller.setHasFixedSize(true);

        adapter = new VideoFramePickerAdapter();
        frameScroller.setAdapter(adapter);
        indicatorView.setFrameScroller(frameScroller);

        indicatorView.setAdapter(adapter);
        // Starts at 1 frame per second; getVideoFrames raises the rate for short videos.
        getVideoFrames(videoPath, 1);
        // 设置指示器点击事件
        indicatorView.setOnItemSelectedListener(new ScrollIndicatorView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                indicatorView.setCurrentItem(position, false);
                adapter.getItems().forEach(item -> item.setChecked(false));
                // All rows are re-bound so the previously checked one is cleared.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                adapter.getItem(position).setChecked(true);
                topPreviewImageView.setImageBitmap(videoFrames.get(position));
                // A frame selection overrides any earlier album pick.
                isMedia = false;
                batmap = videoFrames.get(position);
            }
        });
    }

    /**
     * Samples frames at framePerSecond, raising the rate one step at a time until the duration in
     * seconds times the rate reaches MIN_REQUIRED_FRAMES. For a 4000 ms video, rate 1 gives 4,
     * rate 2 gives 8 and rate 3 gives 12, so 12 frames are taken 1/3 s apart, the last near
     * 3,666,666 µs. A 25000 ms video stays at rate 1 and gives 25 frames.
     */
    private void getVideoFrames(String videoFilePath, int framePerSecond) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<Bitmap>>() {
            @Override
            public List<Bitmap> doInBackground() throws Throwable {
                List<Bitmap> readList = new ArrayList<>();
                // 使用 MediaMetadataRetriever 获取视频帧
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoFilePath);
                    // 获取视频总时长（单位：毫秒）
                    long durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    // 计算提取帧的总数

                    // 动态调整帧率以确保帧数不少于 MIN_REQUIRED_FRAMES
                    int adjustedFrameRate = framePerSecond;
                    double totalFrames = (double) durationMs / 1000 * adjustedFrameRate;

                    // The durationMs > 0 check ends the loop for a zero-length video, which then
                    // yields no frames instead of raising the rate forever.
                    while (totalFrames < MIN_REQUIRED_FRAMES && durationMs > 0) {
                        adjustedFrameRate++;
                        totalFrames = (double) durationMs / 1000 * adjustedFrameRate;
                    }

                    int totalFrameCount = (int) Math.floor(totalFrames);
                    float timeIncrement = 1.0f / adjustedFrameRate; // 每帧时间增量（秒）

                    // 循环截取每一帧
                    for (int i = 0; i < totalFrameCount; i++) {
                        // The time is i times the float step, in microseconds. With
                        // OPTION_CLOSEST_SYNC the nearest sync frame is returned, so neighbouring
                        // times may give the same picture.
                        long timeUs = (long) (i * timeIncrement * 1000000); // 转换为微秒
                        // 获取指定时间的帧
                        Bitmap bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        // 检查帧是否成功提取
                        if (bitmap != null) {
                            // Frames that fail are skipped, so the list can be shorter than
                            // totalFrameCount, though it stays in time order.
                            readList.add(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // A failure partway through the loop keeps the frames already added.
                    e.printStackTrace();
                } finally {
                    // Runs on success and on failure, so the retriever is freed in both cases.
                    retriever.release(); // 释放资源
                }
                return readList;
            }

            @Override
            public void onSuccess(List<Bitmap> result) {
                // The first item is pre-checked and becomes batmap, matching indicator position 0.
                // With no frames, batmap keeps its old value.
                videoFrames = result;
                List<HomeEntity> items = new ArrayList<>();
                for (int i = 0; i < videoFrames.size(); i++) {
                    HomeEntity entity = new HomeEntity();
                    entity.setChecked(i == 0);
                    entity.setBitmap(videoFrames.get(i));
                    items.add(entity);
                }
                if (!videoFrames.isEmpty()) {
                    batmap = videoFrames.get(0);
                }
                adapter.submitList(items);
                indicatorView.setVideoFrames(videoFrames.size()); // 设置视频帧数量
                indicatorView.setCurrentItem(0, true);
                hideLoading();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Nothing is injected; this class uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
