/*
 * Lists charging-related records in one of two modes fixed at construction. Type 1 shows balance
 * top-up rows with amount, time and a deduction line that is hidden when empty. Any other type
 * shows charging orders with id, status, duration, start time and paid amount. The layout chosen
 * and the fields bound both depend on the same type, so every row matches its view.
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

public class ChargeRecordAdapter extends BaseQuickAdapter<ChargeRecordEntity, QuickViewHolder> {

    /**
     * Read by both onCreateViewHolder and onBindViewHolder; because it is final, the ids bound
     * always exist in the inflated layout.
     */
    private final int type;

    public ChargeRecordAdapter(int type) {
        this.type = type;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(type == 1 ? R.layout.adapter_charge_record_type : R.layout.adapter_charge_record, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ChargeRecordEntity entity) {
        if (type == 1) {
            holder.setText(R.id.txt_charge_record_title, "充电余额充值")
                    .setText(R.id.txt_charge_record_amount, "￥" + entity.getAmount())
                    .setText(R.id.txt_charge_record_midou, "密豆抵扣" + entity.getHoneyDeduction())
                    .setGone(R.id.txt_charge_record_midou, DataTool.isEmpty(entity.getHoneyDeduction()))
                    .setText(R.id.txt_charge_record_time, entity.getCreateTime());
        } else {
            String status;
            // Only order status "1" counts as charging; any other value, including null, shows as
            // completed.
            if ("1".equals(entity.getOrderStatus())) {
                status = "充电中";
            } else {
                status = "充电完成";
            }
            holder.setText(R.id.txt_charge_record_serial, entity.getId())
                    .setText(R.id.txt_charge_record_state, status)
                    .setText(R.id.txt_charge_record_time_long, entity.getChargeDuration() + "小时")
                    .setText(R.id.txt_charge_record_time, entity.getStartTime())
                    .setText(R.id.txt_charge_record_amount, entity.getActualAmount() + "元");

        }
    }
}
