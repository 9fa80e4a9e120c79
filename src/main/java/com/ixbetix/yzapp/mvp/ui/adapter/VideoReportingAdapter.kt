/*
 * Binds report reason rows, each showing a title and a round selection icon that follows the
 * entry's isChecked flag.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity

class VideoReportingAdapter @JvmOverloads constructor(var type: Int= 0) : BaseQuickAdapter<HomeEntity, QuickViewHolder>() {
    var isGoneRound: Boolean = true
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_video_reporting, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HomeEntity?) {
        val titleView = holder.getView<TextView>(R.id.txt_talen_bank_card_title)
        // A null item throws here.
        titleView.text = item!!.title

        // 设置 ViewTreeObserver 监听 View 绘制完成的时机
        titleView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 移除监听器
                    titleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
        // Only isChecked picks the icon, so a changed selection shows only after the item is bound
        // again.
        holder.setBackgroundResource(R.id.iv_talen_bank_card_selection,
            if (item.isChecked) R.mipmap.icon_select_round_yes else R.mipmap.icon_select_round_no
        )
    }
}
