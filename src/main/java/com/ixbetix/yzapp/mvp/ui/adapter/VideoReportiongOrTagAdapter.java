/*
 * Shows a list of HomeEntity items as selectable title chips. Each row inflates one fixed layout,
 * and its title is styled by the item's checked flag.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;

public class VideoReportiongOrTagAdapter extends BaseQuickAdapter<HomeEntity, QuickViewHolder> {


    private Context getContext;

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Keeps the context passed in when a row is created. Each new row overwrites it.
        this.getContext = context;
        return new QuickViewHolder(R.layout.adapter_video_reportiong_or_tag, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeEntity item) {

        // Sets the title, then picks text colour and background from isChecked. A checked item
        // gets colorPrimary text on the ffeceo shape, and an unchecked one gets color333 on the
        // f6f6 shape.
        holder.setText(R.id.iv_video_reportiong_or_tag_title, item.getTitle())
                .setTextColorRes(R.id.iv_video_reportiong_or_tag_title, item.isChecked() == true ? R.color.colorPrimary : R.color.color333)
                .setBackgroundResource(R.id.iv_video_reportiong_or_tag_title, item.isChecked() == true ? R.drawable.shape_color_ffeceo_radius23 : R.drawable.shape_solid_colorf6f6_radius23);


    }
}
