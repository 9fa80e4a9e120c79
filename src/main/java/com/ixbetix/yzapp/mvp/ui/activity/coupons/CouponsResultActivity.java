/*
 * Shows the detail screen for one coupon. It first waits for a location: a cached one, a fresh one
 * from the native provider, or none once a 4-second fallback runs out. The main-thread handler
 * then asks the presenter for the coupon details, passing the coupon id, longitude and latitude.
 * The presenter answers through getCouponDetailInfo, which fills in the amount, name, threshold,
 * expiry, decoded QR image and remarks; when type is "1" it also switches the layout to a list of
 * applicable goods. Screen brightness stays at maximum while the screen is shown and is restored
 * in onPause, and leaving returns an isRefresh flag to the caller.
 */
package com.ixbetix.yzapp.mvp.ui.activity.coupons;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BrightnessUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.databinding.ActivityCouponsResultBinding;
import com.ixbetix.yzapp.di.component.DaggerCouponsComponent;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;
import com.ixbetix.yzapp.mvp.presenter.CouponsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.CouponsResultAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.NativeLocationProvider;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.CouponsResultPop;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import zlc.season.butterfly.Butterfly;

public class CouponsResultActivity extends BaseActivity<CouponsPresenter, ActivityCouponsResultBinding> implements CouponsContract.View, View.OnClickListener {

    /**
     * Created only on the type "1" path, and rebuilt every time details arrive.
     */
    private CouponsResultAdapter adapter;

    private String couponId;
    /**
     * "1" selects the goods-list layout, which hides the QR code, the bottom remarks and the code
     * text and shows the recycler view; any other value keeps the QR layout.
     */
    private String type;

    /**
     * Stays null until the presenter delivers details, so onClick ignores taps made before then.
     */
    private CouponsResultEntity entity;

    /**
     * Set once a product page opened from the goods list returns; killMyself hands it back to the
     * caller.
     */
    private boolean isRefresh = false;

    /**
     * Starts empty so the request falls back to "0" coordinates, and is replaced only by a
     * location whose addrStr is non-empty.
     */
    private BaiDuEntity getDuEntity = new BaiDuEntity();

