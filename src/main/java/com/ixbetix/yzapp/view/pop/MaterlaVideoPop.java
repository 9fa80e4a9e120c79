/*
 * Shows one material entry in a popup: if its dynamic type is "1" it plays the resource URL as a
 * video and hides the banner, otherwise it hides the player. The resource URL is always split on
 * commas into stringBannerList, which backs the banner pages, the full-screen viewer opened on a
 * tap and the per-image saving done by the download button. The copy button puts the content text
 * on the clipboard. The use button reports the entry through the presenter, packs its fields as
 * JSON and routes to the publish screen, then notifies the listener and closes. Dismissing, by any
 * path, releases the player and destroys the banner.
 */
package com.ixbetix.yzapp.view.pop;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.MaterialVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.presenter.MaterialVideoPresenter;
import com.ixbetix.yzapp.mvp.ui.activity.video.DynamicPublishActivity;
import com.ixbetix.yzapp.mvp.ui.interceptor.PhotoInterceptor;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.videoview.PlayerMonitor;
import com.ixbetix.yzapp.view.videoview.StandardVideoController;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import razerdp.basepopup.BasePopupWindow;

import xyz.doikki.videoplayer.player.VideoView;

public class MaterlaVideoPop extends BasePopupWindow {
    /**
     * Image URLs parsed from the resource URL, in banner order; filled once in init and read later
     * by the banner click handler and the download loop, so indexes match banner positions.
     */
    private final ArrayList<String> stringBannerList = new ArrayList<>();

    /**
     * isKillMyself decides whether the host activity is finished after the jump to the publish
     * screen; videoListener is called before the popup closes there.
     */
    public MaterlaVideoPop(FragmentActivity context, MaterialVideoEntity item, boolean isKillMyself, MaterialVideoPresenter mpPresenter, OnMaterlaVideoListener videoListener) {
        super(context);
        init(context, item, isKillMyself, mpPresenter, videoListener);
    }

