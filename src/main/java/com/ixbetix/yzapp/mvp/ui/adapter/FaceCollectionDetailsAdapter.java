/*
 * Binds the estate property entries of a face collection result into rows that show only each
 * entry's full name.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.FaceCollectionEntity;

public class FaceCollectionDetailsAdapter extends BaseQuickAdapter<FaceCollectionEntity.ListEstatePropertysDTO, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_face_collection_details, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, FaceCollectionEntity.ListEstatePropertysDTO item) {
        // Only the name is set, so every other view in the row keeps its layout state through
        // recycling.
        holder.setText(R.id.txt_face_coolection_details_name, item.getFullName());
    }
}
