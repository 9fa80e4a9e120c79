/*
 * Feeds a banner with image URLs: each page is a full-size ImageView built in code and filled
 * through the app's image loader, with a placeholder shown until the URL loads. A long press opens
 * a centered VideoReportingPop carrying the item-click and reporting listeners given at
 * construction, unless the adapter was built with isMyself true. The constructor without that flag
 * leaves it false, so its pages always offer the popup.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.view.pop.VideoReportingPop;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTextAdapter extends BannerAdapter<String, ImageTextAdapter.BannerViewHolder> {
    /**
     * Defaults to false; only the four-argument constructor sets it.
     */
    private boolean isMyself;
    private final BaseQuickAdapter.OnItemClickListener<HomeEntity> itemClickListener;
    private final VideoReportingPop.OnVideoReportingListener reportingListener;

    public ImageTextAdapter(List<String> mDatas, BaseQuickAdapter.OnItemClickListener<HomeEntity> itemClickListener, VideoReportingPop.OnVideoReportingListener reportingListener) {
        super(mDatas);
        this.itemClickListener = itemClickListener;
        this.reportingListener = reportingListener;
    }

    public ImageTextAdapter(List<String> mDatas, boolean isMyself, BaseQuickAdapter.OnItemClickListener<HomeEntity> itemClickListener, VideoReportingPop.OnVideoReportingListener reportingListener) {
        super(mDatas);
        this.isMyself = isMyself;
        this.itemClickListener = itemClickListener;
        this.reportingListener = reportingListener;

    }

    // 设置一些初始化的view属性
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        // MATCH_PARENT makes the image fill the banner page, and FIT_CENTER scales it to fit while
        // keeping its aspect ratio.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BannerViewHolder(imageView);
    }


    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int i1) {
        // The image loader is looked up from the view's context on every bind and given the URL
        // from the banner data.
        ArmsUtils.obtainAppComponentFromContext(holder.imageView.getContext()).imageLoader().loadImage(holder.imageView.getContext(),
                ImageConfigImpl.builder().placeholder(R.mipmap.icon_app_null).url(data).imageView(holder.imageView).build());
        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long click is consumed (returns true) even when isMyself suppresses the
                // popup.
                if (!isMyself) {
                    VideoReportingPop videoReportingPop = new VideoReportingPop(holder.itemView.getContext(), itemClickListener, reportingListener);
                    videoReportingPop.setPopupGravity(Gravity.CENTER);
                    videoReportingPop.showPopupWindow();
                }
                return true;
            }
        });
    }

    /**
     * The holder's item view is the ImageView itself, so holder.itemView and imageView are the
     * same view.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
