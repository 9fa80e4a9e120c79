/*
 * Binds a product card from ShopEntity, and the constructor's type picks its layout. Type 1 gives
 * a compact card with a single-line name, smaller price digits and the promotion tip on the image.
 * Other types take the image height from the first image and show the tip under the name. The
 * price is built as a SpannableString with enlarged digits, and the original price is struck
 * through.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity

/**
 * type is fixed for the adapter's life, so every row takes the same branch, but each bind still
 * sets visibility and sizes again because holders are recycled.
 */
class ShopItemAdapter(private val type: Int) : BaseQuickAdapter<ShopEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_shop_item, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShopEntity?) {
        val ivShop = holder.getView<ImageView>(R.id.iv_shop)
        // Stays empty when the item or its image list is empty; only the first image's url is
        // used.
        var imageSrc = ""
        if (DataTool.isNotEmpty(item)) {
            if (DataTool.isNotEmpty(item!!.imageList) && item.imageList.size > 0) {
                imageSrc = item.imageList[0].imageUrl
            }
        }
        // For types other than 1, the image height is taken from the first image, when there is
        // one.
        if (type != 1 && !item!!.imageList.isNullOrEmpty()) {
            ivShop.layoutParams.apply {
                // The height goes straight into the layout params, which are in pixels, and
                // requestLayout makes the view re-measure with it.
                height = item!!.imageList[0].height
                ivShop.layoutParams = this
                ivShop.requestLayout()
            }
        }
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(
            context,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_app_null)
                .imageRadius(8)
                .url(imageSrc)
                .isCoil(false)
                .imageView(ivShop)
                .build()
        )
        // The number comes from afterCouponPrice or goodsPrice through DataTool helpers, with ¥ in
        // front. The coupon suffix is added only when goodsKind is not "0" and afterCouponPrice is
        // present.
        var priceStr = "¥${DataTool.isStringToInt(DataTool.isNotStringEmpty(item!!.afterCouponPrice, item.goodsPrice))}"
        if ("0" != item.goodsKind && DataTool.isNotEmpty(item.afterCouponPrice)) {
            priceStr = "$priceStr 券后价"
        }
        val spannableString = SpannableString(priceStr)
        // Each digit gets its own size span (16dp for type 1, 18dp otherwise). For "¥99 券后价", only
        // indices 1 and 2 grow, while the ¥ and the suffix keep the TextView size.
        for (i in priceStr.indices) {
            if (priceStr[i].isDigit()) {
                spannableString.setSpan(AbsoluteSizeSpan(if (type == 1) 16 else 18, true), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val viewBottom = holder.getView<View>(R.id.view_bottom)
        val tvShopName = holder.getView<TextView>(R.id.txt_shop_name)
        val tvShopCurrentPrice = holder.getView<TextView>(R.id.txt_shop_current_price)
        val tvShopIntegral = holder.getView<TextView>(R.id.txt_shop_integral)
        val viewIcon = holder.getView<View>(R.id.view)
        if (type == 1) {
            holder.getView<CardView>(R.id.cv_shop_icon_str).setRadius(DataTool.dp2px(8f).toFloat())
            viewBottom.visibility = View.GONE
            viewIcon.visibility = View.GONE
            tvShopName.setSingleLine(true)
            tvShopIntegral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
            tvShopName.setPadding(0, DataTool.dp2px(12f), 0, 0)
            tvShopCurrentPrice.setPadding(0, DataTool.dp2px(2f), 0, 0)
        } else {
            tvShopName.maxLines = 2
            tvShopIntegral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            viewBottom.visibility = View.VISIBLE
        }
        // The two setGone calls let at most one promotion view show: the image overlay for type 1,
        // the line under the name for other types, and neither when promotionTip is empty.
        holder
            .setText(R.id.txt_shop_integral, item.promotionTip)
            .setGone(R.id.txt_shop_integral, type == 1 || DataTool.isEmpty(item.promotionTip))
            .setText(R.id.txt_shop_icon_str, item.promotionTip)
            .setGone(R.id.txt_shop_icon_str, type != 1 || DataTool.isEmpty(item.promotionTip))
            .setText(R.id.txt_shop_name, item.goodsName)
            .setText(R.id.txt_shop_sold_out, "已售${item.saledNum}")
            .setText(R.id.txt_shop_current_price, spannableString)
            .setText(R.id.txt_shop_line_price, "¥${item.originalPrice}")
        holder.getView<TextView>(R.id.txt_shop_line_price).apply {
            // Assigning flags replaces all paint flags, so anti-aliasing is switched back on right
            // after the strike-through is set.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            paint.isAntiAlias = true
        }
    }
}
