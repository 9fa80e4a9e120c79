/*
 * Binds the store entries of a coupon result into rows showing the store name and a one-line
 * location: an optional distance prefix, then city, county and address.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;

public class CouponsListAdapter extends BaseQuickAdapter<CouponsResultEntity.StoreListDTO, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_coupons_list, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, CouponsResultEntity.StoreListDTO obj) {
        // A distanceKM of exactly "0" drops the prefix. Any other value is parsed as a float, so
        // non-numeric text throws; it is formatted by NumberUtils to one decimal and suffixed, so
        // "3.5" becomes "3.5KM·".
        String num = "0".equals(obj.getDistanceKM()) ? "" : NumberUtils.format(Float.parseFloat(obj.getDistanceKM()), 1) + "KM" + "·";
        holder.setText(R.id.txt_adapter_coupons_list_name, obj.getStoreName())
                .setText(R.id.txt_adapter_coupons_list_map, num + obj.getCityName() + obj.getCountyName() + obj.getAddress())
        ;
    }
}
