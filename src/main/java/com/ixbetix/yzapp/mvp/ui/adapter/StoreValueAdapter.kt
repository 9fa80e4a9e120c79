/*
 * Binds store-value card entries into one card layout, with the constructor's text string deciding
 * which sections show. Each card also fills a nested three-column grid from the entry's
 * comma-separated carNumbers. Each number is wrapped in a ChargeRecharge as its amount and
 * submitted to a ChargeRechargeAdapter.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.ChargeRechargeEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueEntity

/**
 * @description:售值管理关联
 */
class StoreValueAdapter(private val text: String?) :
    BaseQuickAdapter<StoreValueEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_store_value, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: StoreValueEntity?
    ) {
        // The payment row is shown only when text is "1" or "4", and the reasons line only when
        // text is "3"; any other value, null included, hides both, since setGone(id, true) hides
        // the view.
        var isGonePayment = "1" == text || "4" == text
        holder.setText(R.id.txt_store_value_card_list_depot_name, item!!.parkingName)
            .setText(R.id.txt_store_value_card_list_state, item?.storeCarStatusText)
            .setText(R.id.txt_store_value_card_list_name, "小区名称：" + item?.projectName)
            .setText(R.id.txt_store_value_card_list_user_name, "客户名称：" + item?.name)
            .setText(R.id.txt_store_value_card_list_user_phone, "手机号：" + item?.mobile)
            .setText(R.id.txt_store_value_card_list_payment_num, item?.storeMoney)
            .setText(R.id.txt_store_value_card_list_reasons, "驳回原因：" + item?.rejectReason)
            .setGone(R.id.rl_store_value_card_list_payment, !isGonePayment)
            .setGone(R.id.txt_store_value_card_list_reasons, "3" != text)

        // Binding requires a non-null item and non-null carNumbers. The layout manager and inner
        // adapter are replaced on every bind, so a recycled holder never shows the previous card's
        // numbers.
        val card_recycler = holder.getView<RecyclerView>(R.id.rv_store_value_card_list)
        card_recycler.layoutManager = GridLayoutManager(context, 3)
        val adapter = ChargeRechargeAdapter(1)
        card_recycler.adapter = adapter
        val recharges = ArrayList<ChargeRechargeEntity.ChargeRecharge>()
        // Trailing empty pieces are dropped but inner ones are kept, e.g. "A,B," gives A and B,
        // while "A,,B" gives A, an empty entry and B.
        for (amount in item?.carNumbers!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()) {
            val recharge = ChargeRechargeEntity.ChargeRecharge()
            recharge.amount = amount
            recharges.add(recharge)
        }
        adapter.submitList(recharges)
    }


}
