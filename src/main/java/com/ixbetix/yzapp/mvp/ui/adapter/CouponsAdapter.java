/*
 * Binds coupon entities into list rows, with the constructor's getType string choosing both the
 * layout and the binding mode. When getType is "1", the compact adapter_coupons1 layout is
 * inflated and onBindViewHolder fills it from benefitState and returns early. For any other value,
 * the full layout is bound from state, readState and couponMoney. When getType is "2", a second
 * pass then overwrites several of those views from useAble and the row position. getType is final,
 * so the layout chosen in onCreateViewHolder and the branch taken in onBindViewHolder always
 * agree.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;

import java.text.MessageFormat;

public class CouponsAdapter extends BaseQuickAdapter<CouponsEntity, QuickViewHolder> {
    /**
     * Mode string read by both onCreateViewHolder and onBindViewHolder; since it cannot change,
     * every holder is bound with the branch its layout was inflated for.
     */
    private final String getType;

    public CouponsAdapter(String getType) {
        this.getType = getType;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Comparing with "1".equals lets a null getType fall to the full layout instead of
        // throwing.
        int layoutId = "1".equals(getType) ? R.layout.adapter_coupons1 : R.layout.adapter_coupons;
        return new QuickViewHolder(layoutId, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, CouponsEntity couponsEntity) {
        if ("1".equals(getType)) {
            int res;
            // A String switch calls hashCode, so a null benefitState throws here; any unknown
            // value shares the default drawable with "0".
            switch (couponsEntity.getBenefitState()) {
                case "1":
                    res = R.mipmap.icon_coupons_0;
                    break;
                case "2":
                    res = R.mipmap.icon_coupons_1;
                    break;
                case "0":
                default:
                    res = R.drawable.switch_adapter_coupons;
                    break;
            }
            // Only benefitState "0" shows the yes icon and the not-used badge; for example, "2"
            // gives the icon_coupons_1 background and the no icon, and hides iv_coupons_not_used.
            // Validity is shown as begin and end joined by a hyphen.
            holder.setText(R.id.txt_coupons_type, couponsEntity.getGoodsName())
                    .setBackgroundResource(R.id.view_Item, res)
                    .setImageResource(R.id.img_view, "0".equals(couponsEntity.getBenefitState()) ? R.mipmap.icon_coupons_yes : R.mipmap.icon_coupons_no)
                    .setText(R.id.txt_coupons_time, MessageFormat.format("{0}-{1}", couponsEntity.getValidBeginTime(), couponsEntity.getValidEndTime()))
                    .setGone(R.id.iv_coupons_not_used, !"0".equals(couponsEntity.getBenefitState()));
            // Returning here means the full-layout binding below runs only for modes other than
            // "1".
            return;
        }
        // couponMoney goes through DataTool.isStringToInt and gets the yen sign in front. The loop
        // then gives each digit a 26dp size span, so the sign keeps the view's own size; for
        // example, "¥20" enlarges only '2' and '0'.
        String num = "¥" + DataTool.isStringToInt(couponsEntity.getCouponMoney());
        SpannableString spannableString = new SpannableString(num);
        for (int index = 0; index < num.length(); index++) {
            char ch = num.charAt(index);
            if (Character.isDigit(ch)) {
                spannableString.setSpan(new AbsoluteSizeSpan(26, true), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The end time is passed to TimeUtil.string2Millis with TimeUtil's default date format,
        // and the returned string follows the fixed label prefix.
        String time = TimeUtil.string2Millis(couponsEntity.getValidEndTime(), TimeUtil.getDefaultFormatyymmdd());
        //0使用中，1已使用，2已过期
        String type = "1".equals(couponsEntity.getState()) ? "已使用" : "2".equals(couponsEntity.getState()) ? "已过期" : "去使用";
        // The new badge shows only for a coupon that is in use (state "0") and also unread
        // (readState "0"); every other combination hides it.
        boolean hideNew = !("0".equals(couponsEntity.getState()) && "0".equals(couponsEntity.getReadState()));
        // Base binding for every mode except "1". txt_coupons_warnings is hidden here, and only
        // mode "2" can show it again.
        holder
                .setText(R.id.txt_coupons_num, spannableString)
                .setText(R.id.txt_coupons_type, couponsEntity.getCouponName())
                .setText(R.id.txt_coupons_way, "0".equals(couponsEntity.getType()) ? "到店核销" : "商城下单")
                .setText(R.id.txt_coupons_tag, couponsEntity.getThresholdDesc())
                .setText(R.id.txt_coupons_time, "有效期至" + time)
                .setTextColor(R.id.txt_coupons_num, getContext().getResources().getColor(R.color.coloreE24146))
                .setGone(R.id.view_coupons_no, "0".equals(couponsEntity.getState()))
                .setGone(R.id.iv_coupons_new, hideNew)
                .setGone(R.id.txt_coupons_warnings, true)
                .setBackgroundResource(R.id.iv_coupons_not_used, "0".equals(couponsEntity.getState()) ? R.drawable.shape_solid_coloref45353_radius23 : R.drawable.shape_search_b5b4_readius23)
                .setText(R.id.iv_coupons_not_used, type)
        ;
        // Mode "2" judges the row by useAble, where "0" means usable, and overwrites the
        // state-based views set above, so this block must stay after the base binding.
        if ("2".equals(getType)) {
            // Only the first row, when usable, is highlighted. For example, position 0 with
            // useAble "0" gets the best-bg image and 7/50/7/7 dp margins, while position 0 with
            // useAble "1" gets white and the plain margins.
            boolean best_bg = i == 0 && "0".equals(couponsEntity.getUseAble());
            holder.setBackgroundResource(R.id.view_root, best_bg ? R.mipmap.icon_coupons_best_bg : R.color.white);
            View view = holder.getView(R.id.cv_coupons);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Margins are set in both branches because holders are recycled; a view reused from
            // the highlighted row would otherwise keep its 50dp top margin.
            if (best_bg) {
                layoutParams.setMargins(DataTool.dp2px(7), DataTool.dp2px(50), DataTool.dp2px(7), DataTool.dp2px(7));
            } else {
                layoutParams.setMargins(DataTool.dp2px(0), DataTool.dp2px(0), DataTool.dp2px(0), DataTool.dp2px(10));
            }
            view.setLayoutParams(layoutParams);
            // The warning with cantUseReason shows only for unusable coupons; in this mode the new
            // badge is always hidden and the way text is fixed.
            holder
                    .setGone(R.id.txt_coupons_warnings, "0".equals(couponsEntity.getUseAble()))
                    .setGone(R.id.iv_coupons_new, true)
                    .setText(R.id.txt_coupons_way, "商城下单")
                    .setGone(R.id.view_coupons_no, "0".equals(couponsEntity.getUseAble()))
                    .setBackgroundResource(R.id.iv_coupons_not_used, "0".equals(couponsEntity.getUseAble()) ? R.drawable.shape_solid_coloref45353_radius23 : R.drawable.shape_search_b5b4_readius23)
                    .setText(R.id.txt_coupons_warnings, "不可用原因：" + couponsEntity.getCantUseReason())
            ;
        }

    }
}
