/*
 * Binds a topic collection row: a rounded cover image, the collection name, a line with content
 * and view counts, and a button whose text, colour and background follow the entity's status.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicCollectionEntity

class SquareTopicCollectionAdapter : BaseQuickAdapter<SquareTopicCollectionEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_square_topic_collection, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SquareTopicCollectionEntity?) {
        GlideImageLoaderStrategy().loadImage(
            context,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_square_topic_bg)
                .fallback(R.mipmap.icon_square_topic_bg)
                .url(item?.collectImg)
                .imageRadius(8)
                .imageView(holder.getView(R.id.iv_square_topic_collection_avatar))
                .build()
        )
        holder.setText(R.id.txt_square_topic_collection_name, item?.collectName)
            .setText(R.id.txt_square_topic_collection_num, "${item?.relCount}篇内容·${item?.hitNum}次浏览")
        val tvBtn = holder.getView<TextView>(R.id.txt_square_topic_collection_concern)
        // Status "2" shows "＋ 收藏" in the primary colour, and any other status, null included,
        // shows "已收藏" in grey. Both branches set the text, colour and background, so a recycled
        // row never keeps the other state's look.
        if (item?.status == "2") {
            tvBtn.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            tvBtn.setBackgroundResource(R.drawable.shape_stroke_colpr_primary_radius17)
            tvBtn.text = "＋ 收藏"
        } else {
            tvBtn.text = "已收藏"
            tvBtn.setTextColor(ColorUtils.getColor(R.color.color999))
            tvBtn.setBackgroundResource(R.drawable.shape_color_e6e6_radius17)
        }
    }
}
