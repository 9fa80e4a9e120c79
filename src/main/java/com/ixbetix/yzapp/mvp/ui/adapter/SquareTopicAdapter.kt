/*
 * Shows a list of image urls as circular images, one per row, each loaded with a newly created
 * GlideImageLoaderStrategy.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.ixbetix.yzapp.R

class SquareTopicAdapter(
    private val type: Int = 0
) : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_square_topic, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // The avatar icon is both the placeholder and the fallback, so a null url still shows an
        // image instead of leaving the view empty.
        GlideImageLoaderStrategy().loadImage(
            context,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_user_avatar)
                .fallback(R.mipmap.icon_user_avatar)
                .isCircle(true)
                .url(item)
                .imageView(holder.getView(R.id.iv_square_topic_item))
                .build()
        )
    }
}
