/*
 * Lets the user pick one of two payment buttons for an order and, on submit, fills the caller's
 * request map with the settings of the matching payment entry. Each entry's userPayType decides
 * which button is made visible: 6 shows the wx button and 7 shows the zfb button. The same map
 * object carries the amount in and the payment fields out to the listener, so values added here
 * stay in the caller's map. The popup does not dismiss itself after the callback.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class ShopPayMethodPop extends BasePopupWindow {


  public ShopPayMethodPop(Context context, Map<String,Object> map, List<UniversalPaymentEntity> itemList, OnProtocolListener onProtocolListener) {
    super(context);
    init( map,itemList,onProtocolListener);
  }

  private void init(Map<String,Object> map, List<UniversalPaymentEntity> itemList, OnProtocolListener onProtocolListener) {
    this.setContentView(R.layout.pop_shop_pay_method);
    View view = getContentView();
    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

    TextView txt_pay_method_total_amount = findViewById(R.id.txt_pay_method_total_amount);

    RadioButton txt_include_pay_method_wx = findViewById(R.id.txt_include_pay_method_wx);
    RadioButton txt_include_pay_method_zfb = findViewById(R.id.txt_include_pay_method_zfb);

    // Shows actualPayMoney from the map after a currency sign, with its digits enlarged by
    // stringBig.
    stringBig(txt_pay_method_total_amount,"¥ ",String.valueOf(map.get("actualPayMoney")));



    for (UniversalPaymentEntity payEntity:itemList){
      if(payEntity.getUserPayType()==6){
        txt_include_pay_method_wx.setVisibility(View.VISIBLE);
      }else if(payEntity.getUserPayType()==7){
        txt_include_pay_method_zfb.setVisibility(View.VISIBLE);
      }
    }

    //关闭
    findViewById(R.id.iv_pay_method_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    findViewById(R.id.txt_my_house_add_submit).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int PayType=-1;
        // The zfb button is tested first. Choosing wx also requires the WeChat app to be
        // installed; if it is missing, a snackbar is shown and nothing is sent.
        if(txt_include_pay_method_zfb.isChecked()){
          PayType=7;
        }else if(txt_include_pay_method_wx.isChecked()){
          //微信判断是否安装
          IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
          if(wxapi.isWXAppInstalled()){
            PayType=6;
          }else{
            ArmsUtils.snackbarText("请安装微信后重试!");
            return;
          }

        }
        // Still -1 only when neither button is checked.
        if(PayType==-1){
          ArmsUtils.snackbarText("请选择支付方式");
          return;
        }
        // Only the first entry with the chosen userPayType is used; if none matches, no callback
        // runs and the popup stays open.
        for (int i=0;i<itemList.size();i++){
          if(itemList.get(i).getUserPayType()==PayType){
            if(DataTool.isNotEmpty(itemList.get(i).getPayType())){
              map.put("payType",String.valueOf(itemList.get(i).getPayType()));
            }
            if(DataTool.isNotEmpty(itemList.get(i).getId())){
              // The entry id is stored under three keys, all with the same value.
              map.put("mchMsgId",itemList.get(i).getId());
              map.put("merchantId",itemList.get(i).getId());
              map.put("machId",itemList.get(i).getId());
            }
            if(DataTool.isNotEmpty(itemList.get(i).getParameter4())){
              map.put("parameter4",itemList.get(i).getParameter4());
            }
            if(DataTool.isNotEmpty(itemList.get(i).getMchsecretType())){
              map.put("mchsecretType",itemList.get(i).getMchsecretType());
            }
            if(DataTool.isNotEmpty(itemList.get(i).getUserPayType())){
              map.put("userPayType",String.valueOf(itemList.get(i).getUserPayType()));
            }
            if(DataTool.isNotEmpty(itemList.get(i).getPayCanalType())){
              map.put("payCanalType",String.valueOf(itemList.get(i).getPayCanalType()));
            }
            if(DataTool.isNotEmpty(itemList.get(i).getPaymentName())){
              map.put("payeeMethod",itemList.get(i).getPaymentName());
            }
            // Fields that are empty in this entry are not removed, so a key written by an earlier
            // submit keeps its old value in the map.
            onProtocolListener.onProtocolListener(map);
            break;
          }
        }

      }
    });

  }
  /**
   * 设置string部分字号变大
   **/
  private void stringBig(TextView view, String s1, String money) {
    // Enlarges each digit of the prefix plus amount to 20dp, one span per character, and leaves
    // the sign, spaces and decimal point at the view's size. For "¥ " with "12.50", indexes 2, 3,
    // 5 and 6 get the larger size, while index 4, the point, does not.
    String stringNumberAll = s1 + money;

    SpannableString spannableStringSystem = new SpannableString(stringNumberAll);
    for (int stringCountDigit = 0; stringCountDigit < stringNumberAll.length(); stringCountDigit++) {
      //是数字
      if (Character.isDigit(stringNumberAll.charAt(stringCountDigit))) {
        spannableStringSystem.setSpan(new AbsoluteSizeSpan(20, true), stringCountDigit, stringCountDigit + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    view.setText(spannableStringSystem);
  }

  public interface OnProtocolListener {
    void onProtocolListener(Map<String,Object> map);
  }
}
