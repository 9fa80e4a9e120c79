/*
 * Binds each order entity to one row of an order list. Its status, payment-type and order-type
 * codes become display labels and an icon, and those fill the row's views in one chained call. A
 * code outside the handled cases leaves its label empty. An unmatched order type keeps the default
 * icon.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.math.BigDecimal;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.OrderInquiryEntity;

public class OrderInquiryAdapter extends BaseQuickAdapter<OrderInquiryEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_order_inquiry,parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, OrderInquiryEntity item) {
        // The label starts empty, so an unhandled status code shows a blank status. A String
        // switch throws NullPointerException on null, so getStatus() must not return null.
        String status = "";
        switch (item.getStatus()) {
            case "0":
                status = "待缴费";
                break;
            case "1":
                status = "已缴费";
                break;
            case "2":
                status = "已关闭";
                break;
        }

        String userPayType = "";
        // The constant-first equals calls accept a null payment type and leave the label empty.
        if ("6".equals(item.getUserPayType())) {
            userPayType = "微信支付";
        }else if ("7".equals(item.getUserPayType())) {
            userPayType = "支付宝支付";
        }

        String title = "";
        // The life-payment icon is the default for type "1" and for any unmatched type. Only type
        // "5" swaps it for the other icon.
        int drawableId = R.mipmap.icon_order_inquiry_life;
        switch (item.getType()) {
            case "1":
                title = "生活缴费";
                break;
            case "5":
                title = "临停缴费";
                drawableId = R.mipmap.icon_order_inquiry_cat;
                break;
        }

        // Order amount is cash paid plus the honey deduction, with "0.00" passed as the fallback
        // for empty fields. The two are added as decimals, so "0.10" + "0.20" prints as 0.3, and
        // "12.50" + "2.00" prints as 14.5, because a double keeps no trailing zero.
        double totle = BigDecimal.valueOf(Double.parseDouble(DataTool.isNotStringEmpty(item.getPayMoney(), "0.00")))
                .add(BigDecimal.valueOf(Double.parseDouble(DataTool.isNotStringEmpty(item.getHoneyDeductMoney(), "0.00"))))
                .doubleValue();

        // The amount line shows the summed total, while the last text view shows getPayMoney()
        // unchanged. The deduction prefix appears only when that field is non-empty. The bottom
        // view is hidden for every status except "0": for example, status "1" or "2" hides it.
        holder.setText(R.id.txt_order_inquiry_title, title)
                .setImageResource(R.id.iv_order_inquiry_tag, drawableId)
                .setText(R.id.txt_order_inquiry_type, status)
                .setText(R.id.txt_order_inquiry_num, "订单号：" + item.getId())
                .setText(R.id.txt_order_inquiry_paytype, "支付方式：" + userPayType)
                .setText(R.id.txt_order_inquiry_time, "支付时间：" + item.getPayEndTime())
                .setText(R.id.txt_order_inquiry_amount, "订单金额：" + totle)
                .setText(R.id.txt_order_inquiry_midou, (DataTool.isNotEmpty(item.getHoneyDeductMoney()) ? "密豆抵扣: " + item.getHoneyDeductMoney() : "") + "  合计: ")
                .setText(R.id.txt_order_inquiry_payamount, item.getPayMoney())
                .setGone(R.id.view_order_inquiry_bottom, !"0".equals(item.getStatus()));
    }
}
