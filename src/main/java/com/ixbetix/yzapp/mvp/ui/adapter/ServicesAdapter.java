/*
 * Shows service cards built from HomeEntity, each with a title, content text and a background
 * drawn from the entity.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;

public class ServicesAdapter extends BaseQuickAdapter<HomeEntity, QuickViewHolder> {
    private Context context;

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        this.context = context;
        return new QuickViewHolder(R.layout.adapter_services, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeEntity homeEntity) {
        // getImg is passed to setBackgroundResource, so it has to hold a drawable resource id
        // rather than an image URL.
        holder.setText(R.id.txt_services_title, homeEntity.getTitle())
                .setText(R.id.txt_services_content, homeEntity.getContent())
                .setBackgroundResource(R.id.view_services_bg, homeEntity.getImg());
    }
}
