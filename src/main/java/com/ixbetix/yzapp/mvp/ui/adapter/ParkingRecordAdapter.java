/*
 * Shows parking records in one of two layouts, chosen by the type string passed to the
 * constructor. Type "2" gives a payment row with plates, a deal-sign chip, the amount and the pay
 * time. Any other type gives an entry row with a plate, the entry time and a car image loaded
 * through the app's image loader. The type is final, so every row of one adapter uses the same
 * layout.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ParkingRecordEntity;

public class ParkingRecordAdapter extends BaseQuickAdapter<ParkingRecordEntity, QuickViewHolder> {
    private final String type;
    public ParkingRecordAdapter(String type) {
        this.type = type;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // This test must stay the same as the one in onBindViewHolder, because each branch looks
        // up view ids that exist in only one of the two layouts.
        int layout = "2".equals(type) ? R.layout.adapter_parking_record_pay_item :  R.layout.adapter_parking_record;
        return new QuickViewHolder(layout, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ParkingRecordEntity item) {
        if ("2".equals(type)) {
            // The same slash join as the card list: ["A1","B2"] gives "A1/B2", and an empty list
            // gives "".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.getCarNumbers().size(); i++) {
                builder.append(item.getCarNumbers().get(i));
                if (i != item.getCarNumbers().size() - 1) {
                    builder.append("/");
                }
            }

            TextView dealSignTxt = holder.getView(R.id.txt_pack_deal_type);
            // Visibility is set in both branches, because a recycled row may have been hidden or
            // shown by an earlier item.
            if (DataTool.isEmpty(item.getDealSign())) {
                dealSignTxt.setVisibility(View.GONE);
            } else {
                dealSignTxt.setVisibility(View.VISIBLE);
                dealSignTxt.setText(item.getDealSign());
                // The background is reapplied before the cast, so getBackground() returns the
                // GradientDrawable that setColor then recolors.
                dealSignTxt.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                GradientDrawable drawable = (GradientDrawable) dealSignTxt.getBackground();
                dealSignTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_2ab6));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.coloreE5F6F0));
            }
            // The amount gets a leading "- " and a trailing unit, so a deal money of "12.5" shows
            // as "- 12.5元".
            holder.setText(R.id.tv_title_pack, item.getParkingName())
                    .setText(R.id.txt_pack_deal_money, "- " + item.getDealMoney() + "元")
                    .setText(R.id.txt_pack_deal_car_number, builder.toString())
                    .setText(R.id.txt_pack_deal_pay_time, "时间：" + item.getPayTime());
        }else {
            holder.setText(R.id.tv_title_pack, item.getParkingName())
                    .setText(R.id.tv_title_pack_car_number, item.getCarNumber())
                    .setText(R.id.iv_park_in_out, item.getInTime());
            ImageView imageView = holder.getView(R.id.iv_park_icon);
            // The loader is taken from the app component on each bind. It shows the placeholder
            // until the image at getCarImg() loads, with corners rounded by 8.
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
            imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .placeholder(R.mipmap.icon_park_icon_bg)
                    .imageRadius(8)
                    .url(item.getCarImg())
                    .imageView(imageView)
                    .build());
        }
    }
}
