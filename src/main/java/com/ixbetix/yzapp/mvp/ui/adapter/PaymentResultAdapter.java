/*
 * Shows a payment result as key–value rows. Each entity's title fills the key view and its content
 * fills the value view. The rows come from the list given to the constructor.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;

import java.util.List;

public class PaymentResultAdapter extends BaseQuickAdapter<HomeEntity, QuickViewHolder> {
    public PaymentResultAdapter(List<? extends HomeEntity> data) {
        // Hands the initial list to the base adapter, which then serves it as the item data for
        // every bind.
        super(data);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_payment_result, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeEntity item) {
        holder.setText(R.id.txt_payment_result_key, item.getTitle())
                .setText(R.id.txt_payment_result_value, item.getContent());
    }
}
