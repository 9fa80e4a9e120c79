/*
 * Shows each record's created time, number and thisCountNumber in three text views of one fixed
 * layout.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.TimeUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.SecretCreateCoinEntity;

public class SecretCreateCoinAdapter extends BaseQuickAdapter<SecretCreateCoinEntity.ListDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_secret_create_coin, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SecretCreateCoinEntity.ListDTO item) {
        // The time view does not show createTime as given. It shows the result of
        // TimeUtil.string2Millis applied to createTime with the getDefaultFormathanzi pattern.
        holder.setText(R.id.txt_secret_create_coin_time, TimeUtil.string2Millis(item.getCreateTime(), TimeUtil.getDefaultFormathanzi()))
                .setText(R.id.txt_secret_create_coin_midou, item.getNumber())
                .setText(R.id.txt_secret_create_coin_num, item.getThisCountNumber());
    }
}
