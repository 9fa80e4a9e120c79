/*
 * Renders each coupon result entity as a card whose background, text colours and markers depend on
 * orderGoodsState, the checked flag and goodsKind. Style ids are first chosen into locals, then
 * applied to the holder, the CardView and two text views. Finally, the coupon image is loaded
 * through the app component's image loader with a placeholder and an 8 radius.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;

public class CouponsResultEquityAdapter extends BaseQuickAdapter<CouponsResultEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_coupons_result_equity, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, CouponsResultEntity item) {
        CardView cardView = (CardView) holder.getView(R.id.cv_coupons_result_equity);
        // name and price colors, selection marker only for checked items
        int bgType = R.drawable.shape_solid_colorf6f6_radius8;
        int color, colorType;
        // The used label starts hidden and the marker unselected; only a non-"1" state with
        // goodsKind other than "4" shows the label.
        boolean gone = true;
        boolean select = false;
        // There are three cases. State "1" unchecked uses a dark name and a red price. State "1"
        // checked uses orange for both, with the stroke background and the select marker. Any
        // other state greys both texts.
        if ("1".equals(item.getOrderGoodsState())) {
            if (!item.isChecked()) {
                color = R.color.color333;
                colorType = R.color.coloreE24146;
            } else {
                bgType = R.drawable.stroke_coupons_result_equity_bg;
                color = R.color.colorFF8F4D;
                colorType = R.color.colorFF8F4D;
                select = true;
            }
        } else {
            color = R.color.color999;
            colorType = R.color.color999;
            // For example, a non-"1" state with goodsKind "4" keeps the used label hidden, while
            // goodsKind "3" shows it.
            gone = "4".equals(item.getGoodsKind());
        }
        holder
                .setGone(R.id.txt_coupons_result_equity_used, gone)
                .setVisible(R.id.iv_coupons_result_equity_select, select)
        ;
        // Background and the 20dp radius are applied on every bind, so a recycled card does not
        // keep the previous item's stroke.
        cardView.setBackgroundResource(bgType);
        cardView.setRadius(DataTool.dp2px(20));
        // The price is the yen sign followed by originalPrice as returned by
        // DataTool.isNotStringEmpty.
        holder
                .setText(R.id.txt_coupons_result_equity_name, item.getCouponName())
                .setTextColorRes(R.id.txt_coupons_result_equity_name, color)
                .setText(R.id.txt_coupons_result_equity_num, "¥" + DataTool.isNotStringEmpty(item.getOriginalPrice()))
                .setTextColorRes(R.id.txt_coupons_result_equity_num, colorType)
        ;
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                .loadImage(getContext(), ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .imageRadius(8)
                        .url(item.getCouponImage())
                        .imageView(holder.getView(R.id.iv_coupons_result_equity_icon))
                        .build());
    }
}
