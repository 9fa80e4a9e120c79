/*
 * Binds bring-shop goods in one of two layouts chosen by type. Type 1 shows a record row with a
 * creation time, a buyer nickname, a "+" honey amount and a round avatar. Any other type shows a
 * goods card with a rounded first image, a status badge, sales and honey text, and a selection
 * icon. The shared isGoneRound flag controls that icon and is read again on every bind.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity

/**
 * @description:带货商品
 */
class TalentBringShopAdapter( var type: Int=0) :
    BaseQuickAdapter<TalentBringShopEntity, QuickViewHolder>() {
    /**
     * Defaults to true, which hides the selection icon on goods cards until a caller sets it to
     * false and rebinds.
     */
    var isGoneRound=true
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Type is read when the holder is created, so changing it later only affects holders
        // created afterwards.
        val layoutId=if (type==1) R.layout.adapter_talent_bring_shop_list
        else R.layout.adapter_talent_bring_shop
        return QuickViewHolder(layoutId, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TalentBringShopEntity?
    ) {
        if (type==1) {
            // A null item leaves the record row untouched. The early return skips every goods-card
            // view, which the record layout is bound without.
            item?.run {
                holder.setText(R.id.txt_talent_center_title, DataTool.isNotStringEmpty(createTime))
                holder.setText(R.id.iv_talent_center_copy, DataTool.isNotStringEmpty(buyerNickName))
                holder.setText(R.id.iv_talent_center_data, "+"+DataTool.isNotStringEmpty(wmDivideHoney))
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(
                    context, ImageConfigImpl.builder().placeholder(R.mipmap.icon_user_avatar)
                        .fallback(R.mipmap.icon_user_avatar).isCircle(true)
                        .url(buyerAvatar).imageView(holder.getView<ImageView>(R.id.iv_talent_center_icon)).build()
                )

            }
            return
        }
        // With no images the URL is null, and the loader gets the same icon as placeholder and
        // fallback.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(
            context, ImageConfigImpl.builder().placeholder(R.mipmap.icon_app_null)
                .fallback(R.mipmap.icon_app_null).imageRadius(8)
                .url(item?.imageList?.getOrNull(0)?.imageUrl).imageView(holder.getView<ImageView>(R.id.iv_talent_center_icon)).build()
        )
        // Only goodsState "1" or "2" gives a badge label; any other value gives an empty string,
        // and the badge is then hidden through DataTool.isEmpty.
        val state = when(item!!.goodsState){
            "1" -> "已下架"
            "2" -> "已售罄"
            else -> ""
        }
        holder.setText(R.id.txt_talent_center_add_collection, state)
            .setGone(R.id.txt_talent_center_add_collection, DataTool.isEmpty(state))
            .setText(R.id.txt_talent_center_title, DataTool.isNotStringEmpty(item.goodsName))
            .setText(R.id.txt_talent_center_num,
                "已核销" + DataTool.isNotStringEmpty(item.num,"0") + "单 | 赚" + DataTool.isNotStringEmpty(item.honey,"0") + "密豆"
            )
        val textview=holder.getView<TextView>(R.id.txt_talent_center_add_collection)
        holder.setGone(R.id.iv_talent_center_list_round,isGoneRound)
            .setImageResource(R.id.iv_talent_center_list_round, if (item.isChecked) R.mipmap.icon_select_round_yes else R.mipmap.icon_select_round_no)
        textview.setTextColor(Color.WHITE)

    }


}
