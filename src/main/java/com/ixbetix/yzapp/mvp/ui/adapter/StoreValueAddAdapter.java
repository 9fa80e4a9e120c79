/*
 * Shows stored-value top-up options from RelevanceListDTO items using the adapter_store_value_add
 * layout. Each row shows the recharge amount with enlarged digits and the bonus amount, and its
 * background and text colours switch with the item's isClick flag.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity;

public class StoreValueAddAdapter extends BaseQuickAdapter<StoreValueAddEntity.RelevanceListDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, StoreValueAddEntity.RelevanceListDTO storeValueAddEntity) {
        // A space follows the currency sign here. A recharge of 100 gives "¥ 100", and the 22sp
        // spans land on indices 2 to 4.
        String text = "¥ "+storeValueAddEntity.getRecharge();
        SpannableString spannableString1 = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {//循环遍历每一个字符
            char c = text.charAt(i);
            if (Character.isDigit(c)) {//根据字符是否数字决定显示的字体大小
                spannableString1.setSpan(new AbsoluteSizeSpan(22, true), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // isClick picks icon_store_value_amount_off as the background and colorPrimary for the
        // amount; otherwise icon_store_value_amount_on and color333 are used.
        holder.setBackgroundResource(R.id.view_store_value,storeValueAddEntity.isClick()?R.mipmap.icon_store_value_amount_off:R.mipmap.icon_store_value_amount_on)
                .setText(R.id.txt_store_value_amount,spannableString1)
                .setText(R.id.txt_store_value_give_amount,"赠送"+storeValueAddEntity.getGive()+"元")
                .setTextColorRes(R.id.txt_store_value_amount,storeValueAddEntity.isClick()?R.color.colorPrimary:R.color.color333)
                .setTextColorRes(R.id.txt_store_value_give_amount,!storeValueAddEntity.isClick()?R.color.color333:R.color.colorPrimary);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_store_value_add,parent);
    }
}