    /**
     * Message 1 triggers the detail request. initView first queues it with a 4000 ms fallback
     * delay, then removes it and requeues it at 500 ms once a location is known, so only one
     * request stays pending.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Closes the dialog opened in initView before the request is made.
            hideLoading();

            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("id", couponId);
            // A missing coordinate is sent as "0" rather than left out.
            baseMap.put("lng", DataTool.isNotStringEmpty(getDuEntity.getLng(), "0"));
            baseMap.put("lat", DataTool.isNotStringEmpty(getDuEntity.getLat(), "0"));

            mPresenter.getCouponDetailInfo("1", baseMap);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // windowBrightness is above 0 only after initData has stored the original value, and
        // returning to the screen sets maximum again.
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(getActivity().getWindow(), 255);
        }
    }

    @Override
    public void initView() {
        showLoading();

        // Without a couponId no message is queued, so no detail request is ever made.
        couponId = getIntent().getStringExtra("couponId");
        type = getIntent().getStringExtra("type");

        if (DataTool.isNotEmpty(couponId)) {
            // Fallback in case no location arrives: the request goes out after 4 seconds with
            // whatever getDuEntity holds.
            mHandler.sendEmptyMessageDelayed(1, 4000);

            // A cached location that has a city skips the native provider.
            if (DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity()) && DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity().getCity())) {
                BaiDuEntity duEntity = AppInfo.getInstance().getDuEntity();
                // A cached entry with an empty addrStr is not adopted, which leaves the
                // coordinates at "0".
                if (DataTool.isNotEmpty(duEntity.getAddrStr())) {
                    getDuEntity = duEntity;
                }
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, 500);
            } else {
                // The lambda parameter shadows the field, so the assignment below goes through
                // this.
                new NativeLocationProvider().startLocationUpdates(getDuEntity -> {
                    if (DataTool.isNotEmpty(getDuEntity.getAddrStr())) {
                        this.getDuEntity = getDuEntity;
                    }
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessageDelayed(1, 500);
                });
            }

            // Reconfigures the views before any data arrives; getCouponDetailInfo later fills the
            // list.
            if ("1".equals(type)) {
                getBinding().layoutResultBottom.getRoot().setVisibility(View.GONE);
                getBinding().ivCouponsResultCode.setVisibility(View.GONE);
                getBinding().txtCouponsResultCode.setVisibility(View.GONE);
                getBinding().view1.setVisibility(View.GONE);
                getBinding().rvCouponsResult.setVisibility(View.VISIBLE);

                getBinding().txtCouponsResultNum.setText("适用商品");
                getBinding().txtCouponsResultJump.setText("使用规则");
                getBinding().txtCouponsResultJump.setTextColor(ContextCompat.getColor(this, R.color.white));
                getBinding().txtCouponsResultJump.setPadding(DataTool.dp2px(14), DataTool.dp2px(6), DataTool.dp2px(14), DataTool.dp2px(6));
                getBinding().txtCouponsResultJump.setBackgroundResource(R.drawable.shape_solid_color_primary_radius23);
                DataTool.setCompoundDrawables(getActivity(), 0, getBinding().txtCouponsResultJump, 0, 3);
            }
        }
    }

    @Override
    public void initData() {
        setTopTitle("我的卡券");
        // The original brightness must be read before it is overwritten with 255, because onPause
        // restores it.
        windowBrightness = BrightnessUtils.getWindowBrightness(getActivity().getWindow());
        BrightnessUtils.setWindowBrightness(getActivity().getWindow(), 255);
        initListener();
    }

    public void initListener() {
        onForClickListener(this, getBinding().txtCouponsResultJump, getBinding().ivCouponsResultCode);

        // Back presses go through killMyself so that the isRefresh result reaches the caller.
        OnBackPressedCallback(() -> {
            killMyself();
        });
    }

    @Override
    public void onClick(View v) {
        // Both targets need loaded details.
        if (entity == null) {
            return;
        }
        if (v == getBinding().txtCouponsResultJump) {
            if ("1".equals(type)) {
                new CouponsResultPop(getActivity(), entity).show(getSupportFragmentManager(), "tag");
            } else {
                // The store list screen opens only when the coupon has stores; otherwise the tap
                // does nothing.
                if (!entity.getStoreList().isEmpty()) {
                    //门店列表
                    List<Pair<String, ?>> pairs = new ArrayList<>();
                    pairs.add(new Pair<>("entity", entity));
                    GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/CouponsListActivity", pairs);
                }
            }
        }

        if (v == getBinding().ivCouponsResultCode) {
            //跳转二维码全屏显示
            String code = entity.getCouponImage().replace("data:image/png;base64,", "");
            List<Pair<String, ?>> pairList = new ArrayList<>();
            pairList.add(new Pair<>("imageType", 1));
            pairList.add(new Pair<>("imageUrl", code));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ImageShowActivity", pairList);
        }

    }

    @Override
    public void getCouponDetailInfo(CouponsResultEntity entity) {
        this.entity = entity;

        getBinding().txtCouponsResultCode.setText(entity.getId());
        // For example, couponMoney "20" becomes "¥20"; the loop below then sizes "2" and "0" at
        // 32sp and leaves "¥" at the view's default size.
        String moneyMaxNum = "¥" + DataTool.isStringToInt(entity.getCouponMoney());
        SpannableString spannableString = new SpannableString(moneyMaxNum);
        for (int i = 0; i < moneyMaxNum.length(); i++) {
            if (Character.isDigit(moneyMaxNum.charAt(i))) {
                // 设置数字尺寸为32sp
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(32, true);
                // Each digit gets its own span, one character wide.
                spannableString.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        getBinding().txtCouponsResultAmount.setText(spannableString);
        getBinding().txtCouponsResultName.setText(entity.getCouponName());
        getBinding().txtCouponsResultContent.setText(entity.getThresholdDesc());
        // The expiry is formatted with the default year-month-day pattern and shown after the 有效期至
        // prefix.
        String endTime = TimeUtil.string2Millis(entity.getValidEndTime(), TimeUtil.getDefaultFormatyymmdd());
        getBinding().txtCouponsResultTime.setText("有效期至" + endTime);

        //解码base64二维码图片
        byte[] decode = EncodeUtils.base64Decode(entity.getCouponImage().replace("data:image/png;base64,", ""));
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        getBinding().ivCouponsResultCode.setImageBitmap(bitmap);

        // Each empty remark shows "无" instead of a blank line.
        getBinding().layoutResultBottom.txtCouponsResultPick.setText(DataTool.isNotStringEmpty(entity.getGetRemark(), "无"));
        getBinding().layoutResultBottom.txtCouponsResultUsethe.setText(DataTool.isNotStringEmpty(entity.getUseRemark(), "无"));
        getBinding().layoutResultBottom.txtCouponsResultCoupons.setText(DataTool.isNotStringEmpty(entity.getCouponRemark(), "无"));

        if ("1".equals(type)) {
            // Runs only for type "1", the only case where the recycler view is visible.
            ArmsUtils.configRecyclerView(getBinding().rvCouponsResult, new LinearLayoutManager(getActivity()));
            adapter = new CouponsResultAdapter();
            getBinding().rvCouponsResult.setAdapter(adapter);
            adapter.submitList(entity.getDsGoodsVos());

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                ShopEntity item = adapter1.getItem(position);
                HashMap hashMap = new HashMap<>();
                hashMap.put("promotionId", item.getPromotionId());
                hashMap.put("promotionTip", item.getPromotionTip());
                hashMap.put("promotionType", item.getPromotionType());
                hashMap.put("userDivideHoney", item.getUserDivideHoney());
                hashMap.put("acId", item.getAcId());
                // goodsKind "0" opens the equity product page; any other value opens the standard
                // one.
                String routePath = "0".equals(item.getGoodsKind()) ? "mstyopen/ProductDetailsEquityActivity" : "mstyopen/ProductDetailsActivity";
                List<Pair<String, ?>> pairs = new ArrayList<>();
                pairs.add(new Pair<>("id", item.getId()));
                // The promotion fields travel as a single JSON string extra alongside the product
                // id.
                pairs.add(new Pair<>("json", GsonUtils.toJson(hashMap)));
                GotoRouter.Companion.getInstance().start(getActivity(),
                        routePath,
                        pairs, bundle -> {
                            isRefresh = true;
                        });
            });
        }

    }

    @Override
    protected ActivityCouponsResultBinding createBinding() {
        return ActivityCouponsResultBinding.inflate(LayoutInflater.from(this));
    }

    @NotNull
    @Override
    public Activity getActivity() {
        return this;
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
    protected void onPause() {
        super.onPause();

        // Closes a dialog that is still showing, for example while the location wait is still
        // running, so it does not outlast the screen.
        hideLoading();

        if (windowBrightness > 0) {
            // Puts back the brightness saved in initData.
            BrightnessUtils.setWindowBrightness(getActivity().getWindow(), windowBrightness);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen and returns isRefresh as a result pair.
        Butterfly.INSTANCE.of(getActivity()).popBack(new Pair<>("isRefresh", isRefresh));
    }

    @Override
    public void citemPage(int page, List<CouponsEntity> list) {
    }

    @Override
    public void listMyBenefitGoodsVo(List<ProductDetailsEntity> list) {
    }

    @Override
    public void orderConfirmReceive(Object o) {
    }

    /**
     * 0 means no original brightness has been captured yet, and the restore and re-maximise steps
     * skip it.
     */
    private int windowBrightness = 0;
}
