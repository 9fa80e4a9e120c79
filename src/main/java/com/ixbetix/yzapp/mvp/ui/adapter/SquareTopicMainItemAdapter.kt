/*
 * Binds one dynamic in a topic's grid: the author's nickname, the title, a circular avatar and a
 * rounded cover. Each image is loaded with a new GlideImageLoaderStrategy that falls back to a
 * local icon.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicMainEntity

class SquareTopicMainItemAdapter : BaseQuickAdapter<SquareTopicMainEntity.Dynamic, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_square_topic_main_item, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SquareTopicMainEntity.Dynamic?) {
        holder
            .setText(R.id.txt_square_topic_main_item_name, item?.nickname)
            .setText(R.id.txt_square_topic_main_item_title, item?.title)
            .setGone(R.id.iv_square_topic_main_item_bg, item?.type != "1")

        GlideImageLoaderStrategy().loadImage(
            context,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_user_avatar)
                .fallback(R.mipmap.icon_user_avatar)
                .isCircle(true)
                .url(item?.avatar)
                .imageView(holder.getView(R.id.iv_square_topic_main_item_icon))
                .build()
        )
        // The cover uses the empty-image icon with a radius of 8, while the avatar above uses the
        // user icon with a circle crop.
        GlideImageLoaderStrategy().loadImage(
            context,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_app_null)
                .fallback(R.mipmap.icon_app_null)
                .url(item?.cover)
                .imageRadius(8)
                .imageView(holder.getView(R.id.iv_square_topic_main_item))
                .build()
        )
    }
}
