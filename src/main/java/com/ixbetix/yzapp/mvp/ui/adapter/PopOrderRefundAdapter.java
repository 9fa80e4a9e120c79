package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity;

/**
 * Refund reasons of OrderRefundPop. The checked reason is drawn in the primary colour; the popup
 * keeps the single choice itself.
 */
public class PopOrderRefundAdapter extends BaseQuickAdapter<OrderRefundEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_video_reportiong_or_tag, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, OrderRefundEntity item) {
        // Colour and background are set on every bind, so a reused holder keeps nothing of the
        // row it showed before.
        holder.setText(R.id.iv_video_reportiong_or_tag_title, item.getDictLabel())
                .setTextColorRes(R.id.iv_video_reportiong_or_tag_title, item.isChecked() ? R.color.colorPrimary : R.color.color333)
                .setBackgroundResource(R.id.iv_video_reportiong_or_tag_title, item.isChecked() ? R.drawable.shape_color_ffeceo_radius23 : R.drawable.shape_solid_colorf6f6_radius23);
    }
}
