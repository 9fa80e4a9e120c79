/*
 * Renders selectable card options, one row each, with a title and a price. Text colors and the
 * background image switch on each entity's selected flag. The price gets a "¥" prefix, and only
 * its digits are drawn at a larger size.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardAddEntity;

public class ParkingCardAddMenuAdapter extends BaseQuickAdapter<ParkingCardAddEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_parking_card_add_menu, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ParkingCardAddEntity item) {
        String str = "¥" + item.getPrice();
        SpannableString text = new SpannableString(str);
        // Only digits are enlarged; the "¥" sign and marks such as "." keep the layout's size. For
        // example, "¥12.5" gets spans at indices 1, 2 and 4.
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                // A new span is made for each digit, because setting the same span object again
                // moves it instead of adding a second one. The true argument makes 22 a dip size.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(22, true);
                text.setSpan(span, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Both colors and the background depend on isSelect(). After the flag changes, the item
        // has to be bound again before the row shows the new state.
        holder.setText(R.id.txt_parking_card_add_title, item.getTitle())
                .setTextColor(R.id.txt_parking_card_add_title, item.isSelect() ? getContext().getColor(R.color.colorPrimary) : getContext().getColor(R.color.color333))
                .setTextColor(R.id.txt_parking_card_add_num, item.isSelect() ? getContext().getColor(R.color.colorPrimary) : getContext().getColor(R.color.color333))
                .setText(R.id.txt_parking_card_add_num, text)
                .setBackgroundResource(R.id.view_parking_card_add_menu, item.isSelect() ?
                        R.mipmap.icon_parking_card_add_card_select : R.mipmap.icon_parking_card_add_card_not_select);
    }
}
