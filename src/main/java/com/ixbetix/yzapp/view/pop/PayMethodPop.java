/*
 * A popup for picking how to pay an order. It shows the amount from the caller's map and an
 * optional 密豆 deduction, which applies only when the dictionary switch is on. The radio buttons
 * for WeChat Pay and Alipay appear only if the server's payment list offers that type.
 * setSecretcoinEntity, called after construction, fills in the deduction and the discounted total.
 * stringBig keeps the shown total in actualPayMoney. On submit, the chosen method's fields, the
 * prepay id and actualPayMoney are written into the same map the caller passed in, and the map
 * goes back through onProtocolListener together with the checkbox state.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class PayMethodPop extends BasePopupWindow {
    /**
     * The caller's "payMoney" value as a string. String.valueOf turns a missing key into "null".
     */
    private String payMoney;
    private CheckBox cb_is_choose;
    /**
     * Deduction data. It stays null until setSecretcoinEntity gives it a value, and the checkbox
     * handler reads its pay amount.
     */
    private UniversalPaymentEntity secretcoinEntity;
    private TextView txt_include_pay_method_num1;
    private TextView txt_pay_method_total_amount;
    private View view_include_pay_method_num1;
    /**
     * The amount most recently displayed by stringBig; submit sends it as "actualPayMoney".
     */
    private String actualPayMoney;


    public interface OnProtocolListener {
        /**
         * Called on submit with whether the deduction checkbox is ticked and the filled-in request
         * map.
         */
        void onProtocolListener(boolean isChecked, Map<String, Object> map);

        /**
         * Called whenever the checkbox is tapped: with the deducted pay amount when ticked, "0"
         * when unticked.
         */
        void onProtocoPostlListener(String secretCoin);
    }

    /**
     * With no entity, the full payMoney is shown. Otherwise the deduction label shows deductMoney.
     * The total shows the entity's payMoney when the switch is on, and the full amount when it is
     * off. An empty state ticks the checkbox; a non-empty state leaves it as it was. The deduction
     * row is made visible only when the switch is on.
     */
    public void setSecretcoinEntity(UniversalPaymentEntity secretcoinEntity, String state) {
        this.secretcoinEntity = secretcoinEntity;
        if (DataTool.isEmpty(this.secretcoinEntity)) {
            stringBig("¥ ", payMoney);
        } else {
            txt_include_pay_method_num1.setText("¥ " + this.secretcoinEntity.getDeductMoney());
            stringBig("¥ ", isShowMiDou() ? this.secretcoinEntity.getPayMoney() : payMoney);
            if (isShowMiDou()) {
                if (DataTool.isEmpty(state)) {
                    cb_is_choose.setChecked(true);
                }
                view_include_pay_method_num1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True only when the dictionary map is non-empty and its "honey_deduct_switch" entry equals
     * exactly "1".
     */
    private boolean isShowMiDou() {
        return DataTool.isNotEmpty(AppInfo.getInstance().getDictmap()) && "1".equals(AppInfo.getInstance().getDictmap().get("honey_deduct_switch"));// 是否开启密豆抵扣

    }

    public PayMethodPop(Context context, Map<String, Object> map, List<UniversalPaymentEntity> universalPaymentEntityList, OnProtocolListener onProtocolListener) {
        super(context);
        init(map, universalPaymentEntityList, onProtocolListener);
    }

    private void init(Map<String, Object> map, List<UniversalPaymentEntity> universalPaymentEntityList, OnProtocolListener onProtocolListener) {
        setContentView(R.layout.pop_pay_method);
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        cb_is_choose = findViewById(R.id.cb_is_choose);
        txt_pay_method_total_amount = findViewById(R.id.txt_pay_method_total_amount);
        TextView txt_include_pay_method_num = findViewById(R.id.txt_include_pay_method_num);
        view_include_pay_method_num1 = findViewById(R.id.view_include_pay_method_num1);
        RadioButton txt_include_pay_method_wx = findViewById(R.id.txt_include_pay_method_wx);
        RadioButton txt_include_pay_method_zfb = findViewById(R.id.txt_include_pay_method_zfb);
        TextView txt_include_pay_method_midou = findViewById(R.id.txt_include_pay_method_midou);
        txt_include_pay_method_num1 = findViewById(R.id.txt_include_pay_method_num1);

        // Shows the logged-in user's 密豆 balance followed by the unit.
        txt_include_pay_method_midou.setText(AppInfo.getInstance().getLoginEntity().getHoneyNumber() + "密豆");
        payMoney = String.valueOf(map.get("payMoney"));
        txt_include_pay_method_num.setText("¥ " + payMoney);
        // init runs inside the constructor, before setSecretcoinEntity can be called, so the field
        // is still null here. The else branch applies: checkbox unticked and the full amount shown
        // as the total.
        if (DataTool.isNotEmpty(this.secretcoinEntity)) {
            if (isShowMiDou()) {
                view_include_pay_method_num1.setVisibility(View.VISIBLE);
            } else {
                cb_is_choose.setChecked(false);
            }
        } else {
            cb_is_choose.setChecked(false);
            stringBig("¥ ", payMoney);
        }
        // Payment types other than 6 and 7 make no button visible.
        for (UniversalPaymentEntity entity : universalPaymentEntityList) {
            if (entity.getUserPayType() == 6) {// 微信支付
                txt_include_pay_method_wx.setVisibility(View.VISIBLE);
            } else if (entity.getUserPayType() == 7) {// 支付宝支付
                txt_include_pay_method_zfb.setVisibility(View.VISIBLE);
            }
        }

        cb_is_choose.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is already toggled when onClick runs, so isChecked reports the new
                // state. stringBig also updates actualPayMoney, so the value submitted follows the
                // checkbox.
                if (cb_is_choose.isChecked()) {
                    onProtocolListener.onProtocoPostlListener(secretcoinEntity.getPayMoney());
                    stringBig("¥ ", secretcoinEntity.getPayMoney());
                } else {
                    onProtocolListener.onProtocoPostlListener("0");
                    stringBig("¥ ", payMoney);
                }
            }
        });

        findViewById(R.id.iv_pay_method_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        findViewById(R.id.txt_my_house_add_submit)
                .setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {

                        // -1 means nothing chosen. Alipay is checked first. WeChat is accepted
                        // only when the WeChat app is installed; otherwise a toast is shown and
                        // submit stops without calling the listener.
                        int userPayType = -1;
                        if (txt_include_pay_method_zfb.isChecked()) {
                            userPayType = 7;
                        } else if (txt_include_pay_method_wx.isChecked()) {
                            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
                            if (!api.isWXAppInstalled()) {
                                ArmsUtils.makeText(getContext(), "请安装微信后重试!");
                                return;
                            } else {
                                userPayType = 6;
                            }
                        }
                        if (userPayType == -1) {
                            ArmsUtils.makeText(getContext(), "请选择支付方式");
                            return;
                        }

                        // prepayId is added only when deduction data exists and carries a
                        // non-empty prepay id.
                        if (DataTool.isNotEmpty(secretcoinEntity) && DataTool.isNotEmpty(secretcoinEntity.getPrepayId())) {
                            map.put("prepayId", secretcoinEntity.getPrepayId());
                        }

                        map.put("actualPayMoney", actualPayMoney);

                        // The first list entry whose userPayType matches the choice supplies the
                        // request fields. Only its non-empty fields are written, so keys already
                        // in the map from the caller or an earlier tap keep their old values.
                        // After that match the listener is called once and the loop stops.
                        for (int i = 0; i < universalPaymentEntityList.size(); i++) {
                            if (universalPaymentEntityList.get(i).getUserPayType() == userPayType) {

                                if (DataTool.isNotEmpty(universalPaymentEntityList.get(i).getPayType())) {
                                    map.put("payType", String.valueOf(universalPaymentEntityList.get(i).getPayType()));
                                }
                                if (DataTool.isNotEmpty(universalPaymentEntityList.get(i).getId())) {
                                    // The same entry id is sent under three keys: mchMsgId,
                                    // merchantId and id.
                                    map.put("mchMsgId", universalPaymentEntityList.get(i).getId());
                                    map.put("merchantId", universalPaymentEntityList.get(i).getId());
                                    map.put("id", universalPaymentEntityList.get(i).getId());
                                }
                                if (DataTool.isNotEmpty(universalPaymentEntityList.get(i).getParameter4())) {
                                    map.put("parameter4", universalPaymentEntityList.get(i).getParameter4());
                                }
                                if (DataTool.isNotEmpty(universalPaymentEntityList.get(i).getMchsecretType())) {
                                    map.put("mchsecretType", universalPaymentEntityList.get(i).getMchsecretType());
                                }
                                if (DataTool.isNotEmpty(universalPaymentEntityList.get(i).getUserPayType())) {
                                    map.put("userPayType", String.valueOf(universalPaymentEntityList.get(i).getUserPayType()));
                                }
                                if (DataTool.isNotEmpty(universalPaymentEntityList.get(i).getPayCanalType())) {
                                    map.put("payCanalType", String.valueOf(universalPaymentEntityList.get(i).getPayCanalType()));
                                }
                                if (DataTool.isNotEmpty(universalPaymentEntityList.get(i).getPaymentName())) {
                                    // The entry's payment name is sent under the key
                                    // "payeeMethod".
                                    map.put("payeeMethod", universalPaymentEntityList.get(i).getPaymentName());
                                }
                                onProtocolListener.onProtocolListener(cb_is_choose.isChecked(), map);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Records string2 as actualPayMoney, then shows string1 + string2 with every digit set to 20dp
     * (the true flag means dip units). For example, "¥ " and "12.50" give "¥ 12.50": the digits 1,
     * 2, 5 and 0 are enlarged, while "¥", the space and "." keep the view's own size.
     */
    private void stringBig(String string1, String string2) {
        actualPayMoney = string2;
        String string = string1 + actualPayMoney;
        SpannableString spannableString = new SpannableString(string);
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (Character.isDigit(c)) {
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
                spannableString.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        txt_pay_method_total_amount.setText(spannableString);
    }
}
