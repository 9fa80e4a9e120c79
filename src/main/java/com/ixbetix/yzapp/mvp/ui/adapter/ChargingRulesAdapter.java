/*
 * Shows each charging device's price rules as a group: a title with the device's power time above
 * a nested list of power/price rows. The nested list starts with a fixed header row. Each bind
 * builds a fresh inner adapter and layout manager on the row's RecyclerView.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;

import java.util.ArrayList;
import java.util.List;

public class ChargingRulesAdapter extends BaseQuickAdapter<ScanChargeEntity.ChargeDeviceDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_charging_rules, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ScanChargeEntity.ChargeDeviceDTO entity) {
        // The nested RecyclerView comes from the row layout; setting a new adapter on each bind
        // drops rows left over from a recycled group.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        holder.setText(R.id.txt_charging_key, entity.getPowerTime());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ChargingRulesItemAdapter adapter = new ChargingRulesItemAdapter();
        recyclerView.setAdapter(adapter);
        List<ScanChargeEntity.ChargeDevicePowerDTO> data = new ArrayList<>();
        // The header row goes first because ChargingRulesItemAdapter treats position 0 as the
        // header and leaves off the yuan suffix there.
        data.add(new ScanChargeEntity.ChargeDevicePowerDTO("功率","收费"));
        // addAll throws on a null collection, so getPowerDTOS must return a list.
        data.addAll(entity.getPowerDTOS());
        adapter.submitList(data);
    }
}
