/*
 * Turns ShopEntity items into rows inflated from adapter_shop. onCreateViewHolder inflates each
 * row and onBindViewHolder fills it. The first entry of the item's image list goes through the app
 * component's image loader with rounded corners. Name, prices and a promotion tip are set as text,
 * and the original price is drawn struck through.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;

public class ShopAdapter extends BaseQuickAdapter<ShopEntity, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ShopEntity shopEntity) {
        // The cover is requested only when the entity and its image list are non-empty; the size
        // check also keeps get(0) below from running on an empty list.
        if(DataTool.isNotEmpty(shopEntity)&&DataTool.isNotEmpty(shopEntity.getImageList())
                &&shopEntity.getImageList().size()>0){
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                    ImageConfigImpl.builder()
                            .placeholder(R.mipmap.icon_app_null)
                            .imageRadius(8)
                            .url(shopEntity.getImageList().get(0).getImageUrl())
                            .imageView(holder.getView(R.id.iv_shop))
                            .build());
        }
        // The tip label's text comes from getPromotionTip, but it is hidden whenever
        // getUserDivideHoney is empty. Both prices get a "¥" prefix, so a price of 59 shows as
        // "¥59".
        holder.setText(R.id.txt_shop_integral,shopEntity.getPromotionTip())
                .setGone(R.id.txt_shop_integral,DataTool.isEmpty(shopEntity.getUserDivideHoney()))
                .setText(R.id.txt_shop_name,shopEntity.getGoodsName())
                .setText(R.id.txt_shop_current_price,"¥"+shopEntity.getGoodsPrice())
                .setText(R.id.txt_shop_line_price,"¥"+shopEntity.getOriginalPrice());
        TextView txt_shop_line_price=   holder.getView(R.id.txt_shop_line_price);
        // setFlags replaces every paint flag with the strike-through flag alone, so anti-aliasing
        // must be switched back on after it; in the reverse order the anti-alias flag would be
        // wiped.
        txt_shop_line_price.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        txt_shop_line_price.getPaint().setAntiAlias(true);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_shop,parent);
    }
}
