/*
 * Shows hot shop search terms as a ranked list, numbering each row from its layout position rather
 * than from any field of the entity.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity;

public class SearchShopAdapter extends BaseQuickAdapter<SearchShopEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_search_shop, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SearchShopEntity item) {
        String color = "#FF999999";
        // Rank is layout position plus one. Ranks 1 to 3 get #FFF87A08 and all others #FF999999;
        // for example, position 0 shows "1" highlighted and position 3 shows "4" in grey. The
        // colour is set on every bind, so recycled rows are recoloured.
        int orderPos = holder.getLayoutPosition() + 1;
        if (orderPos >= 1 && orderPos <= 3) {
            color = "#FFF87A08";
        }
        holder.setText(R.id.txt_search_video_hot_title, item.getValue())
                .setText(R.id.txt_search_video_hot_order, String.valueOf(orderPos))
                .setTextColor(R.id.txt_search_video_hot_order, Color.parseColor(color));
    }
}
