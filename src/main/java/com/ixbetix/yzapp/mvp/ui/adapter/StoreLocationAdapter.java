/*
 * Lists stores as rows inflated from adapter_store_location and fills each from a
 * GoodsStoreRelVosListDTO. Each row shows the store name, its address and a distance label in
 * kilometres, and sets a rating bar.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.GoodsStoreRelVosListDTO;

public class StoreLocationAdapter extends BaseQuickAdapter<GoodsStoreRelVosListDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, GoodsStoreRelVosListDTO storeLocationEntity) {
        // Defaults to an empty string so the label never shows "nullkm"; a distance of 2.5 becomes
        // "2.5km".
        String distance="";
        if(DataTool.isNotEmpty(storeLocationEntity.getDistanceKM()))distance=storeLocationEntity.getDistanceKM()+"km";
        holder.setText(R.id.txt_product_details_name,storeLocationEntity.getStoreName())
                .setText(R.id.txt_product_details_mapkm,distance)
                .setGone(R.id.txt_product_details_mapkm,DataTool.isEmpty(storeLocationEntity.getDistanceKM()))
                .setText(R.id.txt_product_details_map,storeLocationEntity.getStoreAddress());
        RatingBar ratingBar=holder.getView(R.id.rb_product_details);
        ratingBar.setRating(3.3f);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_store_location,parent);
    }
}
