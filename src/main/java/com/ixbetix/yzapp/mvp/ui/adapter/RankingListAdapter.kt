/*
 * Binds each ranking row from WmGoodsStaticsEntity: the rank shown is the list position plus one,
 * followed by the nickname, the goods count and the sales amount.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity

class RankingListAdapter : BaseQuickAdapter<WmGoodsStaticsEntity, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_ranking_list, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        pos: Int,
        item: WmGoodsStaticsEntity?,
    ) {
        // The rank comes from the position, not from the entity, so position 0 shows "1". A null
        // item makes the templates print "null件" and "null元".
        holder.setText(R.id.txt_rank, (pos + 1).toString())
            .setText(R.id.txt_manager, item?.nickName)
            .setText(R.id.txt_products, "${item?.bringGoodsNum}件")
            .setText(R.id.txt_sales, "${item?.saledMoney}元")
    }
}
