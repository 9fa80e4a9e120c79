/*
 * Inflates a fixed pay-option row for each item without reading any of the item's fields.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRechargePayEntity;

public class ChargeRechargePayAdapter extends BaseQuickAdapter<ChargeRechargePayEntity, QuickViewHolder> {


    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_charge_recharge_pay, parent);
    }

    /**
     * Leaves the holder untouched, so each row shows exactly what the layout declares.
     */
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ChargeRechargePayEntity entity) {

    }
}
