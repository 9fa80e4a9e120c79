/*
 * Renders the rows of a pricing table as alternately shaded power/price pairs, treating the first
 * row as the header.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;

public class ChargingRulesItemAdapter extends BaseQuickAdapter<ScanChargeEntity.ChargeDevicePowerDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_charging_rules_tiem, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ScanChargeEntity.ChargeDevicePowerDTO entity) {
        // Even positions get the light background and odd ones white; for example, rows 0 and 2
        // are shaded and row 1 is white.
        holder.setBackgroundColor(R.id.view_charging_bg, ContextCompat.getColor(getContext(), position % 2 == 0 ? R.color.colorF6F6 : R.color.white))
                .setText(R.id.txt_charging_key, entity.getPower())
                .setText(R.id.txt_charging_value, entity.getPrice() + (holder.getLayoutPosition() == 0 ? "" : "元"));
    }
}
