package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.MaterialVideoEntity

/**
 * Material tiles of the two-column grid: cover, title and how many people used it. dynamicType
 * "1" is a video, which also shows its length on the cover. The "use" button
 * (mbu_marerial_video) is handled by the screen.
 */
class MaterialVideoAdapter : BaseQuickAdapter<MaterialVideoEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_material_video, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MaterialVideoEntity?) {
        if (item == null) return
        // Videos show their cover; image materials show their first image, since resourceUrl
        // holds a comma-separated list.
        val image = if ("1" == item.dynamicType) item.cover else item.resourceUrl.split(",").firstOrNull()
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(
            context,
            ImageConfigImpl
                .builder()
                .placeholder(R.mipmap.icon_app_null)
                .fallback(R.mipmap.icon_app_null)
                .imageRadius(8)
                .url(image)
                .imageView(holder.getView(R.id.iv_marerial_video_cover))
                .build()
        )
        holder.setText(R.id.txt_marerial_video_title, DataTool.isNotStringEmpty(item.title))
            .setText(R.id.txt_marerial_video_num, "${DataTool.isNotStringEmpty(item.citeNum, "0")}人使用")
            .setText(R.id.txt_marerial_video_time, item.videoTime)
            .setGone(R.id.txt_marerial_video_time, "1" != item.dynamicType || DataTool.isEmpty(item.videoTime))
    }
}
