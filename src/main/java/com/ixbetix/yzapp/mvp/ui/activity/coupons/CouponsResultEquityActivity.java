/*
 * Shows the detail of one benefit-card order. initView raises the screen brightness, reads the
 * order number, finds a location (cached or freshly requested) and asks the presenter for the
 * detail, sending coordinates when there are any. The presenter's callback,
 * getCouponDetailInfo(CouponsResultEntity), fills two parallel lists: the horizontal top cards and
 * getEntity, the goods behind them. It then selects index 0 and draws that good through
 * dsGoodstInfo, and tapping another card moves the selection and redraws. The field pos indexes
 * both lists, so they must stay in the same order. onClick sends each tappable view to an
 * explanation, code image, map, store list, refund, receipt or logistics screen, and a confirmed
 * receipt reloads the whole detail.
 */
package com.ixbetix.yzapp.mvp.ui.activity.coupons;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BrightnessUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityCouponsResultEquityBinding;
import com.ixbetix.yzapp.di.component.DaggerCouponsComponent;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.GoodsDetailImageListVosListDTO;
import com.ixbetix.yzapp.mvp.model.entity.GoodsStoreRelVosListDTO;
import com.ixbetix.yzapp.mvp.model.entity.ItemMainListDTO;
import com.ixbetix.yzapp.mvp.model.entity.ItemSubListDTO;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.presenter.CouponsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.CouponsResultEquityAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.ProductDetailsAdapter;
import com.ixbetix.yzapp.utils.MapNavigationUtils;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.NativeLocationProvider;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.TextPop;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * Implements the contract view so the presenter can push results back, and is itself the click
 * listener for every view registered in initListener.
 */
public class CouponsResultEquityActivity extends BaseActivity<CouponsPresenter, ActivityCouponsResultEquityBinding> implements CouponsContract.View, View.OnClickListener {

    /**
     * Horizontal top list; it holds one CouponsResultEntity per benefit good, built in the same
     * order as getEntity.
     */
    private CouponsResultEquityAdapter equityAdapter;
    /**
     * thaliAdapter feeds the goods or package detail rows, moneyAdapter the single settlement row
     * and ruleAdapter the consumer-tip lines; thaliAdapter is built with 6 and the other two with
     * 0.
     */
    private ProductDetailsAdapter ruleAdapter, moneyAdapter, thaliAdapter;
    /**
     * Starts as an empty entity so getCouponDetailInfo can read its longitude without a null
     * check; it is replaced only by a location whose address string is non-empty.
     */
    private BaiDuEntity getDuEntity = new BaiDuEntity();
    /**
     * Read from the "orderNo" intent extra; sent with the detail request and passed on to the
     * refund and logistics screens.
     */
    String orderNo;
    /**
     * Goods behind the top cards, in the same order; it is assigned only in the detail callback,
     * and onClick and the card listener index it at pos, so they rely on a response having
     * arrived.
     */
    private List<ProductDetailsEntity> getEntity;
    /**
     * Index of the selected good in both getEntity and the top list; it is reset to 0 on each
     * detail response.
     */
    private int pos = 0;
    /**
     * Brightness saved in initView before it is forced to full; onPause restores it and onResume
     * forces 255 again, both only when the saved value is above zero.
     */
    private int windowBrightness = 0;
    /**
     * Consumer tips of the whole card, sent as content to the explanation screen opened by the
     * right title button; it stays empty until the detail arrives.
     */
    private String consumerTips = "";
    /**
     * Set to true in the detail callback when the first benefit good has kind "4"; forwarded to
     * the refund screen.
     */
    boolean isLogistics = false;
    private CouponsResultEntity entity;

