/*
 * Inflates adapter_universal_payment for each UniversalPaymentEntity row.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;

public class UniversalPaymentAdapter extends BaseQuickAdapter<UniversalPaymentEntity, QuickViewHolder> {
    /**
     * No item fields are bound, so every row shows the layout exactly as inflated.
     */
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, UniversalPaymentEntity universalPaymentEntity) {

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_universal_payment,parent);
    }
}
