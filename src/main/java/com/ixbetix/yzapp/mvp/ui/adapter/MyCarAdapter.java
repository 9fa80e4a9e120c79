/*
 * Shows one image per car entry in adapter_my_car, loaded through the app component's image loader
 * with corners rounded by 8.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.MyCarEntity;

public class MyCarAdapter extends BaseQuickAdapter<MyCarEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_my_car, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyCarEntity item) {
        ImageView ivHouse = (ImageView) holder.getView(R.id.iv_my_car);
        // The placeholder comes from the entity's own getErrorPic, so each item supplies its own
        // fallback picture, which shows while the image loads.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                .loadImage(getContext(), ImageConfigImpl
                        .builder()
                        .placeholder(item.getErrorPic())
                        .imageRadius(8)
                        .url(DataTool.isNotStringEmpty(item.getUrl()))
                        .imageView(ivHouse)
                        .build());
    }
}
