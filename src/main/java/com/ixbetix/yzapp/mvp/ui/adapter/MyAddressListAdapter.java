/*
 * Binds delivery address entries to rows of adapter_my_address_list: receiver name and phone, the
 * joined address, a round selection icon filled for the default address (getDefaultAddress "1"),
 * and a highlighted border for the entry whose isCheck flag is set.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity;

public class MyAddressListAdapter extends BaseQuickAdapter<MyAddressListEntity, QuickViewHolder> {


    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_my_address_list, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyAddressListEntity item) {
        // The address is province, city, county and detail joined with no separator. A null part
        // is left out.
        holder.setText(R.id.txt_name, item.getReceiveName())
                .setText(R.id.txt_phone, item.getReceivePhone())
                .setText(R.id.txt_address, part(item.getProvinceName()) + part(item.getCityName()) + part(item.getCountyName()) + part(item.getReceiveAddress()));
        holder.setBackgroundResource(R.id.iv_talen_bank_card_selection, "1".equals(item.getDefaultAddress()) ? R.mipmap.icon_select_round_yes : R.mipmap.icon_select_round_no);
        holder.setBackgroundResource(R.id.lly, item.isCheck() ? R.drawable.shape_stroke_colpr_primary_fff_radius4 : R.drawable.shape_solid_colorffff_radius4);
    }

    /**
     * Plain string concatenation would turn a null part into the text "null"; here it becomes
     * empty. For example, province "A", city null, county "C" and detail "D" give "ACD".
     */
    private static String part(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
