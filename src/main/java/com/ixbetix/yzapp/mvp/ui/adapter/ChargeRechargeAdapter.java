/*
 * Shows recharge amount options in one of two styles picked at construction. Type 1 shows the
 * plain amount, small and grey. Any other type shows the amount with a yuan suffix at a larger
 * size, coloured by the item's checked state.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRechargeEntity;

public class ChargeRechargeAdapter extends BaseQuickAdapter<ChargeRechargeEntity.ChargeRecharge, QuickViewHolder> {

    /**
     * Stays 0 when the no-argument constructor is used, which selects the non-1 style.
     */
    private int type;

    public ChargeRechargeAdapter(int type) {
        this.type = type;
    }

    public ChargeRechargeAdapter() {

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_charge_recharge, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ChargeRechargeEntity.ChargeRecharge entity) {
        // Every bind sets text, colour and size together, so a recycled view never keeps the other
        // style.
        TextView tv = (TextView) holder.getView(R.id.txt_charge_recharge_key);
        if (type == 1) {
            tv.setText(entity.getAmount());
            tv.setTextColor(ContextCompat.getColor(getContext(),R.color.color666));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            tv.setText(entity.getAmount() + "元");
            // Checked items use the primary colour and others dark grey; the colour only changes
            // when the row is bound again after isChecked flips.
            tv.setTextColor(ContextCompat.getColor(getContext(),entity.isChecked() ? R.color.colorPrimary : R.color.color333));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }
}
