/*
 * Shows a strip of video frame thumbnails from each entry's bitmap and marks the checked frame
 * with a stroked background.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity

class VideoFramePickerAdapter : BaseQuickAdapter<HomeEntity,QuickViewHolder>(){
    private var viewContext: Context? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        viewContext=context
        return QuickViewHolder(R.layout.adapter_video_frame_picker,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HomeEntity?) {
        val view = holder.getView<ImageView>(R.id.icon)
        // Glide loads the entry's bitmap into the icon view; a null item passes a null model to
        // load.
        Glide.with(context).asBitmap().load(item?.bitmap).into(view)
        // Checked entries get the stroke drawable and all others a plain color; a null item throws
        // at the !!.
        holder.setBackgroundResource(R.id.icon_bg,
            if (item?.isChecked!!) R.drawable.shape_stroke_colpr_primary_radius13 else R.color.color55000
        )
    }
}
