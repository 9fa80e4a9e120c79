/*
 * Lists the verification codes of an order's goods, styled by each code's state. The type fixed at
 * construction picks one of two looks on the same layout. With 1, each row gets a numbered title
 * and a colour-coded action text; otherwise the title becomes a tag image and only the code and
 * status text change. States "2", "3" and "4" grey out the code and strike it through ("2" reads
 * as used, the others as refunded), while "1" keeps it readable.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsEntity.GoodsVoList, QuickViewHolder> {
    private final int type;

    public OrderDetailsAdapter(int type) {
        this.type = type;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_order_details, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, OrderDetailsEntity.GoodsVoList item) {
        TextView txt_shop_order_shop_line_title = (TextView) holder.getView(R.id.txt_shop_order_shop_line_title);
        TextView txt_shop_order_shop_line_code = (TextView) holder.getView(R.id.txt_shop_order_shop_line_code);
        TextView txt_shop_order_shop_line_name = (TextView) holder.getView(R.id.txt_shop_order_shop_line_name);
        if (type == 1) {
            // Layout position is zero-based, so the first row is titled "券码1".
            int position1 = holder.getLayoutPosition() + 1;
            // The code is shown with a space after its first two characters: "12345678" becomes
            // "12 345678". A code shorter than two characters makes substring throw.
            holder.setText(R.id.txt_shop_order_shop_line_code, item.getVerificationCode().substring(0, 2) + " " + item.getVerificationCode().substring(2))
                    .setText(R.id.txt_shop_order_shop_line_title, "券码" + position1);
            switch (item.getState()) {
                case "1":
                    holder.setTextColorRes(R.id.txt_shop_order_shop_line_code, R.color.color333)
                            .setTextColorRes(R.id.txt_shop_order_shop_line_title, R.color.color666)
                            .setTextColorRes(R.id.txt_shop_order_shop_line_name, R.color.colorPrimary);
                    // Clearing the strike-through bit is needed because rows are recycled, and a
                    // holder last bound to a used or refunded code still has the bit set.
                    txt_shop_order_shop_line_code.setPaintFlags(txt_shop_order_shop_line_code.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    txt_shop_order_shop_line_title.setPaintFlags(txt_shop_order_shop_line_title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    txt_shop_order_shop_line_name.setText("去使用");
                    break;
                case "2":
                case "3":
                case"4":
                    holder.setTextColorRes(R.id.txt_shop_order_shop_line_code, R.color.color_B5B5B6)
                            .setTextColorRes(R.id.txt_shop_order_shop_line_title, R.color.color_B5B5B6)
                            .setTextColorRes(R.id.txt_shop_order_shop_line_name, R.color.color_B5B5B6);
                    // setFlags replaces every paint flag with strike-through alone, so
                    // anti-aliasing is switched back on in the next line.
                    txt_shop_order_shop_line_code.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    txt_shop_order_shop_line_code.getPaint().setAntiAlias(true);
                    txt_shop_order_shop_line_title.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    txt_shop_order_shop_line_title.getPaint().setAntiAlias(true);
                    // "2" reads "已使用"; "3" and "4" both read "已退款".
                    if("2".equals(item.getState())){
                        txt_shop_order_shop_line_name.setText("已使用");
                    }else{
                        txt_shop_order_shop_line_name.setText("已退款");
                    }

                    break;
            }
        } else {
            holder.setText(R.id.txt_shop_order_shop_line_code, item.getVerificationCode().substring(0, 2) + " " + item.getVerificationCode().substring(2))
                    .setBackgroundResource(R.id.txt_shop_order_shop_line_title, R.mipmap.icon_product_details_tag);
            // setPadding takes pixels, not dp: 5 px on the right, with the other three sides set
            // to zero.
            txt_shop_order_shop_line_title.setPadding(0, 0, 5, 0);
            // Usable codes ("1") get back the layout's default colours and label, without strike-through.
            switch (item.getState()) {
                case "1":
                    holder.setTextColorRes(R.id.txt_shop_order_shop_line_code, R.color.color333)
                            .setTextColorRes(R.id.txt_shop_order_shop_line_name, R.color.color999)
                            .setText(R.id.txt_shop_order_shop_line_name, "");
                    txt_shop_order_shop_line_code.setPaintFlags(txt_shop_order_shop_line_code.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                case "2":
                case "3":
                case "4":
                    holder.setTextColorRes(R.id.txt_shop_order_shop_line_code, R.color.color999)
                            .setTextColorRes(R.id.txt_shop_order_shop_line_name, R.color.color999);
                    // In this style only the code is struck through; the title keeps its tag
                    // background.
                    txt_shop_order_shop_line_code.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    txt_shop_order_shop_line_code.getPaint().setAntiAlias(true);
                    if("2".equals(item.getState())){
                        txt_shop_order_shop_line_name.setText("已使用");
                    }else{
                        txt_shop_order_shop_line_name.setText("已退款");
                    }
                    break;
            }
        }
    }
}
