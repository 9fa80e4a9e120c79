/*
 * Binds bank cards with a background that cycles through three images by position. An item flagged
 * isShowAdd becomes an add tile with empty text instead.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity

/**
 * 说明：银行卡列表
 */
class BankCardListAdapter(private val type:Int=0) :
    BaseQuickAdapter<BankCardListEntity, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_bank_card_list, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BankCardListEntity?
    ) {
        // Positions 0, 3 and 6 use bg0, positions 1, 4 and 7 use bg1, and positions 2, 5 and 8 use
        // bg2.
        val imageId = when (position % 3) {
            0 -> R.mipmap.icon_bank_card_bg0
            1 -> R.mipmap.icon_bank_card_bg1
            2 -> R.mipmap.icon_bank_card_bg2
            else -> R.mipmap.icon_bank_card_bg0
        }
        holder.setText(R.id.txt_bank_card_list_name, item?.bankName)
            .setText(R.id.txt_bank_card_list_card_number, item?.cardNo)
            .setBackgroundResource(
                R.id.view_bank_card_list, imageId
            )
        // This check runs after the normal binding so that it overwrites it. An isShowAdd item
        // clears both texts and swaps in the add image, whatever name or number it carries.
        if (item?.isShowAdd == true) {
            holder.setText(R.id.txt_bank_card_list_name, "")
                .setText(R.id.txt_bank_card_list_card_number, "")
                .setBackgroundResource(R.id.view_bank_card_list, R.mipmap.icon_bank_card_list_add)
        }
    }
}
