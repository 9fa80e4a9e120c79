/*
 * Binds each parking card to one list row. The row shows the card's plate numbers joined with
 * slashes, its type name and its remaining days. A status chip and an action label are also styled
 * from the card's numeric status code. Each bind reapplies the chip's background and recolors a
 * mutated copy. It also resets view visibility first, so recycled rows start from a known state.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardEntity;

public class ParkingCardAdapter extends BaseQuickAdapter<ParkingCardEntity, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_parking_card,parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ParkingCardEntity item) {
        // Plates are joined with "/" and no trailing separator. For example, ["A1","B2","C3"]
        // gives "A1/B2/C3", one plate gives just that plate, and an empty list gives "".
        // getCarNumbers() must be non-null, because size() is called on it.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < item.getCarNumbers().size(); i++) {
            builder.append(item.getCarNumbers().get(i));
            if (i != item.getCarNumbers().size() - 1) {
                builder.append("/");
            }
        }
        holder.setText(R.id.tv_smart_item_cardListNumber, builder.toString())
                .setText(R.id.txt_card_type_name, item.getCardTypeName())
                .setText(R.id.tv_smart_item,item.getSurplusDay()>0 ? item.getSurplusDay() + "天" : "")
                .setGone(R.id.view_smart_item, item.getSurplusDay() == -1)
                .setGone(R.id.view_card_type_name, !DataTool.isEmpty(item.getCardTypeName()));
        TextView textView = holder.getView(R.id.tv_smart_item_cardListState);
        textView.setText(item.getOnthCardStatusText());
        // The background is set again from the resource on every bind. mutate() then gives this
        // view its own drawable state, so setColor does not recolor other views built from the
        // same shape. The cast needs that shape to inflate as a GradientDrawable.
        textView.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
        GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
        String status = "";
        // The revise view is hidden by default and shown again only for statuses 1 and 3. This
        // stops a recycled row from keeping it visible for other statuses.
        holder.setGone(R.id.tv_smart_item_card_revise, true);
        // Codes 1 to 9 each set an action label, a text color and a fill color. Codes 6 to 9 share
        // one label, but 9 uses the other color pair. Any code outside 1 to 9 leaves the label
        // empty and skips setColor, so the chip keeps the primary shape's own fill.
        switch (item.getOnthCardStatus()) {
            case 1:
                status = "续费";
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_2ab6));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.coloreE5F6F0));
                holder.setGone(R.id.tv_smart_item_card_revise, false);
                break;
            case 2:
                status = "删除";
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.coloreE24146));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.coloreFFFCE8E8));
                break;
            case 3:
                status = "查看";
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.coloreE24146));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.coloreFFFCE8E8));
                // Status 3 is the only case that makes the action-label view visible here.
                holder.setGone(R.id.tv_smart_item_cardListTime, false);
                holder.setGone(R.id.tv_smart_item_card_revise, false);
                break;
            case 4:
                status = "取消申请";
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colore5A7CFF));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.coloreF1F4FF));
                break;
            case 5:
                status = "缴费";
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colore5A7CFF));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.coloreF1F4FF));
                break;
            case 6:
                status = "重新申请";
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.coloreE24146));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.coloreFFFCE8E8));
                break;
            case 7:
            case 8:
                status = "重新申请";
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.coloreE24146));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.coloreFFFCE8E8));
                break;
            case 9:
                status = "重新申请";
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colore5A7CFF));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.coloreF1F4FF));
                break;
        }
        // The action label from the switch goes into this view, and its stroked background is
        // reapplied on every bind.
        TextView tv_time_card = holder.getView(R.id.tv_smart_item_cardListTime);
        tv_time_card.setText(status);
        tv_time_card.setBackgroundResource(R.drawable.shape_stroke_color_ffb68b_radius4);
    }
}
