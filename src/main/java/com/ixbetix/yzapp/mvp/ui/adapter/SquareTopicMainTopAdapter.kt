/*
 * Binds a compact topic row with only the topic name and the same hot-type label mapping that
 * SquareTopicMainAdapter uses, with no counts, images or nested list.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicMainEntity

class SquareTopicMainTopAdapter : BaseQuickAdapter<SquareTopicMainEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_square_topic_main_top, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SquareTopicMainEntity?) {
        holder.setText(R.id.txt_square_topic_main_top_title, item?.topicName)
        val txtTitle = holder.getView<TextView>(R.id.txt_square_topic_main_top_title)
        txtTitle.text = item?.topicName
        // After the text is set, requestLayout re-measures the title so a recycled row sizes
        // itself to the new name.
        txtTitle.requestLayout()
        val hotType = item?.hotType
        // hotType 1, 2 or 3 picks a label drawable. Any other value, null included, gives 0, which
        // names no drawable resource.
        holder.setImageResource(
            R.id.txt_square_topic_main_top_title_lable, when (hotType) {
                1 -> {
                    R.mipmap.icon_square_topic_title_hot
                }
                2 -> {
                    R.mipmap.icon_square_topic_title_new
                }
                3 -> {
                    R.mipmap.icon_square_topic_title_lable
                }
                else -> {
                    0
                }
            }
        )
    }
}
