/*
 * Payment-success screen built from a JSON object passed in the "json" Intent extra. initView
 * styles a transparent status bar over an orange header, then parses the JSON into a Map. If there
 * is no tableRecordId, it leaves through the router. Otherwise it shows the amount with enlarged
 * digits, lists the order number and payment type in a RecyclerView, and calls openBlindBox when a
 * payMethod is present. The injected presenter and initData are not used.
 */
package com.ixbetix.yzapp.mvp.ui.activity.payment;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityPaymentResultBinding;
import com.ixbetix.yzapp.di.component.DaggerBlindBoxComponent;
import com.ixbetix.yzapp.mvp.contract.BlindBoxContract;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.presenter.BlindBoxPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.PaymentResultAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentResultActivity extends BaseActivity<BlindBoxPresenter, ActivityPaymentResultBinding>
        implements BlindBoxContract.View, View.OnClickListener {

    private PaymentResultAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlindBoxComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected ActivityPaymentResultBinding createBinding() {
        return ActivityPaymentResultBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        // setStatusBarLightMode(false) gives light status-bar icons, which stay readable against
        // the orange header set below.
        setStatusbar();
        BarUtils.setStatusBarLightMode(this, false);
        ArmsUtils.statuInScreen(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent));
        setTopBgColor(Color.parseColor("#FF8E4A"));
        setTopTitleColor(Color.parseColor("#ffffff"));
        setLeftButtonImage(R.mipmap.ic_back_black_white);
        setTopTitle("支付成功");
        // Gson parses JSON numbers into a raw Map as Double, so a totalfee of 12 is displayed as
        // "12.0".
        Map<String, Object> json = GsonUtils.fromJson(getIntent().getStringExtra("json"), Map.class);
        List<HomeEntity> homeEntities = new ArrayList<>();
        // Without an order id nothing is rendered. killMyself navigates back, and the return skips
        // the rest of setup.
        if (DataTool.isEmpty(json.get("tableRecordId"))){
            killMyself();
            return;
        }
        String amount = "¥" + DataTool.isNotStringEmpty(String.valueOf(json.get("totalfee")), "0");
        SpannableString spannableString = new SpannableString(amount);
        // Only digit characters get the 32 dp span, so the currency sign and the decimal point
        // keep the TextView's size. For "¥12.5", indices 1, 2 and 4 are enlarged.
        for (int i = 0; i < amount.length(); i++) {
            if (Character.isDigit(amount.charAt(i))) {
                final AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(32, true);
                spannableString.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        getBinding().txtPaymentResultAmount.setText(spannableString);
        // Rows appear in insertion order: order number first, then payment type.
        homeEntities.add(new HomeEntity("订单编号：", String.valueOf(json.get("tableRecordId"))));
        homeEntities.add(new HomeEntity("支付方式：", String.valueOf(json.get("userPayTypeString"))));
        getBinding().rvPaymentResult.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaymentResultAdapter(homeEntities);
        getBinding().rvPaymentResult.setAdapter(adapter);
        // The payMethod value is passed as a string to openBlindBox only when it is non-empty.
        if (DataTool.isNotEmpty(json.get("payMethod"))){
            PublicApi.Companion.getInstance().openBlindBox(String.valueOf(json.get("payMethod")));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared loading dialog is dismissed so it does not stay up after the screen pauses.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // Leaving goes through the app router's onBack rather than calling finish directly.
        GotoRouter.Companion.getInstance().onBack();
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