    /**
     * 初始化数据
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void init(FragmentActivity context, MaterialVideoEntity entity, boolean isKillMyself, MaterialVideoPresenter mpPresenter, OnMaterlaVideoListener videoListener) {
        // Must run before every findViewById below, since they look up views inside this layout.
        setContentView(R.layout.pop_materla_video);
        Banner banner = findViewById(R.id.banner);
        TextView txtTitle = findViewById(R.id.txt_pop_materla_video_title);
        TextView txtContent = findViewById(R.id.txt_pop_materla_video_content);
        TextView txtNum = findViewById(R.id.txt_pop_marerial_video_num);
        VideoView vv_video_show = findViewById(R.id.vv_video_show);
        MaterialButton button = findViewById(R.id.mbu_pop_materla_video_download);
        // Controller components are added before the controller is attached, and playback starts
        // at once from the raw resource URL; any other type value, null included, hides the player
        // and keeps the banner.
        if ("1".equals(entity.getDynamicType())) {
            button.setText("下载视频");
            StandardVideoController controller = new StandardVideoController(getContext());
            controller.addControlComponent(new PlayerMonitor());
            controller.addDefaultControlComponent("视频", true);
            vv_video_show.setVideoController(controller);
            vv_video_show.setUrl(entity.getResourceUrl());
            vv_video_show.start();
            banner.setVisibility(View.GONE);
        } else vv_video_show.setVisibility(View.GONE);
        txtTitle.setText(entity.getTitle());
        // The use count shows only when present and not "0"; "12" becomes "12人使用", while "0" or an
        // empty value hides the text.
        if (DataTool.isNotEmpty(entity.getCiteNum()) && !"0".equals(entity.getCiteNum()))
            txtNum.setText(MessageFormat.format("{0}人使用", entity.getCiteNum()));
        else
            txtNum.setVisibility(View.GONE);
        txtContent.setText(entity.getContent());
        // "a.jpg,b.jpg" gives two pages and a URL without commas gives one; an empty string gives
        // an empty array, so no adapter is set. For a video the list still holds the video URL
        // behind the hidden banner.
        String[] url = TextUtils.split(entity.getResourceUrl(), ",");
        // Clearing first keeps the list limited to this entity's URLs.
        stringBannerList.clear();
        Collections.addAll(stringBannerList, url);
        if (DataTool.isNotEmpty(stringBannerList) && !stringBannerList.isEmpty()) {
            banner.setAdapter(new BannerImageAdapter<String>(stringBannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    //图片加载自己实现
                    ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                            .loadImage(context, ImageConfigImpl.builder()
                                    .placeholder(R.mipmap.icon_app_null)
                                    .url(data)
                                    .imageView(holder.imageView)
                                    .build());
                }
            }).setIndicator(new CircleIndicator(getContext()));
            // Started only after the adapter and indicator are set.
            banner.start();
            // The viewer gets the tapped index and the whole list joined back into one
            // comma-separated string, so it can page through every image from that point.
            banner.setOnBannerListener((data, position) -> {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("getPosition", position));
                list.add(new Pair<>("imageUrlList", TextUtils.join(",", stringBannerList)));
                GotoRouter.Companion.getInstance().start(getContext(), "mstyopen/ImageShowActivity", list);
            });
        }
        button.setOnClickListener(v -> {
            // A video is downloaded once under the entity's file name, and the return skips the
            // image loop.
            if ("1".equals(entity.getDynamicType())) {
                // 下载视频
                PublicApi.Companion.getInstance().download(context, entity.getResourceUrl(), entity.getFileName());
                return;
            }
            // Each image is downloaded and saved separately as it completes. Saves can finish in
            // any order, and "已保存" or "保存失败" is shown once per image.
            for (int i = 0; i < stringBannerList.size(); i++) {
                // Copied to an effectively final local so the anonymous listener can read this
                // iteration's index.
                int index = i;
                // downloadOnly with preload fetches the file into Glide's cache without showing
                // it; the listener then receives the local file.
                Glide.with(getContext())
                        .downloadOnly()
                        .load(stringBannerList.get(i))
                        .listener(new RequestListener<File>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                // Returning false leaves Glide's default handling in place; no
                                // message is shown for a failed image.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                // 下载完毕触发该回调，进行本地图片保存的操作
                                if (ImageUtils.save2Album(ImageUtils.getBitmap(resource.getPath()), Bitmap.CompressFormat.JPEG, 100 - index) != null) {
                                    ArmsUtils.makeText(context, "已保存");
                                } else {
                                    ArmsUtils.makeText(context, "保存失败");
                                }
                                return false;
                            }
                        })
                        .preload();
            }
        });
        findViewById(R.id.mbu_pop_materla_video_copy).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {

                ClipboardUtils.copyText(entity.getContent());
                ArmsUtils.makeText(context, "复制成功");
            }
        });

        findViewById(R.id.mbu_pop_materla_video_use).setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"CheckResult", "SetTextI18n", "NonConstantResourceId"})
            @Override
            public void onClick(View v) {
                // The shared base map, with this entry's id added, goes to the presenter to record
                // the use; the jump below does not wait for that request.
                HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                baseMap.put("id", entity.getId());
                mpPresenter.dynamicMaterialCite(baseMap);
                VideoViewpagerEntity entity1 = new VideoViewpagerEntity();
                entity1.setResourceUrl(entity.getResourceUrl());
                entity1.setCover(entity.getCover());
                entity1.setTitle(entity.getTitle());
                entity1.setContent(entity.getContent());
                entity1.setFileName(entity.getFileName());
                // The string type is carried over as an int, so "1" becomes 1.
                entity1.setType(Integer.parseInt(entity.getDynamicType()));
                // Any open publish screen is finished before the route starts a new one with this
                // data.
                ActivityUtils.finishActivity(DynamicPublishActivity.class);
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("data", GsonUtils.toJson(entity1)));
                // The data travels as a JSON string under "data", through PhotoInterceptor; on the
                // jump callback the listener is notified first, then the popup closes, then the
                // host activity is finished if isKillMyself is set.
                GotoRouter.Companion.getInstance().start(getContext(), new PhotoInterceptor(), list, "mstyopen/DynamicPublishActivity",
                        false, new GotoRouter.OnJumpCallbackListener() {
                            @Override
                            public void onJumpCallbackListener(Bundle bundle) {
                                videoListener.onMaterlaVideoListener();
                                dismiss();
                                if (isKillMyself)
                                    context.finish();
                            }
                        });
            }
        });
        // dismiss also fires the dismiss listener below, which frees the player and banner.
        findViewById(R.id.iv_pop_materla_video_close).setOnClickListener(v -> dismiss());
        setOnDismissListener(new OnDismissListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onDismiss() {
                // The player is paused and released on close, as the popup is not shown again.
                if (DataTool.isNotEmpty(vv_video_show)) {
                    vv_video_show.pause();
                    vv_video_show.release();
                }
                // Runs on every close path, the close icon and the use button alike.
                banner.destroy();
            }
        });
    }


    /**
     * Implemented by the host screen; called only from the jump callback of the use button.
     */
    public interface OnMaterlaVideoListener {

        void onMaterlaVideoListener();

    }
}