    /**
     * Builds the Dagger component with this activity as the contract view, which injects the
     * mPresenter used for the detail and receipt requests.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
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
        // onPause put back the saved brightness, so returning to the screen forces it to full
        // again; this is skipped when the saved value was 0.
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(getActivity().getWindow(), 255);
        }
    }

    @Override
    public void initView() {
        // The loading dialog goes up before the location lookup and the detail request start.
        showLoading();
        orderNo = getIntent().getStringExtra("orderNo");
        // Only when the caller passed isShowBox as true does this ask PublicApi to open a blind
        // box with the argument "10".
        if (getIntent().getBooleanExtra("isShowBox", false)) {
            PublicApi.Companion.getInstance().openBlindBox("10");
        }
        windowBrightness = BrightnessUtils.getWindowBrightness(getActivity().getWindow());
        BrightnessUtils.setWindowBrightness(getActivity().getWindow(), 255);
        /**
         * 顶部滑动
         */
        ArmsUtils.configRecyclerView(getBinding().rvCouponsResultEquity, new LinearLayoutManager(CouponsResultEquityActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // The top cards scroll horizontally; rows are only submitted once the detail response
        // arrives.
        equityAdapter = new CouponsResultEquityAdapter();
        getBinding().rvCouponsResultEquity.setAdapter(equityAdapter);
        /**
         * 商品详情list数据
         */
        ArmsUtils.configRecyclerView(getBinding().rvProductDetailsThali, new LinearLayoutManager(getActivity()));
        // Detail rows for the selected good: item headers, sub-items and images for kind "2", only
        // images for kind "4".
        thaliAdapter = new ProductDetailsAdapter(6);
        getBinding().rvProductDetailsThali.setAdapter(thaliAdapter);
        /**
         * 结算信息数据
         */
        ArmsUtils.configRecyclerView(getBinding().viewNotes.rvProductDetailsMoney, new LinearLayoutManager(getActivity()));
        moneyAdapter = new ProductDetailsAdapter(0);
        getBinding().viewNotes.rvProductDetailsMoney.setAdapter(moneyAdapter);

        /**
         * 订单信息数据
         */
        ArmsUtils.configRecyclerView(getBinding().viewNotes.rvProductDetailsRule, new LinearLayoutManager(getActivity()));
        ruleAdapter = new ProductDetailsAdapter(0);
        getBinding().viewNotes.rvProductDetailsRule.setAdapter(ruleAdapter);

        // A cached location counts only when it has a city. It becomes the request location only
        // if its address is also non-empty; otherwise the empty default stays and the request goes
        // without coordinates.
        if (DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity()) && DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity().getCity())) {
            BaiDuEntity duEntity = AppInfo.getInstance().getDuEntity();
            if (DataTool.isNotEmpty(duEntity.getAddrStr())) getDuEntity = duEntity;
            getCouponDetailInfo();
        } else {
            // With no cached city, the request waits for the native provider; each time its
            // callback runs, a new detail request is sent.
            NativeLocationProvider locationProvider = new NativeLocationProvider();
            locationProvider.startLocationUpdates(baiDuEntity -> {
                if (DataTool.isNotEmpty(baiDuEntity.getAddrStr())) getDuEntity = baiDuEntity;
                getCouponDetailInfo();
            });
        }
    }

    /**
     * Adds orderNo to the shared base parameters, and lat/lng only when the stored longitude is
     * non-empty. The presenter answers through getCouponDetailInfo(CouponsResultEntity).
     * orderConfirmReceive also calls this to reload the detail after a receipt.
     */
    private void getCouponDetailInfo() {
        HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("orderNo", orderNo);
        if (DataTool.isNotEmpty(getDuEntity.getLng())) {
            map.put("lng", getDuEntity.getLng());
            map.put("lat", getDuEntity.getLat());
        }
        mPresenter.getCouponDetailInfo("2", map);
    }

    /**
     * Good currently drawn by dsGoodstInfo; the receipt and logistics clicks read its id, kind,
     * state and order id.
     */
    ProductDetailsEntity item;

    /**
     * Draws one good and branches on its kind, "2" or "4"; any other kind changes no view. Each
     * branch sets the visibility of the shared views itself, because moving between cards can
     * switch between the two layouts.
     */
    public void dsGoodstInfo(ProductDetailsEntity item) {
        this.item = item;
        if ("2".equals(item.getGoodsKind())) {
            getBinding().llyQr.setVisibility(View.VISIBLE);
            getBinding().cvGoods.setVisibility(View.GONE);
            getBinding().ivCouponsResultEquityCode.setVisibility(View.VISIBLE);
            getBinding().txtCouponsResultEquityCodeNum.setVisibility(View.VISIBLE);
            getBinding().tvNotes.setVisibility(View.VISIBLE);
            getBinding().viewNotes.getRoot().setVisibility(View.VISIBLE);
            getBinding().rvProductDetailsThali.setVisibility(View.VISIBLE);
            getBinding().tvGoodsTips.setVisibility(View.GONE);
            getBinding().viewBottom.setVisibility(View.VISIBLE);
            getBinding().rlShop.setVisibility(View.VISIBLE);
            getBinding().viewShop.setVisibility(View.VISIBLE);
            getBinding().tvProductDetailsThaliTitle.setText("团购详情");

            // Order-goods states "2", "3" and "7" hide the code image but keep the code number;
            // every other state shows both.
            if ("2".equals(item.getOrderGoodsState()) || "3".equals(item.getOrderGoodsState()) || "7".equals(item.getOrderGoodsState())) {
                getBinding().ivCouponsResultEquityCode.setVisibility(View.GONE);
                getBinding().txtCouponsResultEquityCodeNum.setVisibility(View.VISIBLE);
            } else {
                getBinding().ivCouponsResultEquityCode.setVisibility(View.VISIBLE);
                getBinding().txtCouponsResultEquityCodeNum.setVisibility(View.VISIBLE);
            }

            //*************************************店铺信息********************************************/
            if (DataTool.isNotEmpty(item.getDsGoodsStoreRelVos()) && item.getDsGoodsStoreRelVos().size() > 0) {
                getBinding().txtProductDetailsName.setText(item.getDsGoodsStoreRelVos().get(0).getStoreName());
                getBinding().txtProductDetailsStore.setText(MessageFormat.format("{0}家门店通用", item.getDsGoodsStoreRelVos().size()));
                getBinding().rbProductDetails.setRating(3.3f);
                getBinding().txtProductDetailsType.setText(item.getDsGoodsStoreRelVos().get(0).getStoreTypeName());
                // The distance view is shown only when the first store has a distance.
                if (DataTool.isNotEmpty(item.getDsGoodsStoreRelVos().get(0).getDistanceKM())) {
                    // A distance of "1.2" is shown as "1.2km ·".
                    getBinding().txtProductDetailsMapkm.setText(MessageFormat.format("{0}km ·", DataTool.isNotStringEmpty(item.getDsGoodsStoreRelVos().get(0).getDistanceKM()), "0"));
                    getBinding().txtProductDetailsMapkm.setVisibility(View.VISIBLE);
                } else {
                    getBinding().txtProductDetailsMapkm.setVisibility(View.GONE);
                }
                getBinding().txtProductDetailsMap.setText(item.getDsGoodsStoreRelVos().get(0).getStoreAddress());
                // Loads the first store's image into the icon with an 8-pixel corner radius,
                // showing the app placeholder while it loads.
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .url(item.getDsGoodsStoreRelVos().get(0).getStoreImage())
                        .imageRadius(8)
                        .imageView(getBinding().ivProductDetailsIcon)
                        .build());
            }
            // Flattens the package into rows: one header row (top true) for each main item,
            // followed by its sub-item rows, then one row per detail image. Two main items with 3
            // and 1 sub-items plus 2 images give 1+3+1+1+2 = 8 rows. The main list and each sub
            // list are iterated directly, so they must be non-null here.
            List<ProductDetailsAllEntity> entityList = new ArrayList<>();
            for (ItemMainListDTO vosDTO : item.getItemMainList()) {
                ProductDetailsAllEntity allEntity = new ProductDetailsAllEntity();
                allEntity.setItemMainName(vosDTO.getItemMainName());
                allEntity.setTop(true);
                entityList.add(allEntity);
                for (ItemSubListDTO dsItemSubNum : vosDTO.getItemSubList()) {
                    ProductDetailsAllEntity allEntity1 = new ProductDetailsAllEntity();
                    allEntity1.setTop(false);
                    allEntity1.setNumber(dsItemSubNum.getNumber());
                    allEntity1.setPrice(dsItemSubNum.getPrice());
                    allEntity1.setUnitName(dsItemSubNum.getUnitName());
                    allEntity1.setItemSubName(dsItemSubNum.getItemSubName());
                    entityList.add(allEntity1);
                }
            }
            // Only the image list is checked for null; without it the package gets no image rows.
            if (item.getDetailImageList() != null) {
                for (GoodsDetailImageListVosListDTO dto : item.getDetailImageList()) {
                    ProductDetailsAllEntity allEntity = new ProductDetailsAllEntity();
                    allEntity.setImageUrls(dto.getImageUrl());
                    allEntity.setImage(true);
                    entityList.add(allEntity);
                }
            }
            // Submitting a new list replaces the rows of the previously selected good.
            thaliAdapter.submitList(entityList);
            //*************************************订单信息********************************************/
            /**
             * 订单有效
             */
            getBinding().viewNotes.txtProductDetailsTime.setText(MessageFormat.format("购买{0}天内有效", DataTool.isNotStringEmpty(item.getAvailableSet())));
            getBinding().viewNotes.txtProductDetailsTimeAvailable.setText(MessageFormat.format("自购买次日起{0}天，全天可用", DataTool.isNotStringEmpty(item.getAvailableSet())));
            // The unavailable set is split on commas and each piece ends with a newline, so "a,b"
            // becomes two lines. When it is empty, both its label and its text are hidden.
            if (DataTool.isNotEmpty(item.getUnavailableSet())) {
                StringBuffer sb = new StringBuffer();
                String[] split = item.getUnavailableSet().split(",");
                for (String s : split) {
                    sb.append(s).append("\n");
                }
                getBinding().viewNotes.txtProductDetailsTimeNoAvailable.setText(sb);
                getBinding().viewNotes.txtNoAvailable.setVisibility(View.VISIBLE);
                getBinding().viewNotes.txtProductDetailsTimeNoAvailable.setVisibility(View.VISIBLE);
            } else {
                getBinding().viewNotes.txtNoAvailable.setVisibility(View.GONE);
                getBinding().viewNotes.txtProductDetailsTimeNoAvailable.setVisibility(View.GONE);
            }
            /**
             * 订单费用
             */

            List<ProductDetailsAllEntity> moneyAdaperEntity = new ArrayList<>();
            // The settlement list always holds exactly one fixed row.
            moneyAdaperEntity.add(new ProductDetailsAllEntity("过期未核销自动退"));
            moneyAdapter.submitList(moneyAdaperEntity);

            /**
             * 订单信息
             */
            List<ProductDetailsAllEntity> ruleAdapterEntity = new ArrayList<>();
            // Tips are split on newlines, one row each. When there are no tips the label is
            // hidden, and an empty list is still submitted so the previous good's rows are
            // cleared.
            if (!TextUtils.isEmpty(item.getConsumerTips())) {
                String[] split = item.getConsumerTips().split("\n");
                for (String s : split) {
                    ProductDetailsAllEntity allEntity = new ProductDetailsAllEntity();
                    allEntity.setConsumerTips(s);
                    ruleAdapterEntity.add(allEntity);
                }
                getBinding().viewNotes.tvTips.setVisibility(View.VISIBLE);
            } else {
                getBinding().viewNotes.tvTips.setVisibility(View.GONE);
            }
            ruleAdapter.submitList(ruleAdapterEntity);
        } else if ("4".equals(item.getGoodsKind())) {
            // Kind "4" swaps the code block for the goods card and hides the code, the notes and
            // the bottom views.
            getBinding().llyQr.setVisibility(View.GONE);
            getBinding().cvGoods.setVisibility(View.VISIBLE);

            getBinding().ivCouponsResultEquityCode.setVisibility(View.GONE);
            getBinding().txtCouponsResultEquityCodeNum.setVisibility(View.GONE);
            getBinding().tvNotes.setVisibility(View.GONE);
            getBinding().viewNotes.getRoot().setVisibility(View.GONE);
            getBinding().rvProductDetailsThali.setVisibility(View.VISIBLE);
            // The goods tips text is shown only when the consumer tips are non-empty.
            if (TextUtils.isEmpty(item.getConsumerTips())) {
                getBinding().tvGoodsTips.setVisibility(View.GONE);
            } else {
                getBinding().tvGoodsTips.setVisibility(View.VISIBLE);
            }

            getBinding().viewBottom.setVisibility(View.GONE);
            getBinding().tvProductDetailsThaliTitle.setText("商品详情");
            getBinding().tvGoodsTips.setText(item.getConsumerTips());
            //*************************************商品数据********************************************/

            List<ProductDetailsAllEntity> entityList = new ArrayList<>();
            // For this kind the detail list holds only image rows, with no package items.
            if (item.getDetailImageList() != null) {
                for (GoodsDetailImageListVosListDTO dto : item.getDetailImageList()) {
                    ProductDetailsAllEntity allEntity = new ProductDetailsAllEntity();
                    allEntity.setImageUrls(dto.getImageUrl());
                    allEntity.setImage(true);
                    entityList.add(allEntity);
                }
            }
            thaliAdapter.submitList(entityList);

            //*************************************订单信息********************************************/
            getBinding().txtProductTime.setText(item.getCreateTime());
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                    .builder()
                    .placeholder(R.mipmap.icon_app_null)
                    .url(item.getCoverImageUrl())
                    .imageRadius(8)
                    .imageView(getBinding().ivProductImg)
                    .build());
            getBinding().txtProductName.setText(item.getGoodsName());
            // The price is shown with a "￥" prefix; the total-price text is cleared just below.
            getBinding().txtProductPrice.setText("￥" + item.getGoodsPrice());

            // Only the first spec name is shown; with no specs the text keeps whatever it held
            // before.
            if (item.getGoodsSpcList() != null && item.getGoodsSpcList().size() > 0) {
                getBinding().txtProductSpc.setText(item.getGoodsSpcList().get(0).getSpcName() + "");
            }

            // The goods count fills both the "x" line and the "共…件" total.
            getBinding().txtProductNum.setText("x" + item.getGoodsNum());
            getBinding().txtProductAllCount.setText("共" + item.getGoodsNum() + "件");
            // The total-price text is set to an empty string.
            getBinding().txtProductAllPrice.setText("");
            // getState is compared with equals, so a null state would throw here. States "2", "3"
            // and "4" show only the logistics button. "6" shows the button bar with both buttons
            // hidden. "7" shows both confirm-receipt and logistics. "0", "1", "5", "8", "9" and
            // any other value hide the bar.
            if (item.getState().equals("0")) {
                getBinding().txtProductState.setText("待付款");
                getBinding().llyBuy.setVisibility(View.GONE);
            } else if (item.getState().equals("1")) {
                getBinding().txtProductState.setText("待使用");
                getBinding().llyBuy.setVisibility(View.GONE);
            } else if (item.getState().equals("2")) {
                getBinding().txtProductState.setText("已完成");
                getBinding().llyBuy.setVisibility(View.VISIBLE);
                getBinding().butMyOrderOne.setVisibility(View.GONE);
                getBinding().butMyOrderTwo.setVisibility(View.VISIBLE);
                getBinding().butMyOrderTwo.setText("查看物流");
            } else if (item.getState().equals("3")) {
                getBinding().txtProductState.setText("已完成");
                getBinding().llyBuy.setVisibility(View.VISIBLE);
                getBinding().butMyOrderOne.setVisibility(View.GONE);
                getBinding().butMyOrderTwo.setVisibility(View.VISIBLE);
                getBinding().butMyOrderTwo.setText("查看物流");
            } else if (item.getState().equals("4")) {
                getBinding().txtProductState.setText("退款申请中");
                getBinding().llyBuy.setVisibility(View.VISIBLE);
                getBinding().butMyOrderOne.setVisibility(View.GONE);
                getBinding().butMyOrderTwo.setVisibility(View.VISIBLE);
                getBinding().butMyOrderTwo.setText("查看物流");
            } else if (item.getState().equals("5")) {
                getBinding().txtProductState.setText("已退款");
                getBinding().llyBuy.setVisibility(View.GONE);
            } else if (item.getState().equals("6")) {
                getBinding().txtProductState.setText("待发货");
                getBinding().llyBuy.setVisibility(View.VISIBLE);
                getBinding().butMyOrderOne.setVisibility(View.GONE);
                getBinding().butMyOrderTwo.setVisibility(View.GONE);
            } else if (item.getState().equals("7")) {
                getBinding().txtProductState.setText("已发货");
                getBinding().llyBuy.setVisibility(View.VISIBLE);
                getBinding().butMyOrderOne.setVisibility(View.VISIBLE);
                getBinding().butMyOrderTwo.setVisibility(View.VISIBLE);
                getBinding().butMyOrderOne.setText("确认收货");
                getBinding().butMyOrderTwo.setText("查看物流");
            } else if (item.getState().equals("8")) {
                getBinding().txtProductState.setText("已关闭");
                getBinding().llyBuy.setVisibility(View.GONE);
            } else if (item.getState().equals("9")) {
                getBinding().txtProductState.setText("已关闭");
                getBinding().llyBuy.setVisibility(View.GONE);
            } else {
                getBinding().txtProductState.setText("已关闭");
                getBinding().llyBuy.setVisibility(View.GONE);
            }
            //*************************************店铺信息********************************************/
            if (DataTool.isNotEmpty(item.getDsGoodsStoreRelVos()) && item.getDsGoodsStoreRelVos().size() > 0) {
                getBinding().rlShop.setVisibility(View.VISIBLE);
                getBinding().viewShop.setVisibility(View.VISIBLE);
                getBinding().txtProductDetailsName.setText(item.getDsGoodsStoreRelVos().get(0).getStoreName());
                getBinding().txtProductDetailsStore.setText(MessageFormat.format("{0}家门店通用", item.getDsGoodsStoreRelVos().size()));
                getBinding().rbProductDetails.setRating(3.3f);
                getBinding().txtProductDetailsType.setText(item.getDsGoodsStoreRelVos().get(0).getStoreTypeName());
                if (DataTool.isNotEmpty(item.getDsGoodsStoreRelVos().get(0).getDistanceKM())) {
                    getBinding().txtProductDetailsMapkm.setText(MessageFormat.format("{0}km ·", DataTool.isNotStringEmpty(item.getDsGoodsStoreRelVos().get(0).getDistanceKM()), "0"));
                    getBinding().txtProductDetailsMapkm.setVisibility(View.VISIBLE);
                } else {
                    getBinding().txtProductDetailsMapkm.setVisibility(View.GONE);
                }
                getBinding().txtProductDetailsMap.setText(item.getDsGoodsStoreRelVos().get(0).getStoreAddress());
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .url(item.getDsGoodsStoreRelVos().get(0).getStoreImage())
                        .imageRadius(8)
                        .imageView(getBinding().ivProductDetailsIcon)
                        .build());
            } else {
                getBinding().rlShop.setVisibility(View.GONE);
                getBinding().viewShop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        // Sets the screen title and the right title button, then wires the click listeners.
        setTopTitle("权益卡详情");
        setTopBtnRight("权益说明");
        initListener();
    }

    public void initListener() {
        // Registers this activity as the click listener for seven views; onClick tells them apart
        // by identity.
        onForClickListener(this, getBinding().txtCouponsResultEquityRefund, getBinding().ivCouponsResultEquityCode, getBinding().txtProductDetailsStore
                , getBinding().txtProductDetailsMap, getBtnRight(), getBinding().butMyOrderOne, getBinding().butMyOrderTwo);

        // Tapping the card that is already selected does nothing. Otherwise every checked card is
        // unchecked and refreshed, and the tapped one is checked. The code image and number change
        // only when the new good has a code image, so a good without one keeps the previous code
        // on screen. Finally the new good is drawn.
        equityAdapter.setOnItemClickListener((adapter, view, pos) -> {
            if (this.pos == pos) return;
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItem(i).isChecked()) {
                    adapter.getItem(i).setChecked(false);
                    adapter.notifyItemChanged(i);
                }
            }
            this.pos = pos;
            adapter.getItem(pos).setChecked(true);
            adapter.notifyItemChanged(this.pos);
            if (ObjectUtils.isNotEmpty(getEntity.get(this.pos).getVerificationCodeImage())) {
                // The data-URI prefix is removed so that only the base64 payload is decoded into
                // the bitmap.
                byte[] decode = EncodeUtils.base64Decode(getEntity.get(this.pos).getVerificationCodeImage().replace("data:image/png;base64,", ""));
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                getBinding().ivCouponsResultEquityCode.setImageBitmap(bitmap);
                getBinding().txtCouponsResultEquityCodeNum.setText(getEntity.get(this.pos).getVerificationCode());
            }
            dsGoodstInfo(getEntity.get(this.pos));
        });

    }

    @Override
    public void onClick(View view) {
        // The right title button opens the explanation screen with type "1", a title and the
        // card's consumer tips.
        if (view == getBtnRight()) {
            List<Pair<String, String>> listPair = new ArrayList<>();
            listPair.add(new Pair<>("type", "1"));
            listPair.add(new Pair<>("title", "权益卡说明"));
            listPair.add(new Pair<>("content", consumerTips));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MessageImageTextActivity", listPair);
        }
        if (view == getBinding().ivCouponsResultEquityCode) {
            // The same prefix is removed, and the image viewer gets the raw base64 payload with
            // imageType 1.
            String replace = getEntity.get(pos).getVerificationCodeImage().replace("data:image/png;base64,", "");
            List<Pair<String, Object>> listPair = new ArrayList<>();
            listPair.add(new Pair<>("imageType", 1));
            listPair.add(new Pair<>("imageUrl", replace));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ImageShowActivity", listPair);
        }
        if (view == getBinding().txtProductDetailsMap) {
            // Navigates to the first store of the selected good; the StoreListDTO only carries the
            // address and coordinates into mapSearch.
            if (DataTool.isNotEmpty(getEntity.get(pos)) && DataTool.isNotEmpty(getEntity.get(pos).getDsGoodsStoreRelVos()) && getEntity.get(pos).getDsGoodsStoreRelVos().size() > 0) {
                CouponsResultEntity.StoreListDTO mDto = new CouponsResultEntity.StoreListDTO();
                GoodsStoreRelVosListDTO dto = getEntity.get(pos).getDsGoodsStoreRelVos().get(0);
                mDto.setAddress(dto.getStoreAddress());
                mDto.setLat(dto.getLat());
                mDto.setLng(dto.getLng());
                MapNavigationUtils.mapSearch(getActivity(), mDto.getLat(), mDto.getLng(), mDto.getAddress());

            }
        }
        if (view == getBinding().txtProductDetailsStore) {
            if (DataTool.isNotEmpty(getEntity.get(pos)) && DataTool.isNotEmpty(getEntity.get(pos).getDsGoodsStoreRelVos()) && getEntity.get(pos).getDsGoodsStoreRelVos().size() > 0) {
                List<Pair<String, String>> listPair = new ArrayList<>();
                // All stores of the selected good are serialized to JSON and passed to the
                // store-location screen as one string.
                String s = GsonUtils.toJson(getEntity.get(pos).getDsGoodsStoreRelVos());
                listPair.add(new Pair<>("RelVosListDTO", s));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/StoreLocationActivity", listPair);
            }
        }
        if (view == getBinding().txtCouponsResultEquityRefund) {
            // The refund screen gets orderNo, goodsKind "0" and isLogistics. If its result bundle
            // has isRefresh set to true, this screen closes.
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("orderNo", orderNo));
            list.add(new Pair<>("goodsKind", "0"));
            list.add(new Pair<>("isLogistics", isLogistics));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/OrderRefundActivity", list, bundle -> {
                if (bundle.getBoolean("isRefresh", false)) {
                    killMyself();
                }
            });
        }
        if (view == getBinding().butMyOrderOne) {
            // Asks for confirmation first. On confirm it shows the loading dialog and sends the
            // current item's id and kind; the reply arrives in orderConfirmReceive. Cancel does
            // nothing.
            TextPop pop = new TextPop(getActivity(), "", "确认收货吗？", true, new TextPop.OnTextListener() {
                @Override
                public void onTextSuccessListener() {
                    showLoading();
                    HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
                    map.put("id", item.getId());
                    map.put("goodsKind", item.getGoodsKind());
                    mPresenter.orderConfirmReceive(map);
                }

                @Override
                public void onTextCamcleListener() {

                }
            });
            pop.setPopupGravity(Gravity.CENTER);
            pop.showPopupWindow();
        }
        if (view == getBinding().butMyOrderTwo) {
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("orderId", item.getOrderId()));
            list.add(new Pair<>("orderNo", orderNo));
            list.add(new Pair<>("goodsKind", "0"));
            // deliveryType is "1" when the state is "4" and "0" otherwise.
            list.add(new Pair<>("deliveryType", item.getState().equals("4") ? "1" : "0"));
            list.add(new Pair<>("goodsImage", item.getGoodsImage()));
            list.add(new Pair<>("goodsName", item.getGoodsName()));
            list.add(new Pair<>("orderMoney", item.getGoodsPrice()));
            GotoRouter.Companion.getInstance().start(this, "mstyopen/OrderLogisticsActivity", list);
        }
    }

    @Override
    public void getCouponDetailInfo(CouponsResultEntity entity) {
        this.entity = entity;
        consumerTips = entity.getConsumerTips();
        getBinding().txtCouponsResultEquityTitle.setText(entity.getGoodsName());
        getBinding().txtCouponsResultEquityTime.setText(MessageFormat.format("{0}-{1}", entity.getValidBeginTime(), entity.getValidEndTime()));
        if (entity != null) {
            List<ProductDetailsEntity> myBenefitGoodsVoList = entity.getMyBenefitGoodsVoList();
            entity.getNoBenefitGoodsVoList();
            /**
             * 获取权益卡所有数据
             */
            getEntity = new ArrayList<>();
            pos = 0;
            /**
             * 权益卡顶部数据
             */
            List<CouponsResultEntity> listEntity = new ArrayList<>();
            /**
             * add 所有有权益的商品展示在第一
             */
            if (!myBenefitGoodsVoList.isEmpty()) {
                // addAll stores the same objects that the loop below changes, so the validity
                // times and order id set there also appear through getEntity.
                getEntity.addAll(myBenefitGoodsVoList);
                boolean isCode = false;
                for (int i = 0; i < myBenefitGoodsVoList.size(); i++) {
                    ProductDetailsEntity entityDto = myBenefitGoodsVoList.get(i);
                    entityDto.setValidBeginTime(entity.getValidBeginTime());
                    entityDto.setValidEndTime(entity.getValidEndTime());
                    entityDto.setOrderId(entity.getId());
                    CouponsResultEntity couponsEntity = new CouponsResultEntity();
                    // Only the first good is selected and drawn. For kind "4" it sets isLogistics;
                    // for any other kind its code image is decoded, so that good must carry a
                    // non-null code image.
                    if (i == 0 && !isCode) {
                        if ("4".equals(entityDto.getGoodsKind())) {
                            isLogistics = true;
                        } else {
                            byte[] decode = EncodeUtils.base64Decode(entityDto.getVerificationCodeImage().replace("data:image/png;base64,", ""));
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            getBinding().ivCouponsResultEquityCode.setImageBitmap(bitmap);
                            getBinding().txtCouponsResultEquityCodeNum.setText(entityDto.getVerificationCode());
                        }
                        couponsEntity.setChecked(true);
                        dsGoodstInfo(entityDto);
                        isCode = true;
                    } else {
                        couponsEntity.setChecked(false);
                    }
                    // Copies the good's fields onto its top card; the state is always "1" and the
                    // cover is the first image URL, or null when there are no images.
                    couponsEntity.setVerificationCodeImage(entityDto.getVerificationCodeImage());
                    couponsEntity.setVerificationCode(entityDto.getVerificationCode());
                    couponsEntity.setCreateTime(entityDto.getCreateTime());
                    couponsEntity.setOrderGoodsState(entityDto.getOrderGoodsState());
                    couponsEntity.setState("1");
                    couponsEntity.setCouponName(entityDto.getGoodsName());
                    couponsEntity.setOriginalPrice(entityDto.getOriginalPrice());
                    couponsEntity.setCouponImage(DataTool.isNotEmpty(entityDto.getImageList()) ? entityDto.getImageList().get(0).getImageUrl() : null);
                    couponsEntity.setGoodsKind(entityDto.getGoodsKind());
                    listEntity.add(couponsEntity);
                    // Any good with order-goods state "2" hides the refund link, and nothing in
                    // this method shows it again.
                    if ("2".equals(entityDto.getOrderGoodsState())) {
                        getBinding().txtCouponsResultEquityRefund.setVisibility(View.GONE);
                    }
                }
            }
            // With no benefit goods, the top list gets an empty list and getEntity stays empty, so
            // no good is drawn.
            equityAdapter.submitList(listEntity);
        }
    }

    @Override
    public void orderConfirmReceive(Object o) {
        // After the receipt is confirmed, the detail is reloaded, which moves the selection back
        // to index 0.
        hideLoading();
        getCouponDetailInfo();
    }

    @Override
    protected ActivityCouponsResultEquityBinding createBinding() {
        return ActivityCouponsResultEquityBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        // Both methods go through LoadingDialog's static calls, so showing and hiding act on the
        // dialog obtained for this activity.
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        // Leaving the screen hides any open loading dialog and puts back the brightness saved in
        // initView when it was above zero.
        super.onPause();
        hideLoading();
        if (windowBrightness > 0) {
            BrightnessUtils.setWindowBrightness(getActivity().getWindow(), windowBrightness);
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> activityClass, Bundle bundle) {
        // Extras are copied only when a bundle is given.
        Intent intent = new Intent();
        intent.setClass(this, activityClass);
        if (bundle != null)
            intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Also called from the refund screen's result callback when a refresh is requested.
        finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void citemPage(int statusCode, List<CouponsEntity> pageList) {

    }

    @Override
    public void listMyBenefitGoodsVo(List<ProductDetailsEntity> result) {

    }


}
