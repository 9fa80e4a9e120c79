/*
 * Shows a house's extra details as title/value rows, one per ExtendVODTO, with its name as the
 * title and its value as the content.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;

public class MyHouseDetailsAdapter extends BaseQuickAdapter<MyHouseEntity.ExtendVODTO, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_my_house_details, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyHouseEntity.ExtendVODTO item) {
        // Only the two texts are set, so every row keeps the layout's own styling.
        holder.setText(R.id.txt_title,item.getName())
                .setText(R.id.txt_content, item.getValue())
        ;
    }
}
