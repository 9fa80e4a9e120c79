/*
 * Shows a browsing footprint as a two-level list. With type 0, each item is a day group whose own
 * RecyclerView holds a three-column grid run by a new type-1 instance of this adapter. With type
 * 1, each item is a goods cell with an image, a name and a price. The isGoneRound flag hides or
 * shows the selection circles and is copied from parent to child on every bind. While the circles
 * show, a child click goes to the parent's listener with both positions; while they are hidden,
 * the click opens a product detail route and writes the returned collect and commerce flags back
 * into the child list.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentFootprintEntity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentFootprintActivity
import com.ixbetix.yzapp.view.GotoRouter

class TalentFootprintAdapter(var type: Int = 0,var listener: OnTalentFootprinttListener? = null
) : BaseQuickAdapter<TalentFootprintEntity, QuickViewHolder>(){
    /**
     * True hides the selection circles and makes child clicks navigate; false shows the circles
     * and sends child clicks to the listener.
     */
    var isGoneRound:Boolean = true
    var activity:TalentFootprintActivity? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Any type other than 0 or 1 falls back to the group layout, which matches the bind branch
        // that treats every non-1 type as a group.
        return when(type){
            0-> QuickViewHolder(R.layout.adapter_talent_footprint, parent)
            1-> QuickViewHolder(R.layout.adapter_talent_footprint1, parent)
            else ->QuickViewHolder(R.layout.adapter_talent_footprint, parent)
        }

    }
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TalentFootprintEntity?
    ){
        when {
            type != 1 -> {
                holder.setGone(R.id.iv_talent_footprint_round,isGoneRound)
                    .setImageResource(R.id.iv_talent_footprint_round,if(item !=null){if (item.isChecked) R.mipmap.icon_select_round_yes else R.mipmap.icon_select_round_no}else{R.mipmap.icon_select_round_no}  )
                holder.setText(R.id.txt_talent_footprint_time,item?.day)
                val view = holder.getView<RecyclerView>(R.id.rv_talent_footprint)
                // Every bind attaches a new GridLayoutManager and a new child adapter, so the
                // nested grid never carries state over from a recycled row.
                view.layoutManager = GridLayoutManager(context,3)
                val adapter = TalentFootprintAdapter(1,null).apply {
                    view.adapter = this
                    // The child is a separate instance, so it needs the parent's current mode
                    // copied in; otherwise its circles would follow the default of true.
                    isGoneRound = this@TalentFootprintAdapter.isGoneRound
                    // "Select all" / "deselect all" is applied directly to the child entries
                    item?.entity?.forEach { entity ->
                        if (item.isCheckedAll == 1) {
                            entity?.isChecked = true
                        } else if (item.isCheckedAll == 2) {
                            entity?.isChecked = false
                        } else {
                            item.entity?.filterNotNull()?.map { it.copy(item.isChecked) }?.toList()
                        }
                    }
                    // Null children are dropped before submission, so child indexes count only
                    // non-null entries.
                    submitList(item?.entity?.filterNotNull()?.toList())
                }

                adapter.setOnItemClickListener { baseQuickAdapter, view1, i ->
                    val item = baseQuickAdapter.getItem(i)

                    // This lambda has no receiver, so isGoneRound and listener here belong to the
                    // parent adapter; the child itself was built with a null listener.
                    if (!isGoneRound) {
                        if (DataTool.isNotEmpty(listener) && item != null ) {
                            // The listener gets the child adapter, the clicked entry, its index,
                            // the child list and the outer row position, which is enough to update
                            // both levels.
                            listener?.let { it.onTalentFootprintListener(baseQuickAdapter,item,i,baseQuickAdapter.items,position) }
                        }
                    } else {
                        val centerListEntity = TalentCenterListEntity()
                        centerListEntity.id = DataTool.isNotStringEmpty(item?.id)
                        centerListEntity.isCollect = DataTool.isNotStringEmpty(item?.isCollect)
                        centerListEntity.isCommerce = DataTool.isNotStringEmpty(item?.isCommerce)
                        centerListEntity.wmDivideHoney = DataTool.isNotStringEmpty(item?.wmDivideHoney)
                        centerListEntity.goodsId = DataTool.isNotStringEmpty(item?.goodsId)
                        centerListEntity.memberId = DataTool.isNotStringEmpty(item?.memberId)
                        centerListEntity.promotionChannels = DataTool.isNotStringEmpty(item?.promotionChannels)
                        centerListEntity.promotionId = DataTool.isNotStringEmpty(item?.promotionId)
                        // goodsKind "0" picks the equity detail route; any other value, null
                        // included, opens the ordinary product detail route.
                        val url:String = if( "0" == item?.goodsKind) {"mstyopen/ProductDetailsEquityActivity"}else {"mstyopen/ProductDetailsActivity"}
                        GotoRouter.getInstance().start(context,url ,listOf("id" to item?.goodsId ,"promotionId" to centerListEntity,"type" to "talent"),
                            object : GotoRouter.OnJumpCallbackListener {
                                override fun onJumpCallbackListener(bundle: Bundle) {
                                    // The route returns the entity under the key
                                    // "centerListEntity". Only its collect and commerce flags are
                                    // copied, and set() refreshes that one cell of the nested
                                    // grid.
                                    val entity = bundle.getSerializable("centerListEntity") as TalentCenterListEntity
                                    item?.isCollect = entity.isCollect
                                    item?.isCommerce = entity.isCommerce
                                    baseQuickAdapter.set(i, item!!)
                                }
                            })
                    }
                }
            }
            else -> {
                holder.setGone(R.id.iv_talent_footprint_round,isGoneRound)
                    .setImageResource(R.id.iv_talent_footprint_round,if(item !=null){if (item.isChecked) R.mipmap.icon_ps_checkbox_selector_yes else R.mipmap.icon_ps_checkbox_selector_no}else{R.mipmap.icon_ps_checkbox_selector_no}  )
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.icon_app_null)
                    .fallback(R.mipmap.icon_app_null)
                    .imageRadius(8)
                    .url(item?.imageList?.firstOrNull()?.imageUrl)
                    .imageView(holder.getView<ImageView>(R.id.iv_talent_footprint_item))
                    .build())
                // Each digit of the price text gets an 18dp span, while the yen sign and any
                // separator keep the layout's size; for "¥25", indexes 1 and 2 are enlarged.
                DataTool.isStringToInt(item?.goodsPrice).let {
                    val priceText = "¥$it"
                    val spannableString = SpannableString(priceText)
                    for (i in priceText.indices) {
                        if (Character.isDigit(priceText[i])) {
                            spannableString.setSpan(AbsoluteSizeSpan(18, true), i, i+1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    holder.setText(R.id.txt_talent_footprint_title,item?.goodsName)
                        .setText(R.id.txt_talent_footprint_num,spannableString)
                }

            }
        }

    }


    /**
     * Only the parent's listener is called, from the nested grid's click handler, and only while
     * the selection circles are shown.
     */
    interface OnTalentFootprinttListener {

        /**
         * 用来处理一些事件
         *  @param childItem          需要更新的数据
         *  @param childItemPos       第几个子项
         *  @param item               子项列表数据
         *  @param itemPos           第父几个数据
         */
        fun onTalentFootprintListener(adapter:BaseQuickAdapter<TalentFootprintEntity, *>, childItem:TalentFootprintEntity, childItemPos:Int,item: List<TalentFootprintEntity?>, itemPos:Int)
    }

}
