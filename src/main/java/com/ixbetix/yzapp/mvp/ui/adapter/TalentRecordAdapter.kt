/*
 * Binds shop record rows: it loads each entry's first image, then builds a status label and a
 * count line whose wording depends on the constructor's type.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity

class TalentRecordAdapter @JvmOverloads constructor(var type: Int= 0) :  BaseQuickAdapter<TalentBringShopEntity, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_talent_record,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TalentBringShopEntity?) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(
            context,
            ImageConfigImpl
                .builder()
                .placeholder(R.mipmap.icon_app_null)
                .fallback(R.mipmap.icon_app_null)
                .imageRadius(8)
                .url(item?.imageList?.getOrNull(0)?.imageUrl)
                .imageView(holder.getView(R.id.iv_talent_center_icon))
                .build()
        )
        // 按类型决定核销状态和收益文案
        val (t1,t2) = when(type){
            // Type 2 and every type other than 3 and 5 use the same wording.
            2-> "已核销" to "赚"
            3-> "未核销" to "预估赚"
            5-> "已退款" to "失效"
            else-> "已核销" to "赚"
        }
        // Type 2 reads the promotion flag, where only "0" means promotion was cancelled. Other
        // types read goodsState, where only "1" and "2" give a label and any other value leaves it
        // empty.
        val state = if (this.type==2) {
            // A null item throws here, even though the image load above accepts a null item.
            if ("0" == item!!.isCommerce) {
                "已取消推广"
            } else {
                "正在推广"
            }
        } else {
            when (item!!.goodsState) {
                "1" -> "已下架"
                "2" -> "已售罄"
                else -> ""
            }
        }

        // An empty state hides the label view. num and honey pass "0" as the fallback to DataTool;
        // for example, type 3 gives "未核销", then num, then "单 | 预估赚", then honey, then "密豆".
        holder.setText(R.id.txt_talent_center_add_collection, state)
            .setGone(R.id.txt_talent_center_add_collection,DataTool.isEmpty(state))
            .setText(R.id.txt_talent_center_title,DataTool.isNotStringEmpty(item.goodsName))
            .setText(R.id.txt_talent_center_num, "$t1${DataTool.isNotStringEmpty(item.num, "0")}单 | $t2${DataTool.isNotStringEmpty(item.honey, "0")}密豆")
    }
}
