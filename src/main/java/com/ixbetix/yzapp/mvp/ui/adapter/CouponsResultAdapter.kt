/*
 * Binds ShopEntity goods into the coupon result layout. Each row shows the first image, the title,
 * an optional promotion tip and a price with enlarged digits. It also shows the sold count and an
 * original price drawn with a strike-through.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity

/**
 * 说明：优惠券领取结果
 */
class CouponsResultAdapter(private val type: Int = 0) :
    BaseQuickAdapter<ShopEntity, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_coupons_result, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShopEntity?) {
        val imgUrl = item?.imageList?.firstOrNull()?.imageUrl
        // Images load through a new GlideImageLoaderStrategy on each bind, not through the app
        // component's loader. A missing imageList gives a null url, with icon_app_null as
        // placeholder and fallback.
        GlideImageLoaderStrategy().loadImage(
            context, ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_app_null)
                .fallback(R.mipmap.icon_app_null)
                .url(imgUrl)
                .imageView(holder.getView(R.id.iv_talent_center_icon))
                .build()
        )
        // item is asserted non-null here, so a null item throws before any text is set.
        val pText = "¥${DataTool.isStringToInt(item!!.goodsPrice)}"
        val spannableString = SpannableString(pText)
        // Digits get the same 18dp enlargement as elsewhere. For "¥99", the spans go on indices 1
        // and 2.
        for (i in pText.indices) {
            if (Character.isDigit(pText[i])) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(18, true), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The promotion tip's text is always set, but its view is shown only when
        // DataTool.isNotEmpty(promotionTip) returns true.
        holder.setText(R.id.txt_talent_center_title, item.goodsName)
            .setText(
                R.id.txt_talent_center_revenue,
                item.promotionTip
            )
            .setVisible(R.id.txt_talent_center_revenue,DataTool.isNotEmpty(item.promotionTip))
            .setText(
                R.id.txt_talent_center_bottom_price, spannableString
            )
            .setText(R.id.txt_talent_center_num, "已售" + item.saledNum + "件")
        val txtLinePrice = holder.getView<TextView>(R.id.txt_talent_center_bottom_line_price)
        // Assigning flags replaces every existing paint flag with strike-through alone, which
        // drops anti-aliasing, so the next line turns it back on.
        txtLinePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        txtLinePrice.paint.isAntiAlias = true
        // The original price uses the full-width ￥ sign, unlike the ¥ used for the current price
        // above.
        txtLinePrice.text = "￥${item.originalPrice}"
    }
}
