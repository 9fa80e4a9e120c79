/*
 * Binds charge device entries as selectable cells, with two looks chosen by the constructor type:
 * 1 for numbered charge positions and 2 for named options. Each cell's state comes from the
 * entity's isTrue and isClick values. isElectricCard, set from outside through setElectricCard or
 * the public field, flips which isTrue value counts as selectable in type 2.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;

public class ScanChargeAdapter extends BaseQuickAdapter<ScanChargeEntity.ChargeDeviceDTO, QuickViewHolder> {

    //默认1 普通 2 类型
    private final int type;

    public boolean isElectricCard() {
        return isElectricCard;
    }

    public void setElectricCard(boolean electricCard) {
        isElectricCard = electricCard;
    }

    /**
     * Read only during type 2 binds, so a change affects only rows bound afterwards.
     */
    public boolean isElectricCard = false;

    public ScanChargeAdapter(int type) {
        this.type = type;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        int layoutRes;
        // Only 2 picks the type layout; every other value, including 1, uses the default one.
        if (type == 2) {
            layoutRes = R.layout.adapter_scan_charge_type;
        } else {
            layoutRes = R.layout.adapter_scan_charge;
        }
        return new QuickViewHolder(layoutRes, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ScanChargeEntity.ChargeDeviceDTO entity) {
        boolean isSelect = false;
        // For type 1 a cell counts as selected only when it is both available (isTrue 1) and
        // clicked.
        if (entity.getIsTrue() == 1 && entity.isClick()) {
            isSelect = true;
        }
        // Types other than 1 and 2 inflate the default layout but bind nothing into it.
        if (type == 1) {
            // The position number is the layout position plus one, so the first cell reads "1".
            // The background depends only on isTrue, while the text colours use the selection
            // worked out above.
            holder.setBackgroundResource(R.id.txt_charge_item, entity.getIsTrue() == 1 ? R.mipmap.icon_charge_optional : R.mipmap.icon_charge_selection)
                    .setText(R.id.txt_charge_pos, String.valueOf(holder.getLayoutPosition() + 1))
                    .setText(R.id.txt_charge_status, entity.getStatus())
                    .setTextColor(R.id.txt_charge_pos, ContextCompat.getColor(getContext(), isSelect ? R.color.colorFF8F4D : R.color.color333))
                    .setTextColor(R.id.txt_charge_status, ContextCompat.getColor(getContext(), isSelect ? R.color.colorFF8F4D : R.color.color999));
        } else if (type == 2) {
            //不是电子卡充电时，isTrue不为1的可选
            isSelect = entity.getIsTrue() != 1;
            // Example: isTrue 1 with isElectricCard false gives isSelect false and color999 text
            // even if clicked; with isElectricCard true the same cell is selectable.
            if (isElectricCard) {
                //电子卡充电时，isTrue为1的可选
                isSelect = entity.getIsTrue() == 1;
            }
            // Text colour is white when the cell is selectable and clicked, and 666 when
            // selectable but not clicked. A cell that is not selectable shows 999 whether or not
            // it was clicked.
            holder.setBackgroundResource(R.id.txt_charge_item, entity.isClick() ? R.drawable.shape_solid_color_8f4d_radius8 : R.drawable.shape_color_e6e6_radius8)
                    .setText(R.id.txt_charge_status, entity.getSetName())
                    .setTextColor(R.id.txt_charge_status, ContextCompat.getColor(getContext(), isSelect ? entity.isClick() ? R.color.white : R.color.color666 : R.color.color999));
        }
    }

}
