/*
 * Binds ActivityCenterEntity rows into one of two list layouts, picked by the constructor's type.
 * Type 1 shows a goods card with a price, a per-sale reward and a promotion button. Any other
 * value shows an activity card with a title, end time, participant count and a coloured state
 * badge. onCreateViewHolder and onBindViewHolder both read type, so the inflated layout and the
 * ids the binder looks up match only while type keeps the value it had when the holders were made.
 * Images in both branches load through the app component's image loader.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.ActivityCenterEntity
import com.umeng.social.tool.ComposeTool

/**
 * 说明：活动中心
 */
class ActivityCenterAdapter(var type: Int = 0) :
    BaseQuickAdapter<ActivityCenterEntity, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        // The layout chosen here must stay in step with the type check in onBindViewHolder,
        // because each branch there looks up ids that exist only in its own layout.
        return QuickViewHolder(
            if (type == 1) R.layout.adapter_activity_center1 else R.layout.adapter_activity_center,
            parent
        )
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder, position: Int, item: ActivityCenterEntity?
    ) {
        if (type == 1) {
            // The price label is goodsPrice passed through DataTool.isStringToInt, with the ¥ sign
            // in front.
            val pText = "¥${DataTool.isStringToInt(item?.goodsPrice)}"
            val spannableString = SpannableString(pText)
            // Each digit gets its own 18dp span, and other characters keep the TextView's size.
            // For "¥25", indices 1 and 2 get spans and index 0 does not.
            for (i in pText.indices) {
                if (Character.isDigit(pText[i])) {
                    spannableString.setSpan(
                        AbsoluteSizeSpan(18, true), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // For the status, isCommerce is parsed with toIntOrNull, and a null or non-numeric
            // value counts as 0. A value above 0 shows "已带货" on the grey shape. Otherwise
            // promotionState "1" shows "去带货" on the selector, and any other state shows "已售罄" on
            // the grey shape. For example, isCommerce "0" with promotionState "1" gives "去带货". The
            // text and background conditions are written separately, so both must change together.
            holder.setText(R.id.txt_talent_center_title, item?.goodsName)
                .setText(R.id.txt_talent_center_num, spannableString)
                .setText(
                    R.id.txt_talent_center_bottom_price,
                    "每笔带货+${DataTool.isNotStringEmpty(item?.wmDivideHoney, "0")}密豆"
                )
                .setText(
                    R.id.txt_talent_center_revenue,
                    if ((item?.isCommerce?.toIntOrNull() ?: 0) > 0) "已带货"
                    else if (item?.promotionState == "1") "去带货" else "已售罄"
                )
                .setBackgroundResource(
                    R.id.txt_talent_center_revenue,
                    if ((item?.isCommerce?.toIntOrNull() ?: 0) > 0) R.drawable.shape_talent_center_status_b5b5b6
                    else if (item?.promotionState == "1") R.drawable.selector_talent_center_status
                    else R.drawable.shape_talent_center_status_b5b5b6
                )
            // Only the first entry of imageList is used. A null or empty list gives a null url,
            // and icon_app_null serves as both placeholder and fallback.
            ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader().loadImage(
                    context,
                    ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .fallback(R.mipmap.icon_app_null)
                        .url(item?.imageList?.firstOrNull()?.imageUrl)
                        .imageView(holder.getView(R.id.iv_talent_center_icon))
                        .build()
                )
        } else {
            holder.setText(R.id.text_activity_center_content, item?.title)
                .setText(
                    R.id.text_activity_center_time,
                    "${DataTool.isNotStringEmpty(item?.endTime)}结束 | ${
                        DataTool.isNotStringEmpty(item?.wmSignupNum, "0")
                    }人参与"
                )
            val tvType = holder.getView<TextView>(R.id.text_activity_center_type)
            // State "0" and state "1" each get their own colour. States "2" and "3", null, and any
            // other value share the coloreE24146 resource and differ only in label.
            val (colorResId, stateText) = when (item?.state) {
                "0" -> Pair(R.color.colorPrimary, "未开始")
                "1" -> Pair(R.color.colore2AB682, "进行中")
                "2", "3" -> Pair(R.color.coloreE24146, "已结束")
                else -> Pair(R.color.coloreE24146, "结束")
            }
            tvType.text = stateText
            // A new MaterialShapeDrawable is built on every bind. Only the top-left and
            // bottom-right corners are rounded by corner_radius, and the other two keep the
            // model's default.
            val cornerRadius = context.resources.getDimension(R.dimen.corner_radius)
            val shapeAppearanceModel =
                ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius).build()
            val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            shapeDrawable.paintStyle = Paint.Style.FILL
            shapeDrawable.fillColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
            shapeDrawable.setShadowColor(ComposeTool.backgroundColor)
            tvType.background = shapeDrawable
            // The cover comes from coverImageUrl rather than imageList, with the same placeholder
            // and fallback as the goods branch.
            val imgUrl = item?.coverImageUrl
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                .loadImage(
                    context,
                    ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .fallback(R.mipmap.icon_app_null)
                        .url(imgUrl)
                        .imageView(holder.getView(R.id.iv_activity_center_icon))
                        .build()
                )
        }
    }
}
