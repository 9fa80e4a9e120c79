/*
 * Shows name/value rows of a record's details, with an optional highlight string set by the
 * caller. When that string is non-empty, every name is turned light grey. Any row whose value
 * equals it gets a red value.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.StripeEntity;

public class ChargeRecordDetailsAdapter extends BaseQuickAdapter<StripeEntity, QuickViewHolder> {

    /**
     * Must stay non-null, since equals is called on it during every bind.
     */
    private String redStr = "";

    public void setRedStr(String redStr) {
        this.redStr = redStr;
    }


    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_charge_record_details, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, StripeEntity entity) {
        holder.setText(R.id.txt_charge_record_details_K, entity.getName())
                .setText(R.id.txt_charge_record_details_v, entity.getValue());
        if (DataTool.isNotEmpty(redStr)){
            holder.setTextColorRes(R.id.txt_charge_record_details_K,R.color.color999);
        }
        // Matching is exact and case-sensitive; for example, redStr "12.50" colours only values
        // exactly equal to "12.50".
        if (redStr.equals(entity.getValue())){
            holder.setTextColorRes(R.id.txt_charge_record_details_v,R.color.coloreE24146);
        }
    }
}
