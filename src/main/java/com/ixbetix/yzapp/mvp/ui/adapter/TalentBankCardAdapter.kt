/*
 * Shows bank cards with a selection icon from isChecked, and sets the card text and a coloured
 * state badge once the title view has been laid out. The layout listener hands its values to
 * getBankNum, which writes them.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity

/**
 * @description:人才中心 银行卡片适配器
 */
class TalentBankCardAdapter( var type: Int=0) :
    BaseQuickAdapter<BankCardListEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_talen_bank_card, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BankCardListEntity?
    ) {
        val textview=holder.getView<TextView>(R.id.txt_talen_bank_card_title)
        val stateview=holder.getView<TextView>(R.id.txt_talen_bank_card_state)
        // The listener removes itself on its first callback, so each registration writes the text
        // and state once, after the next layout pass.
        textview.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                textview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                getBankNum(textview,item!!.bankDetail,stateview,item.stateStr,item.stateColor)
            }

        })
        // The item must be non-null here; the selection icon follows isChecked.
        holder.setBackgroundResource(R.id.iv_talen_bank_card_selection,if(item!!.isChecked) R.mipmap.icon_select_round_yes else R.mipmap.icon_select_round_no)

    }

    /**
     * stateColor must be a string that Color.parseColor accepts, such as "#RRGGBB" or a named
     * colour; otherwise parseColor throws IllegalArgumentException.
     */
    fun getBankNum(textview: TextView, bankOpening: String, stateView: TextView, stateStr: String, stateColor: String){
        textview.text=bankOpening
        stateView.text=stateStr
        stateView.setBackgroundColor(Color.parseColor(stateColor))
    }
}
