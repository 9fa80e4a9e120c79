/*
 * Shows electric cards as rows styled by an active flag: status 1 is active, and any other status
 * uses the overdue background, tag and grey colours. onBindViewHolder sets the static texts and
 * styles in one holder chain. It then passes the times count to setAddNum, which builds a spanned
 * string and writes it straight to txt_electric_card_num. That call comes after the chain, which
 * only sets that view's base colour.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ElectricCardEntity;

public class ElectricCardAdapter extends BaseQuickAdapter<ElectricCardEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_electric_card, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, ElectricCardEntity item) {
        // Any status other than 1, including 0 or negative values, counts as inactive.
        boolean isActive = item.getStatus() == 1;
        // The station name falls back to "" through DataTool.isNotStringEmpty. The count block
        // uses setVisible, so it keeps its space when hidden, and it shows only for card type
        // "次卡". The delete text is gone on active cards, so only inactive cards show it.
        holder
                .setText(R.id.txt_electric_card_name, DataTool.isNotStringEmpty(item.getStationName(),""))
                .setBackgroundResource(R.id.view_electric_card_bg,isActive? R.mipmap.icon_electric_card_bg:R.mipmap.icon_electric_card_overdue_bg)
                .setImageResource(R.id.iv_electric_card_tag,isActive?R.mipmap.icon_electric_card_tag:R.mipmap.icon_electric_card_overdue_tag)
                .setText(R.id.txt_electric_card_type, item.getCardType())
                .setText(R.id.txt_electric_card_card_num, "NO：" + item.getCardNo())
                .setText(R.id.txt_electric_card_time, "截止日期：" + item.getEndDate())
                .setBackgroundResource(R.id.txt_electric_card_type,isActive?R.drawable.shape_color_ffd0b4_radius4:R.drawable.shape_color_b5b5b6_radius4)
                .setTextColorRes(R.id.txt_electric_card_name,isActive?R.color.color333:R.color.color_B5B5B6)
                .setTextColorRes(R.id.txt_electric_card_num,isActive?R.color.color666:R.color.color_B5B5B6)
                .setTextColorRes(R.id.txt_electric_card_card_num,isActive?R.color.colorFF8F4D:R.color.color_B5B5B6)
                .setTextColorRes(R.id.txt_electric_card_time,isActive?R.color.color666:R.color.color_B5B5B6)
                .setTextColorRes(R.id.txt_electric_card_txt,isActive?R.color.color666:R.color.color_B5B5B6)
                .setVisible(R.id.view_electric_card_num, "次卡".equals(item.getCardType()))
                .setGone(R.id.txt_electric_card_delete,isActive)
        ;
        TextView view=holder.getView(R.id.txt_electric_card_num);
        // The count is rebuilt on every bind, so a recycled view that switches between active and
        // inactive also recolours its digits.
        setAddNum(item.getTimes(),view, isActive);

    }

    /**
     * Appends " 次" to num and gives every digit a 22dp size and the active or grey colour. For
     * example, "12" becomes "12 次" with spans on indexes 0 and 1 only, and the suffix keeps the
     * view's base style. A null num becomes "null 次" with no digit spans.
     */
    public void setAddNum(String num, TextView view, boolean isActive) {
        num = num + " 次";
        SpannableString spannableString = new SpannableString(num);
        for (int index = 0; index < num.length(); index++) {
            char ch = num.charAt(index);
            if (Character.isDigit(ch)) {
                // The colour is fetched again for each digit, but it depends only on isActive.
                int color = ContextCompat.getColor(getContext(), isActive ? R.color.colorFF8F4D : R.color.color_B5B5B6);
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(22, true);
                spannableString.setSpan(sizeSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The colour span is EXCLUSIVE_INCLUSIVE, so text inserted right after a digit
                // would take its colour, while the size span would not extend.
                spannableString.setSpan(span, index, index + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        view.setText(spannableString);

    }
}
