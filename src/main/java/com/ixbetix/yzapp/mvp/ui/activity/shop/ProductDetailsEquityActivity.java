/*
 * Shows one product whose page lists the benefit goods it includes, and handles buying, sharing,
 * collecting and, in the "talent" mode, promoting it. initData reads the product id and mode from
 * the Intent, then waits for a location or a 3-second timeout before mHandler asks the presenter
 * for the product. Results come back through the same-named View methods below. dsGoodstInfo fills
 * the views and starts the coupon and remark requests. Taps in onClick start payment, collection,
 * promotion or poster requests, and their callbacks update labels or open other routes. Shared
 * state is entity (the loaded product), promotionId (set only in talent mode), getCenterListEntity
 * (promotion fields for share links) and shareMap, whose emptiness decides whether a poster is
 * saved or shared.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.PermissionUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityProductDetailsEquityBinding;
import com.ixbetix.yzapp.di.component.DaggerProductDetailsComponent;
import com.ixbetix.yzapp.mvp.contract.ProductDetailsContract;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.GoodsStoreRelVosListDTO;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.ImageListDTO;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.mvp.presenter.ProductDetailsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ImageTextAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.ProductDetailsAdapter;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.NativeLocationProvider;
import com.ixbetix.yzapp.view.UMShare;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.TalentEditTextPop;
import com.ixbetix.yzapp.view.pop.TextPop;
import com.ixbetix.yzapp.view.pop.VideoSharePop;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.indicator.CircleIndicator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import timber.log.Timber;

import zlc.season.butterfly.Butterfly;

/**
 * Serves as the MVP View for ProductDetailsPresenter and as the single click listener for every
 * button registered in initView.
 */
