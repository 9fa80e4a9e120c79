package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsListEntry

/**
 * Tracking steps of a parcel, newest first as the carrier sends them: the time over what
 * happened. The newest step is drawn in the primary colour.
 */
class OrderLogisticsAdapter : BaseQuickAdapter<OrderDetailsLogisticsListEntry.DataDTO, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_charge_record_details, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderDetailsLogisticsListEntry.DataDTO?) {
        holder.setText(R.id.txt_charge_record_details_K, DataTool.isNotStringEmpty(item?.time))
            .setText(R.id.txt_charge_record_details_v, DataTool.isNotStringEmpty(item?.context))
            .setTextColorRes(R.id.txt_charge_record_details_K, R.color.color999)
            .setTextColorRes(R.id.txt_charge_record_details_v, if (position == 0) R.color.colorPrimary else R.color.color333)
    }
}
