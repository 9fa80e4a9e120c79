/*
 * Shows a blind-box result popup whose look depends on the entity's itemType, and reports taps to
 * an OnBlindBoxListener. init loads the background image and chooses the pick-button image and
 * which coupon views show. It builds a headline for itemType "1" (honey count) and "2" (coupon),
 * then colors and enlarges every digit in it. The close icon dismisses, the pick icon calls
 * onBlindBoxListener, and the details text passes the stored entity's couponId on.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.BlindBoxEntity;

import razerdp.basepopup.BasePopupWindow;

public class BlindBoxPop extends BasePopupWindow implements View.OnClickListener {

    private final OnBlindBoxListener onBlindBoxListener;
    /**
     * Kept after init because onClick reads its couponId when the details text is tapped.
     */
    private BlindBoxEntity entity;

    /**
     * Held as a field so showPick can change its visibility after init has run.
     */
    private ImageView iv_blind_box_pick;
    public BlindBoxPop(Context context,BlindBoxEntity entity,OnBlindBoxListener onBlindBoxListener) {
        super(context);
        this.onBlindBoxListener = onBlindBoxListener;
        init(entity);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_blind_box);
        // Overrides whatever duration the animation resource sets, so the show animation always
        // lasts 1500 ms.
        animation.setDuration(1500);
        return animation;
    }

    public interface  OnBlindBoxListener {
        void onBlindBoxListener();
        void onBlindBoxDetailsListener(String couponId);

    }


    private void init(BlindBoxEntity entity) {
        this.setContentView(R.layout.pop_blind_box);
        this.entity = entity;
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        ImageView ivBg = this.findViewById(R.id.iv_blind_box_bg);
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), ImageConfigImpl.builder().placeholder(R.mipmap.icon_app_null).imageRadius(ArmsUtils.dip2px(getContext(), 30)).url(entity.getImage()).imageView(ivBg).build());


        View viewCoupons = findViewById(R.id.view_blind_box_coupons);
        View viewCouponsBg = findViewById(R.id.view_blind_box_coupons_bg);

        TextView txtAmount = findViewById(R.id.txt_blind_box_amount);

        TextView txtTitle = this.findViewById(R.id.txt_blind_box_title);


        iv_blind_box_pick = this.findViewById(R.id.iv_blind_box_pick);

        // Stays empty for a null item type, "0", "3" or any unmatched value, which leaves the
        // headline blank.
        String text = "";

        // An empty item type gets the same plain look as "0": the default pick image and no coupon
        // background.
        if (DataTool.isEmpty(entity.getItemType())) {
            iv_blind_box_pick.setImageResource(R.mipmap.icon_blind_box_pick0);
            viewCouponsBg.setVisibility(View.GONE);
        } else {
            switch (entity.getItemType()) {
                case "0":
                    iv_blind_box_pick.setImageResource(R.mipmap.icon_blind_box_pick0);
                    viewCouponsBg.setVisibility(View.GONE);
                    break;
                // Honey reward: coin background without the coupon card, and a headline carrying
                // getHoneyNum.
                case "1":
                    viewCouponsBg.setBackgroundResource(R.mipmap.icon_blind_box_secret_coin);
                    iv_blind_box_pick.setImageResource(R.mipmap.icon_blind_box_pick);
                    viewCouponsBg.setVisibility(View.VISIBLE);
                    viewCoupons.setVisibility(View.GONE);
                    text = "恭喜您" + entity.getHoneyNum() + "密豆到手啦";
                    break;
                // Coupon reward: the only case that fills the name, threshold, validity and amount
                // views of the coupon card.
                case "2":


                    TextView txtName = this.findViewById(R.id.txt_blind_box_name);
                    TextView txtContent = this.findViewById(R.id.txt_blind_box_content);
                    TextView txtTime = this.findViewById(R.id.txt_blind_box_time);
                    viewCouponsBg.setBackgroundResource(R.mipmap.icon_blind_box_coupons_bg);
                    iv_blind_box_pick.setImageResource(R.mipmap.icon_blind_box_pick);
                    viewCouponsBg.setVisibility(View.VISIBLE);
                    viewCoupons.setVisibility(View.VISIBLE);

                    txtName.setText(entity.getCouponName());
                    txtContent.setText(entity.getThresholdDesc());
                    txtTime.setText(String.format("有效期至 %s", TimeUtil.string2Millis(entity.getValidEndTime(), TimeUtil.getDefaultFormatyymmdd())));

                    // Every digit of the amount is set to 20 sp while the currency sign and any
                    // decimal point keep the view's size. For example "¥15.5" enlarges 1, 5 and 5.
                    String coupletText = "¥" + entity.getCouponMoney();
                    SpannableString spannableString = new SpannableString(coupletText);

                    for (int i = 0; i < coupletText.length(); i++) {
                        if (Character.isDigit(coupletText.charAt(i))) {
                            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20,true);
                            spannableString.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    txtAmount.setText(spannableString);


                    text = "恭喜获得1张无门槛优惠券";
                    break;
                // Shows the pick image with no coupon background and no headline text.
                case "3":
                    iv_blind_box_pick.setImageResource(R.mipmap.icon_blind_box_pick);
                    viewCouponsBg.setVisibility(View.GONE);

                    break;
            }
        }


        // Each digit in the headline gets its own color span and 30 sp size span. For example
        // "恭喜您12密豆到手啦" styles "1" and "2", and the coupon headline styles its single "1".
        SpannableString spannableString = new SpannableString(text);
        // 遍历字符串中的每个字符
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                // 如果字符是数字，设置为指定颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF6613"));
                spannableString.setSpan(colorSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(30,true);
                spannableString.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        txtTitle.setText(spannableString);


        this.findViewById(R.id.iv_guanbi).setOnClickListener(this);
        this.iv_blind_box_pick.setOnClickListener(this);
        this.findViewById(R.id.txt_blind_box_details).setOnClickListener(this);

    }

    /**
     * Dispatches by view id; ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_guanbi) {
            dismiss();
        } else if (v.getId() == R.id.iv_blind_box_pick) {
            onBlindBoxListener.onBlindBoxListener();
        } else if (v.getId() == R.id.txt_blind_box_details) {
            onBlindBoxListener.onBlindBoxDetailsListener(entity.getCouponId());
        }
    }


    /**
     * Reveals the pick icon; the null check makes this a no-op if the view was not found in the
     * layout.
     */
    public void showPick() {
        if (DataTool.isNotEmpty(iv_blind_box_pick)) {
            iv_blind_box_pick.setVisibility(View.VISIBLE);
        }
    }
}
