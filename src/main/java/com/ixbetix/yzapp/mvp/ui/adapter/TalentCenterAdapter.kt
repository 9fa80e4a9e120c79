/*
 * Binds goods items in either a list or a grid layout chosen by type. Each item shows its first
 * image, a price with enlarged digits, a struck-through original price, a collect label with an
 * icon, the sold count and wmDivideHoney. In type 1 the isGoneRound flag and isChecked also
 * control a selection icon. The collect text is white in the list layout and color333 otherwise.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity

/**
 * @description:人才中心商品
 */
class TalentCenterAdapter( var type: Int) :
    BaseQuickAdapter<TalentCenterListEntity, QuickViewHolder>() {
    /**
     * Defaults to true, which hides the list layout's selection icon; it is read on every bind, so
     * changes show after a rebind.
     */
    var  isGoneRound=true

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        // Only type 1 uses the list layout; every other value falls back to the grid layout.
        val layoutId=   when(type) {
            1 -> R.layout.adapter_talent_center_list
            else ->R.layout.adapter_talent_center
        }
        return QuickViewHolder(layoutId, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TalentCenterListEntity?
    ) {
        // When the item has at least one image, the first one is loaded with radius 8.
        if (DataTool.isNotEmpty(item)) {
            if (DataTool.isNotEmpty(item!!.imageList)&& item.imageList!!.size>0) {
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                    .loadImage(context, ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .fallback(R.mipmap.icon_app_null)
                        .url(item.imageList?.get(0)?.imageUrl)
                        .imageRadius(8)
                        .imageView(holder.getView<ImageView>(R.id.iv_talent_center_icon))
                        .build())
            } else {
                // Clearing through Glide cancels any pending load for this view, so an earlier
                // item's image cannot land on a recycled holder after the placeholder is set.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_talent_center_icon))
                holder.setImageResource(R.id.iv_talent_center_icon, R.mipmap.icon_app_null)
            }
        }

        // The item must be non-null from here. Each digit character gets an 18 dip size span, so
        // "¥25" enlarges positions 1 and 2 and the "¥" keeps the view's own size.
        val text = "¥" + DataTool.isStringToInt(item!!.goodsPrice)
        val spannable = SpannableString(text)
        for (i in text.indices) {
            if (Character.isDigit(text[i])) {
                spannable.setSpan(
                    AbsoluteSizeSpan(18, true),
                    i, i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val txt_price = holder.getView<TextView>(R.id.txt_talent_center_bottom_line_price)
        // Assigning flags replaces every paint flag, including anti-aliasing, so the next line
        // turns anti-aliasing back on.
        txt_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        txt_price.paint.isAntiAlias = true
        txt_price.text = "￥" + item?.originalPrice
        val textview = holder.getView<TextView>(R.id.txt_talent_center_add_collection)
        // Type 1 applies the selection icon from isGoneRound and isChecked and uses white text;
        // other types set the collect text to color333.
        if (type==1){
            holder.setGone(R.id.iv_talent_center_list_round,isGoneRound)
                .setImageResource(R.id.iv_talent_center_list_round, if (item?.isChecked == true) R.mipmap.icon_select_round_yes else R.mipmap.icon_select_round_no)
            textview.setTextColor(Color.WHITE)
        }else{
            textview.setTextColor(ContextCompat.getColor(context, R.color.color333))
        }
        // Any isCollect other than "0", null included, counts as collected for both the label and
        // its start drawable.
        textview?.text = if (item?.isCollect != "0") "已收藏" else "收藏"
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (item?.isCollect!= "0") R.mipmap.icon_talent_center_add_collection else R.mipmap.icon_talent_center_uncollected,
            0,
            0,
            0
        )
        holder.setText(R.id.txt_talent_center_title, item?.goodsName)
            .setText(R.id.txt_talent_center_num, "已售" + item?.saledNum + "件")
            .setText(R.id.txt_talent_center_bottom_price, spannable)
            .setText(R.id.txt_talent_center_revenue, item?.wmDivideHoney)

    }




}
