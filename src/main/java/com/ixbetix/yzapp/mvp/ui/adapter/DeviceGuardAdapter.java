/*
 * Binds device guard records into rows with the device name, open time and open type name, plus a
 * tag text that AppCode.person derives from the record's personType.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppCode;
import com.ixbetix.yzapp.mvp.model.entity.DeviceGuardEntity;

public class DeviceGuardAdapter extends BaseQuickAdapter<DeviceGuardEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_device_guard, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, DeviceGuardEntity deviceGuardEntity) {
        // All four texts are set on every bind, so a recycled row is fully overwritten; the tag
        // shows whatever AppCode.person returns for the personType value.
        holder
                .setText(R.id.txt_device_guard_name, deviceGuardEntity.getDeviceName())
                .setText(R.id.txt_device_guard_tag, AppCode.person(deviceGuardEntity.getPersonType()))
                .setText(R.id.txt_device_guard_time, deviceGuardEntity.getOpenTime())
                .setText(R.id.txt_device_guard_way, deviceGuardEntity.getOpenTypeName())
        ;
    }
}
