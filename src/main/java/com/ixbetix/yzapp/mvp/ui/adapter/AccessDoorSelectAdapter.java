/*
 * Binds access-door devices into list rows showing the device name, a Chinese label for where the
 * device is installed, and online or offline icons and text. Before drawing, each item's online
 * flag is forced to false when the adapter was built without permission or when the device reports
 * no cloud-open support. That change is written into the item object itself, not just the view.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;

public class AccessDoorSelectAdapter extends BaseQuickAdapter<DeviceListEntity.ListGuardDevicesDTO, QuickViewHolder> {

    /**
     * Fixed at construction; when false, every bound item has its online flag cleared.
     */
    private final boolean isPermissions;
    public AccessDoorSelectAdapter(boolean isPermissions) {
        this.isPermissions = isPermissions;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_access_door_select, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, DeviceListEntity.ListGuardDevicesDTO entity) {
        // Empty items bind nothing, so the holder keeps whatever it showed before.
        if (DataTool.isEmpty(entity)) {
            return;
        }
        if (!isPermissions){
            // Writes into the entity, so the cleared flag persists for later binds and for any
            // code reading the same list.
            entity.setCheckOnline(isPermissions);
        }
        // A cloudOpenSupport of 0 also clears the flag, whatever the permission setting.
        if(entity.getCloudOpenSupport() ==0){
            entity.setCheckOnline(false);
        }
        //门禁设备安装区域(1-大门口外 2-单元门外 3-电梯轿厢 4-大门口内 5-单元门内)
        String areaName;
        // Install-area codes outside 1–5 give an empty label; for example, installArea 3 maps to
        // the elevator-car label.
        switch (entity.getInstallArea()) {
            case 1:
                areaName = "大门口外";
                break;
            case 2:
                areaName = "单元门外";
                break;
            case 3:
                areaName = "电梯轿厢";
                break;
            case 4:
                areaName = "大门口内 ";
                break;
            case 5:
                areaName = "单元门内";
                break;
            default:
                areaName = "";
                break;
        }

        // All three status views read the possibly overridden flag; for example, with permission
        // granted, cloudOpenSupport 1 and checkOnline true, the row shows the open icon, the
        // online icon and "在线".
        holder.setText(R.id.txt_access_door_name, entity.getDeviceName())
                .setText(R.id.txt_access_door_full_name, areaName)
                .setImageResource(R.id.txt_access_door_check, entity.getCheckOnline() ? R.mipmap.txt_access_door_open : R.mipmap.txt_access_door_open_line)
                .setImageResource(R.id.txt_access_door_tag2, entity.getCheckOnline() ? R.mipmap.icon_charging_list_online : R.mipmap.icon_charging_list_line)
                .setText(R.id.txt_access_door_tag1, entity.getCheckOnline() ? "在线" : "离线");


    }
}
