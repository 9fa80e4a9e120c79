package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.MyOrderEntity

/**
 * Orders of the order list. The state code picks the label and the buttons, as on the order
 * details screens: "0" awaiting payment, "1" paid, "2" to evaluate, "3" done, "4"/"5" refund,
 * "6" awaiting delivery, "7" delivered, "8"/"9" closed. An empty button label hides the button;
 * MyOrderFragment decides what each button does for the state.
 */
class MyOrderAdapter : BaseQuickAdapter<MyOrderEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_my_order, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MyOrderEntity?) {
        if (item == null) return
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(
            context,
            ImageConfigImpl
                .builder()
                .placeholder(R.mipmap.icon_app_null)
                .fallback(R.mipmap.icon_app_null)
                .imageRadius(8)
                .url(item.goodsImage)
                .imageView(holder.getView(R.id.iv_my_order_icon))
                .build()
        )
        val stateStr = when (item.state) {
            "0" -> "待付款"
            "1" -> "已付款"
            "2" -> "待评价"
            "3" -> "已完成"
            "4" -> "退款申请中"
            "5" -> "已退款"
            "6" -> "待发货"
            "7" -> "已发货"
            "8", "9" -> "已关闭"
            else -> ""
        }
        val type = item.goodsKind
        // goodsKind "0" (equity cards) never has an after-sale button; for state "2" kind "1"
        // hides it too.
        val firstStr = when (item.state) {
            "0" -> "取消订单"
            "1", "6", "7" -> if ("0" == type) "" else "申请售后"
            "2" -> if ("0" == type || "1" == type) "" else "申请售后"
            else -> ""
        }
        val secondStr = when (item.state) {
            "0" -> "立即付款"
            "1" -> "立即使用"
            "2" -> if ("0" == type) "" else "立即评价"
            "4", "5" -> if ("3" == type) "退款详情" else if ("0" == type) "" else "再来一单"
            "3", "6", "7" -> ""
            else -> if ("0" == type) "" else "再来一单"
        }
        holder.setText(R.id.txt_my_order_shop_name, DataTool.isNotStringEmpty(item.businessName))
            .setText(R.id.txt_my_order_shop_type, stateStr)
            .setText(R.id.txt_my_order_commodity_name, DataTool.isNotStringEmpty(item.goodsName))
            .setText(R.id.txt_my_order_store, DataTool.isNotStringEmpty(item.goodsSpcName))
            .setText(R.id.txt_my_order_num_amount, "x${DataTool.isNotStringEmpty(item.goodsNum, "1")}")
            .setText(R.id.txt_my_order_time, DataTool.isNotStringEmpty(item.createTime))
            // An unpaid order shows what is still to pay; every other state what was paid.
            .setText(R.id.txt_my_order_type, if ("0" == item.state) "需付款" else "实付款")
            .setText(R.id.txt_my_order_amount, "¥${DataTool.isNotStringEmpty(item.paymentAmount, DataTool.isNotStringEmpty(item.orderMoney, "0"))}")
            .setText(R.id.but_my_order_one, firstStr)
            .setGone(R.id.but_my_order_one, DataTool.isEmpty(firstStr))
            .setText(R.id.but_my_order_two, secondStr)
            .setGone(R.id.but_my_order_two, DataTool.isEmpty(secondStr))
            // Logistics and receipt confirmation only once the goods are on their way.
            .setText(R.id.but_my_order_zero, "查看物流")
            .setGone(R.id.but_my_order_zero, "7" != item.state)
            .setText(R.id.but_my_order_three, "确认收货")
            .setGone(R.id.but_my_order_three, "7" != item.state)
    }
}