public class ProductDetailsEquityActivity extends BaseActivity<ProductDetailsPresenter, ActivityProductDetailsEquityBinding>
        implements View.OnClickListener, ProductDetailsContract.View {

    //banner图
    private final ArrayList<String> stringBannerList = new ArrayList<>();

    /**
     * Product from dsGoodstInfo. It is null until that arrives, and the share sheets, the pay
     * button and the "more" toggle all read it.
     */
    private ProductDetailsEntity entity;
    /**
     * Adapter for the benefit-goods list. getProductDetailsAllEntities replaces its whole list
     * each time.
     */
    private ProductDetailsAdapter thaliAdapter;
    /**
     * Request map shared by initData, mHandler and dsGoodstInfo. Talent keys put here in initData
     * also travel with the product request, and dsGoodstInfo adds goodsId and goodsNum here before
     * asking for coupons.
     */
    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
    /**
     * Read from the Intent only when type is "talent" and null otherwise. Its collect and commerce
     * flags are changed locally by the callbacks and handed back to the caller in killMyself.
     */
    TalentCenterListEntity promotionId;
    /**
     * Filled when a share option is picked. The "保存图片" option swaps in an empty map, and
     * wmGoodsCommerceGetPostUrl saves the poster when the map is empty but shares it when it is
     * filled.
     */
    Map<String, Object> shareMap;
    VideoSharePop sharePop;
    /**
     * Mode from the Intent. It is never null after initData, and the value "talent" switches the
     * bottom button from buying to promoting.
     */
    String type = "";
    /**
     * Promotion fields used by the share URL. dsGoodstInfo fills them from the Intent's JSON, and
     * addGoodsFootprint replaces the whole object with the server's copy.
     */
    private TalentCenterListEntity getCenterListEntity = new TalentCenterListEntity();
    /**
     * Location sent with the product request. It starts empty, so an empty longitude means no
     * coordinates are added.
     */
    private BaiDuEntity getDuEntity = new BaiDuEntity();

    /**
     * Injects mPresenter. Every presenter call in this class depends on this having run first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("商品详情");
        getBinding().rvProductDetailsThali.setLayoutManager(new LinearLayoutManager(this));
        thaliAdapter = new ProductDetailsAdapter(5);
        getBinding().rvProductDetailsThali.setAdapter(thaliAdapter);
        // Registers five views with this listener. onClick tells them apart by comparing v with
        // each one, so a new button must be added both here and there.
        onForClickListener(this, getBtnRight(), getBtnRightImg(), getBinding().viewProductDetailsBottomPay,getBinding().txtProductDetailsLifespan,getBinding().viewProductDetailsMore);
        getBtnRight().setBackgroundResource(R.mipmap.icon_product_details_sharing);
    }

    @Override
    public void initData() {
        // The id is put into baseMap even when it is empty. Without an id, however, no loading
        // dialog is shown and no product is requested.
        String id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Normalizes a missing mode to "" so later equals checks and string use never see null.
        if (DataTool.isEmpty(type)){
            type="";
        }
        baseMap.put("id", id);
        if (DataTool.isNotEmpty(id)) {
            showLoading();
            // Fallback: if no location callback arrives within 3 seconds, mHandler still requests
            // the product, just without coordinates.
            mHandler.sendEmptyMessageDelayed(1, 3000);
            // A cached location that has a city is used at once instead of asking the device
            // again.
            if (DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity()) && DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity().getCity())) {
                BaiDuEntity entity = AppInfo.getInstance().getDuEntity();
                // The placeholder address text is rejected, so getDuEntity stays empty and no
                // coordinates are sent. The request itself still goes out.
                if (!"无法获取定位".equals(entity.getAddrStr()))
                    getDuEntity = entity;
                // Replaces the 3-second fallback with a 500 ms wait. Removing first keeps only one
                // pending message 1, so only one product request fires per reschedule.
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, 500);
            } else {
                // The lambda parameter shadows the field of the same name, which is why the
                // assignment below goes through this.
                new NativeLocationProvider().startLocationUpdates(getDuEntity -> {
                    if (DataTool.isNotEmpty(getDuEntity.getAddrStr()))
                        this.getDuEntity = getDuEntity;

                    // Each location callback pushes the request 500 ms out again, replacing any
                    // one still pending. Callbacks arriving after a message has already fired post
                    // a new request.
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessageDelayed(1, 500);
                });
            }
        }
        //人才公排
        if ("talent".equals(type)) {
            // Talent mode expects a promotionId extra. Its getters are read straight away to build
            // the footprint request.
            promotionId = (TalentCenterListEntity) getIntent().getSerializableExtra("promotionId");
            baseMap.put("goodsId", id);
            baseMap.put("promotionChannels", promotionId.getPromotionChannels());
            baseMap.put("promotionId", promotionId.getPromotionId());
            baseMap.put("memberId", promotionId.getMemberId());
            // Its answer arrives in addGoodsFootprint, which sets the collect icon and the
            // promote/cancel label.
            mPresenter.addGoodsFootprint(baseMap);
        }
        initListener();
        // Back presses go through killMyself, so the caller always receives the possibly updated
        // promotionId.
        OnBackPressedCallback(this::killMyself);
    }

    public void initListener() {
        // Tapping a benefit item opens that item's own product page as type "equity". The four
        // promotion fields are sent blank, so no promotion from this page carries over.
        thaliAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductDetailsAllEntity allEntity = adapter.getItem(position);
            HashMap<String, String> map = new HashMap<>();
            map.put("promotionId", "");
            map.put("promotionTip", "");
            map.put("promotionType", "");
            map.put("userDivideHoney", "");
            List<Pair<String, Object>> params = new ArrayList<>();
            params.add(new Pair<>("json", GsonUtils.toJson(map)));
            params.add(new Pair<>("type", "equity"));
            params.add(new Pair<>("id", allEntity.getId()));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ProductDetailsActivity", params);
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Paying and promoting both require a login. Without one, the tap only opens the login
        // route.
        if (v == getBinding().viewProductDetailsBottomPay) {
            if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity())) {
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/LoginActivity");
                return;
            }
            // In talent mode the bottom label doubles as the promotion state. addGoodsCommerce and
            // addGoodsFootprint set it, and it is compared here.
            if ("talent".equals(type)) {//人才公排
                // The cancel label means the goods are currently promoted, so this tap asks for
                // confirmation before withdrawing.
                if ("取消带货".equals(getBinding().txtProductDetailsBottomGoto.getText())) {
                    new TextPop(ProductDetailsEquityActivity.this, "", "是否取消带货？", "保留", "不保留", true, new TextPop.OnTextListener() {
                        @Override
                        public void onTextCamcleListener() {
                            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                            baseMap.put("id", promotionId.getGoodsId());
                            // The false flag asks to stop promoting. addGoodsCommerce(pop, false)
                            // then restores the "立即带货推广" label and hides the share button.
                            mPresenter.addGoodsCommerce(baseMap, null, false);
                        }

                        @Override
                        public void onTextSuccessListener() {

                        }
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                } else {
                    // Starts promoting with a fixed promotional text. The share sheet opens right
                    // away instead of waiting for that request's result.
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("promotionId", promotionId.getPromotionId());
                    baseMap.put("goodsId", promotionId.getGoodsId());
                    baseMap.put("promotionalLanguage", "管家推荐");
                    mPresenter.addGoodsCommerce(baseMap, null, true);

                    sharePop = new VideoSharePop(getActivity(), 1, new BaseQuickAdapter.OnItemClickListener<HomeEntity>() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onClick(@NonNull BaseQuickAdapter<HomeEntity, ?> adapter, @NonNull View view, int position) {
                            // Each pick rebuilds shareMap from a base map. The URL is built once
                            // and reused by the "更多" text share.
                            shareMap = BaseMap.getInstance().getBaseMap();
                            // Every share option reads entity, so the share sheet requires
                            // dsGoodstInfo to have delivered a product.
                            shareMap.put("dynamicId", entity.getId());
                            String string = getString();
                            shareMap.put("url", string);
                            shareMap.put("title", entity.getGoodsName());
                            shareMap.put("projectId", AppInfo.getInstance().getProjectId());
                            shareMap.put("img", DataTool.isNotEmpty(entity.getImageList()) ? entity.getImageList().get(0).getImageUrl() : null);
                            shareMap.put("content", "社区团购优惠价" + entity.getGoodsPrice() + "元");
                            shareMap.put("dynamicType", 3);
                            // Dispatches on the option's visible title. A title matching no case
                            // does nothing, and the sheet stays open.
                            switch (adapter.getItem(position).getTitle()) {
                                case "微信好友":
                                    UMShare.setShare(getActivity(), shareMap, 4, SHARE_MEDIA.WEIXIN);
                                    // sharedType is set after the share call, so UMShare receives
                                    // the map without it. Only the dynamicSharedAdd report carries
                                    // the type code.
                                    shareMap.put("sharedType", 1);
                                    PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                                    sharePop.dismiss();
                                    break;
                                case "朋友圈":
                                    UMShare.setShare(getActivity(), shareMap, 4, SHARE_MEDIA.WEIXIN_CIRCLE);
                                    shareMap.put("sharedType", 2);
                                    PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                                    sharePop.dismiss();
                                    break;
                                case "保存图片":
                                    // The empty map is the signal that makes
                                    // wmGoodsCommerceGetPostUrl save the returned poster instead
                                    // of sharing it.
                                    shareMap = new HashMap<>();
                                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                                    baseMap.put("goodsId", entity.getId());
                                    // promotionId is only added when it exists and is non-empty,
                                    // so plain products request a poster for the goods alone.
                                    if (promotionId != null && DataTool.isNotEmpty(promotionId.getPromotionId())) {
                                        baseMap.put("promotionId", promotionId.getPromotionId());
                                    }
                                    baseMap.put("userId", DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                                    mPresenter.wmGoodsCommerceGetPostUrl(baseMap);
                                    break;
                                case "分享图片":
                                    HashMap<String, Object> stringObjectHashMap = BaseMap.getInstance().getBaseMap();
                                    stringObjectHashMap.put("goodsId", entity.getId());
                                    if (promotionId != null && DataTool.isNotEmpty(promotionId.getPromotionId())) {
                                        stringObjectHashMap.put("promotionId", promotionId.getPromotionId());
                                    }
                                    stringObjectHashMap.put("userId", DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                                    mPresenter.wmGoodsCommerceGetPostUrl(stringObjectHashMap);
                                    // shareMap stays filled here, so the returned poster is
                                    // attached as "bitmap" and shared to WeChat.
                                    shareMap.put("sharedType", 4);
                                    PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                                    sharePop.dismiss();
                                    break;
                                case "更多":
                                    // Falls back to the system share with the product name and
                                    // link as plain text.
                                    YaUtil.share(getActivity(), "\n" + entity.getGoodsName() + "\n商品链接：" + string);
                                    shareMap.put("sharedType", 36);
                                    PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                                    sharePop.dismiss();
                                    break;
                            }
                        }

                        // Builds the H5 product link. For example, id 12 outside talent mode with
                        // no promotion JSON yields
                        // "…?id=12&acId=…&promotionId=null&promotionTip=null…", because
                        // StringBuilder.append writes "null" for a null String.
                        private String getString() {
                            StringBuilder share = new StringBuilder();
                            // An Api.isRelease value of 1 selects the production host, and any
                            // other value selects the test host.
                            share.append((Api.isRelease == 1 ? "https://h5.mall.example/" : "http://test-h5.mall.example/").concat("pages/productdetails/productdetails"));
                            share.append("?id=").append(entity.getId());
                            // In talent mode the sharer's own user id is the acId. Otherwise the
                            // acId comes from the promotion JSON or the footprint result.
                            if ("talent".equals(type)) {
                                share.append("&acId=").append(DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                            } else {
                                share.append("&acId=").append(DataTool.isNotStringEmpty(getCenterListEntity.getAcId()));
                            }
                            share.append("&promotionId=").append(getCenterListEntity.getPromotionId());
                            String encode = getCenterListEntity.getPromotionTip();
                            // URLEncoder.encode(String, Charset) exists only from API 33. On older
                            // devices the charset name overload is used.
                            if (encode != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                encode = URLEncoder.encode(encode, StandardCharsets.UTF_8);
                            } else if (encode != null) {
                                try {
                                    encode = URLEncoder.encode(encode, StandardCharsets.UTF_8.name());
                                } catch (UnsupportedEncodingException e) {
                                    Timber.e(e);
                                }
                            }
                            share.append("&promotionTip=").append(encode);
                            share.append("&promotionType=").append(getCenterListEntity.getPromotionType());
                            share.append("&userDivideHoney=").append(getCenterListEntity.getUserDivideHoney());

                            return share.toString();
                        }
                    });
                    sharePop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                }
            } else if (DataTool.isNotEmpty(entity)) {
                if (entity.isSaleAvailable()) {
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    // Any goodsKind other than "0" adds the seller's company id. This is the same
                    // condition dsGoodstInfo uses for the coupon request. The answer goes to
                    // queryMarketingPayParam.
                    baseMap.put("payScence", 2);
                    if (!"0".equals(entity.getGoodsKind())) {
                        baseMap.put("companyId", entity.getBusinessId());
                    }
                    mPresenter.queryMarketingPayParam(baseMap);
                } else {
                    // An unsellable product only shows its reason. dsGoodstInfo has already greyed
                    // the button.
                    showMessage(entity.getUnsaleTip());
                }
            }
        }
        // The label text holds the expanded state. The view is only visible after dsGoodstInfo
        // found more than four items, so entity is loaded by then.
        if (v == getBinding().viewProductDetailsMore) {
            if ("查看更多".equals(getBinding().txtProductDetailsMore.getText())) {
                // -1 lifts the cap and shows every item. Collapsing goes back to 4.
                getProductDetailsAllEntities(entity, -1);
                getBinding().txtProductDetailsMore.setText("收起");
                DataTool.setCompoundDrawables(ProductDetailsEquityActivity.this, R.mipmap.icon_arrow_up, getBinding().txtProductDetailsMore, 4, 4);
            } else {
                getProductDetailsAllEntities(entity, 4);
                getBinding().txtProductDetailsMore.setText("查看更多");
                DataTool.setCompoundDrawables(ProductDetailsEquityActivity.this, R.mipmap.icon_arrow_down, getBinding().txtProductDetailsMore, 4, 4);
            }
        }
        // Collecting reads both promotionId and entity, which are set only in talent mode and
        // after dsGoodstInfo. A collect flag of "0" sends true, meaning "collect now", and
        // wmGoodsCollection then flips the flag.
        if (v == getBtnRightImg()) {
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("promotionIds", promotionId.getPromotionId());
            baseMap.put("id", entity.getId());
            baseMap.put("goodsIds", entity.getId());
            baseMap.put("promotionChannelss", promotionId.getPromotionChannels());
            mPresenter.wmGoodsCollection("0".equals(promotionId.isCollect()), baseMap);
        }
        // The title-bar share opens the same sheet as the talent flow. Because this path has no
        // login gate, the poster options check the login themselves.
        if (v == getBtnRight(false)) {
            sharePop = new VideoSharePop(getActivity(), 1, new BaseQuickAdapter.OnItemClickListener<HomeEntity>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(@NonNull BaseQuickAdapter<HomeEntity, ?> adapter, @NonNull View view, int position) {
                    shareMap = BaseMap.getInstance().getBaseMap();
                    shareMap.put("dynamicId", entity.getId());
                    String string = getString();
                    shareMap.put("url", string);
                    shareMap.put("title", entity.getGoodsName());
                    shareMap.put("projectId", AppInfo.getInstance().getProjectId());
                    shareMap.put("img", DataTool.isNotEmpty(entity.getImageList()) ? entity.getImageList().get(0).getImageUrl() : null);
                    shareMap.put("content", "社区团购优惠价" + entity.getGoodsPrice() + "元");
                    shareMap.put("dynamicType", 3);
                    switch (adapter.getItem(position).getTitle()) {
                        case "微信好友":
                            UMShare.setShare(getActivity(), shareMap, 4, SHARE_MEDIA.WEIXIN);
                            shareMap.put("sharedType", 1);
                            PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                            sharePop.dismiss();

                            break;
                        case "朋友圈":
                            UMShare.setShare(getActivity(), shareMap, 4, SHARE_MEDIA.WEIXIN_CIRCLE);
                            shareMap.put("sharedType", 2);
                            PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                            sharePop.dismiss();
                            break;
                        case "保存图片":
                            // A poster needs the user id, so logged-out users are sent to login
                            // first.
                            if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity())) {
                                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/LoginActivity");
                                break;
                            }
                            // The empty map makes the callback save the poster. See the field note
                            // on shareMap.
                            shareMap = new HashMap<>();
                            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                            baseMap.put("goodsId", entity.getId());
                            if (promotionId != null && DataTool.isNotEmpty(promotionId.getPromotionId())) {
                                baseMap.put("promotionId", promotionId.getPromotionId());
                            }
                            baseMap.put("userId", DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                            mPresenter.wmGoodsCommerceGetPostUrl(baseMap);
                            sharePop.dismiss();
                            break;
                        case "分享图片":
                            if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity())) {
                                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/LoginActivity");
                                break;
                            }
                            HashMap<String, Object> stringObjectHashMap = BaseMap.getInstance().getBaseMap();
                            stringObjectHashMap.put("goodsId", entity.getId());
                            if (promotionId != null && DataTool.isNotEmpty(promotionId.getPromotionId())) {
                                stringObjectHashMap.put("promotionId", promotionId.getPromotionId());
                            }
                            stringObjectHashMap.put("userId", DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                            mPresenter.wmGoodsCommerceGetPostUrl(stringObjectHashMap);
                            shareMap.put("sharedType", 4);
                            PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                            sharePop.dismiss();
                            break;
                        case "更多":
                            YaUtil.share(getActivity(), "\n" + entity.getGoodsName() + "\n商品链接：" + string);
                            shareMap.put("sharedType", 36);
                            PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                            sharePop.dismiss();
                            break;
                    }
                }

                // Same link rules as the talent sheet's builder. The acId again depends on type.
                private String getString() {
                    StringBuilder share = new StringBuilder();
                    share.append((Api.isRelease == 1 ? "https://h5.mall.example/" : "http://test-h5.mall.example/").concat("pages/productdetails/productdetails"));
                    share.append("?id=").append(entity.getId());
                    if ("talent".equals(type)) {
                        share.append("&acId=").append(DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                    } else {
                        share.append("&acId=").append(DataTool.isNotStringEmpty(getCenterListEntity.getAcId()));
                    }
                    share.append("&promotionId=").append(getCenterListEntity.getPromotionId());
                    String encode = getCenterListEntity.getPromotionTip();
                    // The Charset overload needs API 33. Below that, the charset name overload is
                    // used.
                    if (encode != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        encode = URLEncoder.encode(encode, StandardCharsets.UTF_8);
                    } else if (encode != null) {
                        try {
                            encode = URLEncoder.encode(encode, StandardCharsets.UTF_8.name());
                        } catch (UnsupportedEncodingException e) {
                            Timber.e(e);
                        }
                    }
                    share.append("&promotionTip=").append(encode);
                    share.append("&promotionType=").append(getCenterListEntity.getPromotionType());
                    share.append("&userDivideHoney=").append(getCenterListEntity.getUserDivideHoney());

                    return share.toString();
                }
            });
            sharePop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void dsGoodstInfo(ProductDetailsEntity entity) {
        // Stored before the empty check, so an empty result also clears any earlier product.
        this.entity = entity;
        if (DataTool.isEmpty(entity)) {
            return;
        }
        // Coupons are only requested when goodsKind is not "0". The field map still carries the
        // product-request keys alongside goodsId and goodsNum 1.
        if (!"0".equals(entity.getGoodsKind())) {
            baseMap.put("goodsId", entity.getId());
            baseMap.put("goodsNum", 1);
            mPresenter.getGoodsCouponList(baseMap);
        }
        // Only the digits are enlarged to 26dp. For example, "¥39" gets spans on characters 1 and
        // 2, while "¥" keeps the view's size.
        String money = "¥" + DataTool.isStringToInt(entity.getGoodsPrice());
        SpannableString spannableString = new SpannableString(money); // 使用SpannableString

        for (int i = 0; i < money.length(); i++) {
            if (Character.isDigit(money.charAt(i))) { // 仅对数字部分应用样式
                spannableString.setSpan(new AbsoluteSizeSpan(26, true), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        getBinding().txtProductDetailsPrice.setText(spannableString);
        getBinding().txtProductDetailsBottomPrice.setText(spannableString);
        // The struck-through original price is only set when one exists. Otherwise both views keep
        // their layout text.
        if (DataTool.isNotEmpty(entity.getOriginalPrice())) {
            getBinding().txtProductDetailsLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线（删除线）
            getBinding().txtProductDetailsLinePrice.getPaint().setAntiAlias(true);// 抗锯齿
            getBinding().txtProductDetailsLinePrice.setText(MessageFormat.format("￥{0}", DataTool.isNotStringEmpty(entity.getOriginalPrice())));

            getBinding().txtProductDetailsBottomLinePrice.setText(MessageFormat.format("￥{0}", DataTool.isNotStringEmpty(entity.getOriginalPrice())));
            getBinding().txtProductDetailsBottomLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线（删除线）
            getBinding().txtProductDetailsBottomLinePrice.getPaint().setAntiAlias(true);// 抗锯齿
        }
        // The placeholder stays invisible until getGoodsCouponList finds a usable coupon.
        getBinding().txtProductDetailsBottomCoupon.setText("10元无门槛优惠券");
        getBinding().txtProductDetailsBottomCoupon.setVisibility(View.INVISIBLE);
        HashMap map = GsonUtils.fromJson(getIntent().getStringExtra("json"), HashMap.class);
        // A promotionTip in the launch JSON marks a promoted launch. In that case promotionId,
        // promotionType and userDivideHoney are converted with toString, so the JSON has to carry
        // them too.
        if (DataTool.isNotEmpty(map) && DataTool.isNotEmpty(map.get("promotionTip"))) {
            getBinding().txtProductDetailsBottomPay.setText(map.get("promotionTip").toString());
            getBinding().txtProductDetailsBottomPay.setVisibility(View.VISIBLE);
            getBinding().txtProductDetailsIntegral.setText(map.get("promotionTip").toString());
            getBinding().txtProductDetailsIntegral.setVisibility(View.VISIBLE);
            // These values feed the share URL built in getString.
            getCenterListEntity.setPromotionId(map.get("promotionId").toString());
            getCenterListEntity.setPromotionTip(map.get("promotionTip").toString());
            getCenterListEntity.setPromotionType(map.get("promotionType").toString());
            getCenterListEntity.setUserDivideHoney(map.get("userDivideHoney").toString());
            // acId is optional. Without it, the share link uses whatever acId the object already
            // had.
            if (DataTool.isNotEmpty(map.get("acId"))) {
                getCenterListEntity.setAcId(map.get("acId").toString());
            }

        }
        // Runs after the promotion tip, so an unsellable product's reason replaces that tip on the
        // bottom button.
        if (!entity.isSaleAvailable()) {
            getBinding().viewProductDetailsBottomPay.setBackgroundResource(R.drawable.shape_search_b5b4_readius23);
            getBinding().txtProductDetailsBottomPay.setText(entity.getUnsaleTip());
            getBinding().txtProductDetailsBottomPay.setVisibility(View.VISIBLE);
        }
        getBinding().txtProductDetailsPin.setText(MessageFormat.format("已售{0}件", entity.getSaledNum()));
        getBinding().txtProductDetailsTitle.setText(entity.getGoodsName());
        getBinding().txtProductDetailsGuarantee.setText("随时退·过期自动退");
        getBinding().txtProductDetailsLifespan.setText(MessageFormat.format("自购买之后{0}天可用", DataTool.isNotStringEmpty(entity.getAvailableSet())));
        // Shows the full benefit count even though only four rows are listed at first.
        getBinding().txtProductDetailsThaliNum.setText(MessageFormat.format("权益商品({0})", DataTool.isNotStringEmpty(entity.getBenefitGoodsVos().size() + "")));
        getBinding().txtProductDetailsTip.setText(entity.getConsumerTips());
        // Starts collapsed at four rows, matching the "查看更多" label the toggle expects.
        getProductDetailsAllEntities(entity, 4);
        // Cleared first so a second delivery does not append duplicate banner images.
        stringBannerList.clear();
        for (ImageListDTO entity1 : entity.getImageList()) {
            stringBannerList.add(entity1.getImageUrl());
        }
        if (DataTool.isNotEmpty(stringBannerList) && stringBannerList.size() > 0) {
            //轮播图
            ImageTextAdapter imageTextAdapter = new ImageTextAdapter(stringBannerList, (adapter, view, position) -> {
                adapter.getItem(position).setChecked(!adapter.getItem(position).isChecked());
                adapter.notifyDataSetChanged();
            }, (pop, price, deduction) -> {

            });
            getBinding().banner.setAdapter(imageTextAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
            ViewGroup.LayoutParams layoutParams = getBinding().banner.getLayoutParams();
            int screenWidth = ArmsUtils.getScreenWidth(getActivity());
            if (DataTool.isNotEmpty(entity.getImageList()) && DataTool.isNotEmpty(entity.getImageList().get(0).getHeight()) && entity.getImageList().get(0).getHeight() > 0 && DataTool.isNotEmpty(entity.getImageList().get(0).getWidth()) && entity.getImageList().get(0).getWidth() > 0 && entity.getImageList().get(0).getHeight() <= entity.getImageList().get(0).getWidth()) {
                screenWidth = ArmsUtils.getScreenWidth(getActivity());
            }
            // Makes the banner square: its height equals the screen width in pixels.
            layoutParams.height = screenWidth;
            getBinding().banner.setLayoutParams(layoutParams);
            getBinding().banner.start();
            // Opening the viewer passes every banner URL joined with commas, plus the tapped
            // position.
            getBinding().banner.setOnBannerListener((data, position) -> {
                List<Pair<String, Object>> params = new ArrayList<>();
                params.add(new Pair<>("imageUrlList", TextUtils.join(",", stringBannerList)));
                params.add(new Pair<>("getPosition", position));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ImageShowActivity", params);
            });
        }
        // This local map, not the baseMap field, carries the remark paging. It asks for the first
        // page of six remarks.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("pageNum", 1);
        baseMap.put("pageSize", 6);
        baseMap.put("goodsId", entity.getId());
        mPresenter.listDsGoodsRemark(baseMap);
    }

    /**
     * A negative number means no limit. For example, 7 items with number 4 give 4 rows, and -1
     * gives all 7.
     */
    private void getProductDetailsAllEntities(ProductDetailsEntity entity, int number) {
        List<ProductDetailsAllEntity> list = new ArrayList<>();
        int length = entity.getBenefitGoodsVos().size();
        int size = length;
        if (number >= 0 && length > number) {
            size = number;
        }
        GoodsStoreRelVosListDTO entity1;
        ProductDetailsAllEntity thali;
        for (int i = 0; i < size; i++) {
            entity1 = entity.getBenefitGoodsVos().get(i);
            thali = new ProductDetailsAllEntity();
            thali.setGoodsName(entity1.getGoodsName());
            // The row shows each item's original price in the price slot. The avatar is the item's
            // first image, or null when the item has none.
            thali.setGoodsPrice(entity1.getOriginalPrice());
            thali.setSaledNum(entity1.getSaledNum());
            thali.setId(entity1.getId());
            thali.setAvatar(DataTool.isNotEmpty(entity1.getImageList()) ? entity1.getImageList().get(0).getImageUrl() : null);
            list.add(thali);
        }
        if (length > 4) {
            getBinding().viewProductDetailsMore.setVisibility(View.VISIBLE);
        } else {
            getBinding().viewProductDetailsMore.setVisibility(View.GONE);
        }
        thaliAdapter.submitList(list);
    }

    @Override
    public void listDsGoodsRemark(int total, List<ProductDetailsAllEntity> list) {

    }

    @Override
    public void queryMarketingPayParam(List<UniversalPaymentEntity> entities) {
        String json = getIntent().getStringExtra("json");
        List<Pair<String, Object>> params = new ArrayList<>();
        params.add(new Pair<>("json", json));
        params.add(new Pair<>("entity", entity));
        params.add(new Pair<>("paymentEntities", GsonUtils.toJson(entities)));
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ProductPayActivity", params);
    }

    @Override
    public void wmGoodsCollection(boolean isChecked) {
        if (isChecked) {
            promotionId.setCollect("1");
            getBtnRightImg().setBackgroundResource(R.mipmap.icon_product_details_incollection);
        } else {
            promotionId.setCollect("0");
            getBtnRightImg().setBackgroundResource(R.mipmap.icon_product_details_collection);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void addGoodsCommerce(TalentEditTextPop pop, boolean isRecommended) {
        if (DataTool.isNotEmpty(pop)) {
            pop.dismiss();
        }
        // Not promoting: the bottom button offers "立即带货推广" with the earnings text, and the share
        // button is hidden. The shown text is the one onClick later compares.
        if (!isRecommended) {
            promotionId.setCommerce("0");
            getBinding().txtProductDetailsBottomGoto.setText("立即带货推广");
            DataTool.setCompoundDrawables(getActivity(), R.mipmap.icon_talent_make, getBinding().txtProductDetailsBottomPay, 6, 1);
            getBinding().txtProductDetailsBottomPay.setText(promotionId.getWmDivideHoney());
            getBinding().txtProductDetailsBottomPay.setVisibility(View.VISIBLE);
            getBtnRight(false).setVisibility(View.GONE);
        } else {
            // Promoting: the label becomes the cancel text that onClick checks, so the next tap
            // asks for confirmation.
            promotionId.setCommerce("1");
            getBtnRight().setBackgroundResource(R.mipmap.icon_product_details_sharing);
            getBinding().txtProductDetailsBottomGoto.setText("取消带货");
            getBinding().txtProductDetailsBottomPay.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void addGoodsFootprint(TalentCenterListEntity entity) {
        getCenterListEntity = entity;
        // Copies the collect flag into promotionId, because onClick and wmGoodsCollection read it
        // there.
        promotionId.setCollect(entity.isCollect());
        if (!"0".equals(entity.isCollect())) {
            getBtnRightImg().setBackgroundResource(R.mipmap.icon_product_details_incollection);
        } else {
            getBtnRightImg().setBackgroundResource(R.mipmap.icon_product_details_collection);
        }
        // A commerce value of "0" means not promoting, and any other value means promoting. The
        // labels mirror addGoodsCommerce.
        if ("0".equals(entity.isCommerce())) {
            getBinding().txtProductDetailsBottomGoto.setText("立即带货推广");
            DataTool.setCompoundDrawables(getActivity(), R.mipmap.icon_talent_make, getBinding().txtProductDetailsBottomPay, 6, 1);
            getBinding().txtProductDetailsBottomPay.setText(entity.getWmDivideHoney());
            getBinding().txtProductDetailsBottomPay.setVisibility(View.VISIBLE);
            getBtnRight(false).setVisibility(View.GONE);
        } else {
            getBtnRight().setBackgroundResource(R.mipmap.icon_product_details_sharing);
            getBinding().txtProductDetailsBottomGoto.setText("取消带货");
            getBinding().txtProductDetailsBottomPay.setVisibility(View.GONE);
        }
        getBtnRight(false).setTextSize(DataTool.dp2px(2));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getGoodsCouponList(CouponsEntity entity) {
        if (!entity.getUseList().isEmpty() && DataTool.isNotEmpty(entity.getUseList().get(0))) {
            getBinding().txtProductDetailsBottomCoupon.setText(entity.getUseList().get(0).getCouponName() + "可用");
            getBinding().txtProductDetailsBottomCoupon.setVisibility(View.VISIBLE);
            getBinding().txtProductDetailsCoupon.setText(entity.getUseList().get(0).getCouponName() + "可用");
            getBinding().txtProductDetailsCoupon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void wmGoodsCommerceGetPostUrl(String base64) {
        // An empty poster string stops here, so nothing is saved or shared.
        if (ObjectUtils.isEmpty(base64)) {
            return;
        }
        // shareMap is set in the share sheet before any poster request, so it is not null here.
        // Empty means "保存图片" and filled means "分享图片".
        if (shareMap.isEmpty()) {
            // Saving needs storage permission. A refusal is only logged, and nothing is saved.
            PermissionUtil.requestPermission(this, "需要获取文件权限用于进行图片或视频的下载", new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    UMShare.saveBitmapAsPNG(base64, base64);
                }

                @Override
                public void onRequestPermissionFailed(String denied) {
                    Timber.i("下载失败，缺少必要的文件权限: %s", denied);
                }
            }, MyApplication.getInstance().getPermissionsStream());
        } else {
            // Shares the poster to WeChat as an image share of type 2, unlike the type 4 link
            // shares.
            shareMap.put("bitmap", base64);
            UMShare.setShare(getActivity(), shareMap, 2, SHARE_MEDIA.WEIXIN);
        }
    }

    @NonNull
    @Override
    protected ActivityProductDetailsEquityBinding createBinding() {
        return ActivityProductDetailsEquityBinding.inflate(LayoutInflater.from(this));
    }

    /*加载、等待*/
    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Hides the loading dialog whenever the page leaves the foreground, so it cannot outlive the
     * visible activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * Drops any pending message 1, so no product request fires after the page is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(1);
    }

    /**
     * Runs on the main thread. Any message it receives triggers a product request, and initData
     * only ever posts message 1.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Rebuilds the map with the id when it is empty, so the request always names the
            // product.
            if (DataTool.isEmpty(baseMap)) {
                baseMap = BaseMap.getInstance().getBaseMap();
                String id = getIntent().getStringExtra("id");
                baseMap.put("id", id);
            }
            // Coordinates are only added once a location with a longitude has been stored. A
            // missing longitude or latitude value becomes "0".
            if (DataTool.isNotEmpty(getDuEntity.getLng())) {
                baseMap.put("lng", DataTool.isNotStringEmpty(getDuEntity.getLng(), "0"));
                baseMap.put("lat", DataTool.isNotStringEmpty(getDuEntity.getLat(), "0"));
            }
            baseMap.put("appFlag", true);
            mPresenter.dsGoodstInfo(baseMap);
        }
    };

    @Override
    public void killMyself() {
        Butterfly.INSTANCE.of(getActivity()).popBack(new Pair<>("centerListEntity", promotionId));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
