package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity;

/**
 * Usage record of an order: each used code with the store where it was used and the time. It
 * shares the row layout of the coupon codes (OrderDetailsAdapter).
 */
public class OrderUsageAdapter extends BaseQuickAdapter<OrderDetailsEntity.GoodsVoList, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_order_details, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, OrderDetailsEntity.GoodsVoList item) {
        // The code is split after its first two characters, as on the code list: "12345678"
        // reads "12 345678". Shorter codes are shown as they are.
        String code = DataTool.isNotStringEmpty(item.getVerificationCode());
        holder.setText(R.id.txt_shop_order_shop_line_code, code.length() > 2 ? code.substring(0, 2) + " " + code.substring(2) : code)
                .setText(R.id.txt_shop_order_shop_line_title, DataTool.isNotStringEmpty(item.getStoreName()))
                .setText(R.id.txt_shop_order_shop_line_name, DataTool.isNotStringEmpty(item.getVerificationTime()))
                .setTextColorRes(R.id.txt_shop_order_shop_line_name, R.color.color999);
    }
}
