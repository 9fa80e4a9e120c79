/*
 * Inflates the adapter_interest_tag layout for each InterestTagEntity row of a BaseQuickAdapter
 * list.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.InterestTagEntity;

public class InterestTagAdapter extends BaseQuickAdapter<InterestTagEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_interest_tag, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, InterestTagEntity interestTagEntity) {

    }
}
