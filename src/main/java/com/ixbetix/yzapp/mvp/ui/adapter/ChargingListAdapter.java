/*
 * Lists charging orders in progress, showing station name, order number, start time and device
 * status. The status is coloured dark when it reads "在线" and light grey otherwise.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;

public class ChargingListAdapter extends BaseQuickAdapter<ChargeRecordEntity, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_charging_list, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ChargeRecordEntity entity) {
        // The status colour compares the exact text against the online label, so any other status,
        // including null, gets the grey colour; the order id is concatenated directly after its
        // prefix.
        holder.setText(R.id.txt_charging_list_home_name, DataTool.isNotStringEmpty(entity.getStationName()))
                .setText(R.id.txt_charging_list_order_number,"订单编号："+entity.getId())
                .setText(R.id.txt_charging_list_time,"开始时间："+DataTool.isNotStringEmpty(entity.getStartTime()))
                .setText(R.id.txt_charging_list_online, DataTool.isNotStringEmpty(entity.getEquipmentStatus()))
                .setTextColorRes(R.id.txt_charging_list_online,"在线".equals(entity.getEquipmentStatus())?R.color.color333:R.color.color_B5B5B6);
    }
}
