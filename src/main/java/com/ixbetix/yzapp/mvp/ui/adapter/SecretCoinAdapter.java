/*
 * Lists coin change records, showing the source name, the time and a signed amount coloured by the
 * change direction.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;

public class SecretCoinAdapter extends BaseQuickAdapter<SecretCoinEntity, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_secret_coin, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SecretCoinEntity item) {
        // Only a change type of exactly "1" shows a plus sign in colorPrimary; any other value,
        // including null, shows a minus sign in color333. Example: number 20 with type "1" reads
        // +20, and with type "2" reads -20.
        holder.setText(R.id.txt_secret_coin_title, item.getHoneySourceName())
                .setText(R.id.txt_secret_coin_time, item.getCreateTime())
                .setText(R.id.txt_secret_coin_amount, "1".equals(item.getChangeType()) ? "+" + item.getNumber() : "-" + item.getNumber())
                .setTextColor(R.id.txt_secret_coin_amount, ContextCompat.getColor(getContext(), "1".equals(item.getChangeType()) ? R.color.colorPrimary : R.color.color333));
    }
}
