/*
 * Shows each MyAddressLazyTreeEntity node as a single row that holds only its title. It uses one
 * fixed layout and has no selection state or click handling of its own, so any province, city or
 * district navigation must happen outside this adapter.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressLazyTreeEntity;

public class ProvinceCityDistrictPopAdapter extends BaseQuickAdapter<MyAddressLazyTreeEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_province_city_district_pop,parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyAddressLazyTreeEntity myAddressLazyTreeEntity) {
        holder.setText(R.id.txt_name,myAddressLazyTreeEntity.getTitle());
    }
}
