/*
 * Binds a topic card: a count line, the title with a hot-type label image, a cover image, and a
 * nested three-column grid of the topic's dynamics. Each bind builds a fresh
 * SquareTopicMainItemAdapter for the grid and submits dynamicList to it. It also attaches a click
 * listener to that adapter, which routes to the video or image-text page with the dynamic's id.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicMainEntity
import com.ixbetix.yzapp.view.GotoRouter

class SquareTopicMainAdapter : BaseQuickAdapter<SquareTopicMainEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_square_topic_main, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SquareTopicMainEntity?) {
        val relCount = item?.relCount
        val hitNum = item?.hitNum
        holder.setText(R.id.txt_square_topic_num, "${relCount}篇内容·${hitNum}次浏览")
        val txtTitle = holder.getView<TextView>(R.id.txt_square_topic_title)
        txtTitle.text = item?.topicName
        // Asks the title to re-measure after its text is replaced in a recycled row.
        txtTitle.requestLayout()

        val rv = holder.getView<RecyclerView>(R.id.rv_product_details_thali)
        // A new layout manager and a new inner adapter are set on every bind, so a recycled row
        // never shows the previous topic's dynamics. A null dynamicList is passed to submitList as
        // it is.
        rv.layoutManager = GridLayoutManager(context, 3)
        val squareTopicMainItemAdapter = SquareTopicMainItemAdapter()
        rv.adapter = squareTopicMainItemAdapter
        squareTopicMainItemAdapter.submitList(item?.dynamicList)

        val hotType = item?.hotType
        // hotType 1, 2 and 3 select one of three label drawables. Any other value, null included,
        // passes 0, which names no drawable resource.
        holder.setImageResource(
            R.id.txt_square_topic_title_lable, when (hotType) {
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
        GlideImageLoaderStrategy().loadImage(
            context,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_square_topic_bg)
                .fallback(R.mipmap.icon_square_topic_bg)
                .url(item?.topicImg)
                .imageView(holder.getView(R.id.iv_square_topic))
                .build()
        )
        squareTopicMainItemAdapter.setOnItemClickListener { adapter, _, position ->
            // type "1" opens the video player, everything else the image-text page
            val routeName = if (adapter.getItem(position)!!.type == "1") {
                "mstyopen/VideoPlayActivity"
            } else {
                "mstyopen/ImageTextActivity"
            }
            val params = arrayListOf<Pair<String, String?>>()
            // The click reads the item from the inner adapter at the clicked position, and that
            // item's id is the only parameter sent to the route, under the name dynamicId.
            params.add(Pair("dynamicId", adapter.getItem(position)!!.id))
            GotoRouter.getInstance().start(context, routeName, params)
        }
    }
}
