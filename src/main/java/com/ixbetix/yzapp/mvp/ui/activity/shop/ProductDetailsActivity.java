/*
 * Shows one product's detail screen and handles its actions. initData reads the intent id and
 * type, waits up to three seconds for a location, and then mHandler asks the presenter for the
 * goods record, which comes back through dsGoodstInfo; that callback fills the screen and requests
 * the first page of remarks. Fields carry the shared state: baseMap holds request parameters,
 * entity the loaded product, promotionId and getCenterListEntity the promotion data for
 * collecting, promoting and share links, and shareMap decides whether a returned poster is saved
 * or shared. The type extra picks the mode: "talent" adds collect and promote actions, and
 * "equity" hides purchase and comments.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.PermissionUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityProductDetailsBinding;
import com.ixbetix.yzapp.di.component.DaggerProductDetailsComponent;
import com.ixbetix.yzapp.mvp.contract.ProductDetailsContract;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.GoodsDetailImageListVosListDTO;
import com.ixbetix.yzapp.mvp.model.entity.GoodsSpcListVosListDTO;
import com.ixbetix.yzapp.mvp.model.entity.GoodsStoreRelVosListDTO;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.ImageListDTO;
import com.ixbetix.yzapp.mvp.model.entity.ItemMainListDTO;
import com.ixbetix.yzapp.mvp.model.entity.ItemSubListDTO;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.mvp.presenter.ProductDetailsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ImageTextAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.ProductDetailsAdapter;
import com.ixbetix.yzapp.utils.MapNavigationUtils;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.NativeLocationProvider;
import com.ixbetix.yzapp.view.UMShare;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.ProductDetailsNotesPop;
import com.ixbetix.yzapp.view.pop.ProductSpcPop;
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
 * Serves as the MVP view for the product detail contract and as the one click listener for the
 * toolbar buttons and detail views. onClick tells the clicked view apart by identity, and each
 * presenter callback below updates fields or views in place.
 */
public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter, ActivityProductDetailsBinding> implements ProductDetailsContract.View, View.OnClickListener {

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter, which
     * initData, onClick and the handler later call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets up the four list adapters and the click wiring. initListener and the presenter
     * callbacks use commentAdapter, moneyAdapter and ruleAdapter without null checks, so this
     * method has to run before them.
     */
    @Override
    public void initView() {
        setTopTitle("商品详情");
        getBinding().rvProductDetailsThali.setLayoutManager(new LinearLayoutManager(this));
        // thaliAdapter may be replaced later in dsGoodstInfo for some goods kinds. The instance
        // made here is used only when no replacement happens.
        thaliAdapter = new ProductDetailsAdapter(6);
        getBinding().rvProductDetailsThali.setAdapter(thaliAdapter);

        getBinding().viewNotes.rvProductDetailsMoney.setLayoutManager(new LinearLayoutManager(this));
        moneyAdapter = new ProductDetailsAdapter(0);
        getBinding().viewNotes.rvProductDetailsMoney.setAdapter(moneyAdapter);

        getBinding().viewNotes.rvProductDetailsRule.setLayoutManager(new LinearLayoutManager(this));
        ruleAdapter = new ProductDetailsAdapter(0);
        getBinding().viewNotes.rvProductDetailsRule.setAdapter(ruleAdapter);

        getBinding().rvProductDetailsComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ProductDetailsAdapter(2);
        getBinding().rvProductDetailsComment.setAdapter(commentAdapter);

        // The comment list shows a fixed "暂无评价" placeholder view when it has no items.
        // setEmptyViewEnable has to be on for the adapter to use the view set next.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data_nullstr, null);
        TextView textView = view.findViewById(R.id.txt_enoty_data_nullstr);
        textView.setText("暂无评价");
        commentAdapter.setEmptyViewEnable(true);
        commentAdapter.setEmptyView(view);
        // Registers this activity as the listener for the toolbar text button, the toolbar image
        // button and the map, store, comment, bottom pay and lifespan views. onClick compares the
        // clicked view against these same getters.
        onForClickListener(this,getBtnRight(false),getBtnRightImg()
                ,getBinding().txtProductDetailsMap,getBinding().txtProductDetailsStore
                ,getBinding().txtProductDetailsComment,getBinding().viewProductDetailsBottomPay,getBinding().txtProductDetailsLifespan);
    }
    private ProductDetailsNotesPop notesPop;
    /**
     * The promotion record passed in for the "talent" type. The responses update its collect and
     * commerce flags, and killMyself returns it to the calling screen.
     */
    TalentCenterListEntity promotionId;
    @Override
    public void initData() {
        // The id extra is the goods id for every request on this screen. type decides the talent,
        // equity or plain purchase behaviour used across the class.
        String intentId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // A missing type becomes an empty string, so the later type.equals calls always have a
        // non-null receiver.
        if (DataTool.isEmpty(type)) {
            type = "";
        }
        // The id goes into the shared baseMap field, which is the same map object the handler
        // sends with the goods request.
        baseMap.put("id", intentId);
        if (DataTool.isNotEmpty(intentId)) {
            showLoading();
            // Message 1 is a fallback. If no location arrives, the goods request still fires after
            // 3000 ms.
            mHandler.sendEmptyMessageDelayed(1,3000);
            // A cached location that has a city is used at once. It is copied into getDuEntity
            // only when its address is non-empty, otherwise the request goes without coordinates.
            // In both cases the 3000 ms fallback is swapped for a 500 ms delay.
            if (DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity()) && DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity().getCity())) {
                BaiDuEntity duEntity = AppInfo.getInstance().getDuEntity();
                if (DataTool.isNotEmpty(duEntity.getAddrStr())) {
                    getDuEntity = duEntity;
                }
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1,500);
            } else {
                NativeLocationProvider locationProvider = new NativeLocationProvider();
                // Each location update removes the pending message and posts a new one 500 ms
                // later. A burst of updates therefore leads to one request, sent 500 ms after the
                // last of them, and the first update cancels the 3000 ms fallback.
                locationProvider.startLocationUpdates(getDuEntity -> {
                    if (DataTool.isNotEmpty(getDuEntity.getAddrStr())) {
                        this.getDuEntity = getDuEntity;
                    }
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessageDelayed(1,500);
                });
            }
            // Talent entries carry a serializable promotion record. Its channel, promotion and
            // member ids go into baseMap, and the visit is recorded as a footprint. The footprint
            // response arrives in addGoodsFootprint, which sets the collect icon, the promote
            // button and getCenterListEntity.
            if ("talent".equals(type)) {
                promotionId = (TalentCenterListEntity) getIntent().getSerializableExtra("promotionId");
                baseMap.put("goodsId", intentId);
                baseMap.put("promotionChannels", promotionId.getPromotionChannels());
                baseMap.put("promotionId", promotionId.getPromotionId());
                baseMap.put("memberId", promotionId.getMemberId());
                mPresenter.addGoodsFootprint(baseMap);
            }
        }
        // Needs commentAdapter from initView, because it attaches the comment click listener.
        initListener();
        // Equity goods hide the bottom bar, label group, strike price and comment area, and
        // dsGoodstInfo hides them again once data arrives. Every other type gets the share icon on
        // the right toolbar button.
        if (type.equals("equity")){
            getBinding().viewBottom.setVisibility(View.GONE);
            getBinding().txtProductDetailsLabelGroup.setVisibility(View.GONE);
            getBinding().txtProductDetailsLinePrice.setVisibility(View.GONE);
            getBinding().viewProductDetailsComment.setVisibility(View.GONE);
            getBinding().rvProductDetailsComment.setVisibility(View.GONE);
        } else {
            //设置全局右边按钮图标
            getBtnRight().setBackgroundResource(R.mipmap.icon_product_details_sharing);
        }
    }

    /**
     * Attaches the back handler and the comment item click. The back handler sends leaving the
     * screen through killMyself, so the caller receives the promotion record.
     */
    public void initListener() {
        // 设置返回按钮回调事件
        OnBackPressedCallback(this::killMyself);
        // Opening a comment passes that comment and the loaded product. When the detail screen
        // returns isDelete, the row at the clicked position is removed locally and nothing is
        // reloaded.
        commentAdapter.setOnItemClickListener((adapter1, view, position) -> {
            this.commentAdapterPosition = position;
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("entity",adapter1.getItem(commentAdapterPosition)));
            list.add(new Pair<>("dsGoodstInfo",entity));
            GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/DetailsCommentActivity", list, bundle -> {
                if (bundle.getBoolean("isDelete",false))
                    commentAdapter.removeAt(position);
            });
        });
    }

    /**
     * Each branch below tests the clicked view on its own. The map and store branches also need
     * entity and a non-empty store list, so clicks on them before the goods response do nothing.
     */
    @Override
    public void onClick(View view) {
        // Toggles collection. A current flag of "0" asks the presenter to collect, and any other
        // value asks it to uncollect. wmGoodsCollection then flips the flag and the icon. This
        // reads promotionId and entity, which are set on the talent path and by the goods
        // response.
        if (view == getBtnRightImg()) {
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("promotionIds", promotionId.getPromotionId());
            baseMap.put("id", entity.getId());
            baseMap.put("goodsIds", entity.getId());
            baseMap.put("promotionChannelss", promotionId.getPromotionChannels());
            mPresenter.wmGoodsCollection("0".equals(promotionId.isCollect()),baseMap);
        }
        // A new share pop is built on every click and kept in sharePop so that the channel
        // listener can dismiss it.
        if (view == getBtnRight(false)) {
            sharePop = new VideoSharePop(getActivity(), 1, new BaseQuickAdapter.OnItemClickListener<HomeEntity>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<HomeEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Each channel starts from a base map holding the product id, link, title,
                    // project id, first image and a price text. For a price of "88" the content
                    // reads "社区团购优惠价88元".
                    shareMap = BaseMap.getInstance().getBaseMap();
                    shareMap.put("dynamicId", entity.getId());
                    String url = getString();
                    shareMap.put("url", url);
                    shareMap.put("title", entity.getGoodsName());
                    shareMap.put("projectId", AppInfo.getInstance().getProjectId());
                    shareMap.put("img", DataTool.isNotEmpty(entity.getImageList()) ? entity.getImageList().get(0).getImageUrl() : null);
                    shareMap.put("content", "社区团购优惠价" + entity.getGoodsPrice() + "元");
                    shareMap.put("dynamicType", 3);
                    String title = baseQuickAdapter.getItem(i).getTitle();
                    // The item title picks the channel. The sharing channels record the share
                    // through dynamicSharedAdd with their own sharedType value and then close the
                    // pop.
                    switch (title) {
                        case "更多":
                            // Hands plain text, the product name followed by the link, to the
                            // system share helper.
                            YaUtil.share(getActivity(), "\n"+ entity.getGoodsName() + "\n商品链接：" + url);
                            shareMap.put("sharedType", 36);
                            PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                            sharePop.dismiss();
                            break;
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
                        // Saving needs a login. shareMap is replaced with an empty map so that
                        // wmGoodsCommerceGetPostUrl saves the returned poster to storage instead
                        // of sharing it. The promotion id is sent only when one is known.
                        case "保存图片":
                            if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity())) {
                                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/LoginActivity");
                                break;
                            }
                            shareMap = new HashMap<>();
                            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                            baseMap.put("goodsId", entity.getId());
                            if (promotionId != null && DataTool.isNotEmpty(promotionId.getPromotionId())) {
                                baseMap.put("promotionId", promotionId.getPromotionId());
                            }
                            baseMap.put("userId", DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                            mPresenter.wmGoodsCommerceGetPostUrl(baseMap);
                            break;
                        // Sharing the poster keeps shareMap filled. When the poster comes back,
                        // the callback adds it as the bitmap and shares it. The share is recorded
                        // with sharedType 4 right after the poster request is sent.
                        case "分享图片":
                            if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity())) {
                                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/LoginActivity");
                                break;
                            }
                            baseMap = BaseMap.getInstance().getBaseMap();
                            baseMap.put("goodsId", entity.getId());
                            if (promotionId != null && DataTool.isNotEmpty(promotionId.getPromotionId())) {
                                baseMap.put("promotionId", promotionId.getPromotionId());
                            }
                            baseMap.put("userId", DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                            mPresenter.wmGoodsCommerceGetPostUrl(baseMap);
                            shareMap.put("sharedType", 4);
                            PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                            sharePop.dismiss();
                            break;
                    }
                }

                // Builds the product page link on the release or test base address that
                // Api.isRelease selects, then appends id, acId, promotionId, promotionTip,
                // promotionType and userDivideHoney. For talent entries acId is the logged-in user
                // id; otherwise it comes from getCenterListEntity, which addGoodsFootprint or the
                // intent json fills. A null value is appended as the text "null".
                private String getString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append((Api.isRelease ==1 ? "https://apph5.shop.example/" : "http://testapph5.shop.example/").concat("pages/productdetails/productdetails"));
                    builder.append("?id=").append(entity.getId());
                    if ("talent".equals(type)) {
                        builder.append("&acId=").append(DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                    } else {
                        builder.append("&acId=").append(DataTool.isNotStringEmpty(getCenterListEntity.getAcId()));
                    }
                    builder.append("&promotionId=").append(getCenterListEntity.getPromotionId());
                    String promotionTip = getCenterListEntity.getPromotionTip();
                    // URLEncoder.encode(String, Charset) exists on Android only from API 33. Below
                    // that, the charset name overload is used.
                    if (promotionTip != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        promotionTip = URLEncoder.encode(promotionTip, StandardCharsets.UTF_8);
                    } else if (promotionTip != null) {
                        try {
                            promotionTip = URLEncoder.encode(promotionTip, StandardCharsets.UTF_8.name());
                        } catch (UnsupportedEncodingException e) {
                            Timber.e(e);
                        }
                    }
                    builder.append("&promotionTip=").append(promotionTip);
                    builder.append("&promotionType=").append(getCenterListEntity.getPromotionType());
                    builder.append("&userDivideHoney=").append(getCenterListEntity.getUserDivideHoney());
                    return builder.toString();
                }

            });
            sharePop.setPopupGravity(Gravity.BOTTOM);
            sharePop.showPopupWindow();
        }
        // Navigates to the first linked store. Its address and coordinates are copied into a
        // StoreListDTO and handed to MapNavigationUtils.mapSearch.
        if (view == getBinding().txtProductDetailsMap && DataTool.isNotEmpty(entity) && DataTool.isNotEmpty(entity.getDsGoodsStoreRelVos()) && entity.getDsGoodsStoreRelVos().size() > 0) {
            CouponsResultEntity.StoreListDTO storeListDTO = new CouponsResultEntity.StoreListDTO();
            GoodsStoreRelVosListDTO goodsStoreRelVosListDTO = entity.getDsGoodsStoreRelVos().get(0);
            storeListDTO.setAddress(goodsStoreRelVosListDTO.getStoreAddress());
            storeListDTO.setLat(goodsStoreRelVosListDTO.getLat());
            storeListDTO.setLng(goodsStoreRelVosListDTO.getLng());
            MapNavigationUtils.mapSearch(getActivity(), storeListDTO.getLat(),storeListDTO.getLng(),storeListDTO.getAddress());
        }
        // Opens the store location screen with every linked store serialized to JSON under the
        // RelVosListDTO key.
        if (view == getBinding().txtProductDetailsStore && DataTool.isNotEmpty(entity) && DataTool.isNotEmpty(entity.getDsGoodsStoreRelVos()) && entity.getDsGoodsStoreRelVos().size() > 0) {
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("RelVosListDTO", GsonUtils.toJson(entity.getDsGoodsStoreRelVos())));
            GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/StoreLocationActivity", list);
        }
        // Opens the full comment list for this product. If the list screen reports a deletion, the
        // first page of six remarks is requested again with the same parameters dsGoodstInfo uses,
        // and listDsGoodsRemark replaces the shown rows.
        if (view == getBinding().txtProductDetailsComment) {
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("goodid",entity.getId()));
            list.add(new Pair<>("dsGoodstInfo",entity));
            GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/DetailsCommentListActivity", list, bundle -> {
                if (bundle.getBoolean("isDelete",false)) {
//                    刷新评价  这里不做本地数据刷新 重新拉取服务器的数据
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("pageNum", 1);
                    baseMap.put("pageSize", 6);
                    baseMap.put("goodsId", entity.getId());
                    mPresenter.listDsGoodsRemark(baseMap);
                }
            });
        }
        // The bottom button needs a login. Without one it opens the login screen and does nothing
        // else.
        if (view == getBinding().viewProductDetailsBottomPay) {
            if (DataTool.isEmpty(AppInfo.getInstance().getLoginEntity())) {
                GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/LoginActivity");
                return;
            }
            if ("talent".equals(type)) {
                // The button text holds the promotion state. addGoodsFootprint and
                // addGoodsCommerce set it to "取消带货" while the product is being promoted, so this
                // branch offers to stop promoting and the else branch starts it.
                if ("取消带货".equals(getBinding().txtProductDetailsBottomGoto.getText())) {
                    // In the confirm pop, onTextCamcleListener sends the cancel request with the
                    // goods id, and the result arrives in addGoodsCommerce with isCommerce false.
                    // The other callback leaves everything unchanged.
                    new TextPop(this, "","是否取消带货？","保留","不保留",true,new TextPop.OnTextListener() {
                        @Override
                        public void onTextCamcleListener() {
                            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                            baseMap.put("id", promotionId.getGoodsId());
                            mPresenter.addGoodsCommerce(baseMap,null,false);
                        }

                        @Override
                        public void onTextSuccessListener() {

                        }
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                } else {
                    // Starts promotion with the fixed text "管家推荐" and opens the share pop at once,
                    // without waiting for the addGoodsCommerce response.
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("promotionId", promotionId.getPromotionId());
                    baseMap.put("goodsId", promotionId.getGoodsId());
                    baseMap.put("promotionalLanguage", "管家推荐");
                    mPresenter.addGoodsCommerce(baseMap,null,true);
                    // Handles channels the same way as the toolbar share pop, except that saving
                    // the poster skips the login check (it was already passed above) and closes
                    // the pop.
                    sharePop = new VideoSharePop(getActivity(), 1, new BaseQuickAdapter.OnItemClickListener<HomeEntity>() {
                        @Override
                        public void onClick(@NonNull BaseQuickAdapter<HomeEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                            shareMap = BaseMap.getInstance().getBaseMap();
                            shareMap.put("dynamicId", entity.getId());
                            String url = getString();
                            shareMap.put("url", url);
                            shareMap.put("title", entity.getGoodsName());
                            shareMap.put("projectId", AppInfo.getInstance().getProjectId());
                            shareMap.put("img", DataTool.isNotEmpty(entity.getImageList()) ? entity.getImageList().get(0).getImageUrl() : null);
                            shareMap.put("content", "社区团购优惠价" + entity.getGoodsPrice() + "元");
                            shareMap.put("dynamicType", 3);
                            String title = baseQuickAdapter.getItem(i).getTitle();
                            switch (title) {
                                case "更多":
                                    YaUtil.share(getActivity(), "\n"+ entity.getGoodsName() + "\n商品链接：" + url);
                                    shareMap.put("sharedType", 36);
                                    PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                                    sharePop.dismiss();
                                    break;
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
                                    baseMap = BaseMap.getInstance().getBaseMap();
                                    baseMap.put("goodsId", entity.getId());
                                    if (promotionId != null && DataTool.isNotEmpty(promotionId.getPromotionId())) {
                                        baseMap.put("promotionId", promotionId.getPromotionId());
                                    }
                                    baseMap.put("userId", DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                                    mPresenter.wmGoodsCommerceGetPostUrl(baseMap);
                                    shareMap.put("sharedType", 4);
                                    PublicApi.Companion.getInstance().dynamicSharedAdd(0, shareMap);
                                    sharePop.dismiss();
                                    break;
                            }
                        }

                        // Builds the same link as the toolbar share pop's getString, from entity,
                        // type and getCenterListEntity.
                        private String getString() {
                            StringBuilder builder = new StringBuilder();
                            builder.append((Api.isRelease ==1 ? "https://apph5.shop.example/" : "http://testapph5.shop.example/").concat("pages/productdetails/productdetails"));
                            builder.append("?id=").append(entity.getId());
                            if ("talent".equals(type)) {
                                builder.append("&acId=").append(DataTool.isNotStringEmpty(AppInfo.getInstance().getLoginEntity().getUserId()));
                            } else {
                                builder.append("&acId=").append(DataTool.isNotStringEmpty(getCenterListEntity.getAcId()));
                            }
                            builder.append("&promotionId=").append(getCenterListEntity.getPromotionId());
                            String promotionTip = getCenterListEntity.getPromotionTip();
                            if (promotionTip != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                promotionTip = URLEncoder.encode(promotionTip, StandardCharsets.UTF_8);
                            } else if (promotionTip != null) {
                                try {
                                    promotionTip = URLEncoder.encode(promotionTip, StandardCharsets.UTF_8.name());
                                } catch (UnsupportedEncodingException e) {
                                    Timber.e(e);
                                }
                            }
                            builder.append("&promotionTip=").append(promotionTip);
                            builder.append("&promotionType=").append(getCenterListEntity.getPromotionType());
                            builder.append("&userDivideHoney=").append(getCenterListEntity.getUserDivideHoney());
                            return builder.toString();
                        }

                    });
                    sharePop.setPopupGravity(Gravity.BOTTOM);
                    sharePop.showPopupWindow();
                }
            } else if (DataTool.isNotEmpty(entity)) {
//                去支付
                if (entity.isSaleAvailable()) {
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("payScence", 2);
                    if (!"0".equals(entity.getGoodsKind())) {
                        baseMap.put("companyId", entity.getBusinessId());
                    }
                    mPresenter.queryMarketingPayParam(baseMap);
                } else {
                    showMessage(entity.getUnsaleTip());
                }
            }
        }
    }

    /**
     * Receives the goods record and rebuilds the screen from it. entity is stored before the empty
     * check, so a null response clears any earlier product and later clicks find no entity.
     */
    @Override
    public void dsGoodstInfo(ProductDetailsEntity entity) {
        this.entity = entity;
        if (DataTool.isEmpty(entity)) return;
        // Goods of kind "0" skip the coupon lookup. Other kinds add goodsId and goodsNum 1 to
        // baseMap and ask for coupons, which come back in getGoodsCouponList.
        if (!"0".equals(entity.getGoodsKind())) {
            baseMap.put("goodsId", entity.getId());
            baseMap.put("goodsNum", 1);
            mPresenter.getGoodsCouponList(baseMap);
        }

        // The price text is "¥" plus the value from DataTool.isStringToInt, styled by
        // DataTool.spannableSpan with 26. The top and bottom price views share the same span.
        SpannableString spannableString = DataTool.spannableSpan("¥" + DataTool.isStringToInt(entity.getGoodsPrice()),26);
        getBinding().txtProductDetailsPrice.setText(spannableString);
        getBinding().txtProductDetailsBottomPrice.setText(spannableString);
        // An original price, when present, is shown struck through and anti-aliased in both the
        // top and bottom views, for example "￥99".
        if (DataTool.isNotEmpty(entity.getOriginalPrice())) {
            getBinding().txtProductDetailsLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            getBinding().txtProductDetailsLinePrice.getPaint().setAntiAlias(true);//抗锯齿
            getBinding().txtProductDetailsLinePrice.setText(MessageFormat.format("￥{0}", DataTool.isNotStringEmpty(entity.getOriginalPrice())));
            getBinding().txtProductDetailsBottomLinePrice.setText(MessageFormat.format("￥{0}", DataTool.isNotStringEmpty(entity.getOriginalPrice())));
            getBinding().txtProductDetailsBottomLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            getBinding().txtProductDetailsBottomLinePrice.getPaint().setAntiAlias(true);//抗锯齿
        }
        // The optional json extra carries promotion fields from the opening screen and is read as
        // a HashMap. The checks below allow the map to be empty.
        String json = getIntent().getStringExtra("json");
        HashMap map = GsonUtils.fromJson(json, HashMap.class);
        // Equity goods show the original price instead of the goods price and hide the same
        // sections that initData hides.
        if (type.equals("equity")){
            SpannableString spannableString2 = DataTool.spannableSpan("¥" + DataTool.isStringToInt(entity.getOriginalPrice()),26);
            getBinding().txtProductDetailsPrice.setText(spannableString2);
            getBinding().viewBottom.setVisibility(View.GONE);
            getBinding().txtProductDetailsLabelGroup.setVisibility(View.GONE);
            getBinding().txtProductDetailsLinePrice.setVisibility(View.GONE);
            getBinding().viewProductDetailsComment.setVisibility(View.GONE);
            getBinding().rvProductDetailsComment.setVisibility(View.GONE);
        } else {
            // When the json has a promotionTip, it is shown on the bottom button and the integral
            // label, and the promotion fields are copied into getCenterListEntity for share links.
            // promotionId, promotionType and userDivideHoney must then be present too, because
            // toString is called on them without checks; acId is optional.
            if (DataTool.isNotEmpty(map) && DataTool.isNotEmpty(map.get("promotionTip"))) {
                getBinding().txtProductDetailsBottomPay.setText(map.get("promotionTip").toString());
                getBinding().txtProductDetailsBottomPay.setVisibility(View.VISIBLE);
                getBinding().txtProductDetailsIntegral.setText(map.get("promotionTip").toString());
                getBinding().txtProductDetailsIntegral.setVisibility(View.VISIBLE);

//                保存
                getCenterListEntity.setPromotionId(map.get("promotionId").toString());
                getCenterListEntity.setPromotionTip(map.get("promotionTip").toString());
                getCenterListEntity.setPromotionType(map.get("promotionType").toString());
                getCenterListEntity.setUserDivideHoney(map.get("userDivideHoney").toString());
                if (DataTool.isNotEmpty(map.get("acId"))) {
                    getCenterListEntity.setAcId(map.get("acId").toString());
                }
            }
            //        是否可售
            if (!entity.isSaleAvailable()) {
                getBinding().viewProductDetailsBottomPay.setBackgroundResource(R.drawable.shape_search_b5b4_readius23);
                getBinding().txtProductDetailsBottomPay.setText(entity.getUnsaleTip());
                getBinding().txtProductDetailsBottomPay.setVisibility(View.VISIBLE);
            }
        }
        getBinding().txtProductDetailsPin.setText(MessageFormat.format("已售{0}件", entity.getSaledNum()));
        getBinding().txtProductDetailsTitle.setText(entity.getGoodsName());
        getBinding().txtProductDetailsGuarantee.setText("免预约·随时退·过期自动退");
        getBinding().txtProductDetailsLifespan.setText(MessageFormat.format("自购买次日起{0}天，全天可用", DataTool.isNotStringEmpty(entity.getAvailableSet())));
        // The store block shows only the first linked store plus the number of stores, so three
        // stores give "3家门店通用". The rating is always 3.3.
        if (DataTool.isNotEmpty(entity.getDsGoodsStoreRelVos()) && entity.getDsGoodsStoreRelVos().size() > 0) {
            getBinding().txtProductDetailsName.setText(entity.getDsGoodsStoreRelVos().get(0).getStoreName());
            getBinding().txtProductDetailsStore.setText(MessageFormat.format("{0}家门店通用", entity.getDsGoodsStoreRelVos().size()));
            getBinding().rbProductDetails.setRating(3.3f);
            getBinding().txtProductDetailsType.setText(entity.getDsGoodsStoreRelVos().get(0).getStoreTypeName());
            // Distance appears only when the first store has one, formatted like "1.2km ·".
            if (DataTool.isNotEmpty(entity.getDsGoodsStoreRelVos().get(0).getDistanceKM())) {
                getBinding().txtProductDetailsMapkm.setText(MessageFormat.format("{0}km ·",DataTool.isNotStringEmpty(entity.getDsGoodsStoreRelVos().get(0).getDistanceKM()),"0"));
                getBinding().txtProductDetailsMapkm.setVisibility(View.VISIBLE);
            }
            getBinding().txtProductDetailsMap.setText(entity.getDsGoodsStoreRelVos().get(0).getStoreAddress());
            //            图片
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
            ImageConfigImpl build = ImageConfigImpl.builder()
                    .placeholder(R.mipmap.icon_app_null)
                    .url(entity.getDsGoodsStoreRelVos().get(0).getStoreImage())
                    .imageRadius(8)
                    .imageView(getBinding().ivProductDetailsIcon).build();
            imageLoader.loadImage(getActivity(), build);
        }


        // Both validity lines show the availableSet value as the number of days.
        getBinding().viewNotes.txtProductDetailsTime.setText(MessageFormat.format("购买{0}天内有效", DataTool.isNotStringEmpty(entity.getAvailableSet())));
        getBinding().viewNotes.txtProductDetailsTimeAvailable.setText(MessageFormat.format("自购买次日起{0}天，全天可用", DataTool.isNotStringEmpty(entity.getAvailableSet())));

        // Comma-separated unavailable dates become one per line, so "a,b" shows as "a\nb\n". With
        // none, both the label and the text are hidden.
        if (DataTool.isNotEmpty(entity.getUnavailableSet())) {
            StringBuffer buffer = new StringBuffer();
            String[] unavailableSet = entity.getUnavailableSet().split(",");
            for (String key : unavailableSet) {
                buffer.append(key).append("\n");
            }
            getBinding().viewNotes.txtProductDetailsTimeNoAvailable.setText(buffer);
        } else {
            getBinding().viewNotes.txtNoAvailable.setVisibility(View.GONE);
            getBinding().viewNotes.txtProductDetailsTimeNoAvailable.setVisibility(View.GONE);
        }

        // The rows for thaliAdapter depend on goodsKind. Kind "3" lists only detail images and
        // hides the package sections (lly1, lly2, lly3, lly5, view4). Every other kind lists each
        // main item as a header row followed by its sub rows. Kinds "1", "2" and "4" then append
        // the detail images, and "4" also hides the package sections.
        List<ProductDetailsAllEntity> list = new ArrayList<>();
        if ("3".equals(entity.getGoodsKind())) {
            getBinding().lly1.setVisibility(View.GONE);
            getBinding().lly2.setVisibility(View.GONE);
            getBinding().lly3.setVisibility(View.GONE);
            getBinding().lly5.setVisibility(View.GONE);
            getBinding().view4.setVisibility(View.GONE);
            getBinding().tvDetail.setText("商品详情");
            getBinding().tvCom.setText("商品评价");
            if (entity.getDetailImageList() != null){
                for (GoodsDetailImageListVosListDTO key : entity.getDetailImageList()) {
                    ProductDetailsAllEntity entity1 = new ProductDetailsAllEntity();
                    entity1.setImageUrls(key.getImageUrl());
                    entity1.setImage(true);
                    list.add(entity1);
                }
                // When detail images exist for kinds "3", "2" and "4", a new adapter replaces the
                // one from initView. The submitList call further down goes to whichever instance
                // thaliAdapter holds last.
                thaliAdapter = new ProductDetailsAdapter(6);
                getBinding().rvProductDetailsThali.setAdapter(thaliAdapter);
            }
        } else {
            // A main item with two sub items gives three rows: a header marked top, then two rows
            // with number, price, unit and name. Each main item's sub list must be non-null,
            // because it is iterated without a check.
            if (entity.getItemMainList() != null) {
                for (ItemMainListDTO key : entity.getItemMainList()) {
                    ProductDetailsAllEntity entity1 = new ProductDetailsAllEntity();
                    entity1.setItemMainName(key.getItemMainName());
                    entity1.setTop(true);
                    list.add(entity1);
                    for (ItemSubListDTO key1 : key.getItemSubList()) {
                        ProductDetailsAllEntity entity2 = new ProductDetailsAllEntity();
                        entity2.setTop(false);
                        entity2.setNumber(key1.getNumber());
                        entity2.setPrice(key1.getPrice());
                        entity2.setUnitName(key1.getUnitName());
                        entity2.setItemSubName(key1.getItemSubName());
                        list.add(entity2);
                    }
                }
            }
            if ("1".equals(entity.getGoodsKind())){
                if (entity.getDetailImageList() != null){
                    for (GoodsDetailImageListVosListDTO key : entity.getDetailImageList()) {
                        ProductDetailsAllEntity entity1 = new ProductDetailsAllEntity();
                        entity1.setImageUrls(key.getImageUrl());
                        entity1.setImage(true);
                        list.add(entity1);
                    }
                }
            }
            if ("2".equals(entity.getGoodsKind())) {
                if (entity.getDetailImageList() != null){
                    for (GoodsDetailImageListVosListDTO key : entity.getDetailImageList()) {
                        ProductDetailsAllEntity entity1 = new ProductDetailsAllEntity();
                        entity1.setImageUrls(key.getImageUrl());
                        entity1.setImage(true);
                        list.add(entity1);
                    }
                    thaliAdapter = new ProductDetailsAdapter(6);
                    getBinding().rvProductDetailsThali.setAdapter(thaliAdapter);
                }

                // The consumer tips view shows only when tips exist. Kind "4" repeats this below.
                if (TextUtils.isEmpty(entity.getConsumerTips())){
                    getBinding().tvGoodsTips.setVisibility(View.GONE);
                } else {
                    getBinding().tvGoodsTips.setVisibility(View.VISIBLE);
                }
                getBinding().tvGoodsTips.setText(entity.getConsumerTips());
            } else if ("4".equals(entity.getGoodsKind())){
                getBinding().lly1.setVisibility(View.GONE);
                getBinding().lly2.setVisibility(View.GONE);
                getBinding().lly3.setVisibility(View.GONE);
                getBinding().lly5.setVisibility(View.GONE);
                getBinding().view4.setVisibility(View.GONE);
                getBinding().tvDetail.setText("商品详情");
                getBinding().tvCom.setText("商品评价");
                if (entity.getDetailImageList() != null){
                    for (GoodsDetailImageListVosListDTO key : entity.getDetailImageList()) {
                        ProductDetailsAllEntity entity1 = new ProductDetailsAllEntity();
                        entity1.setImageUrls(key.getImageUrl());
                        entity1.setImage(true);
                        list.add(entity1);
                    }
                    thaliAdapter = new ProductDetailsAdapter(6);
                    getBinding().rvProductDetailsThali.setAdapter(thaliAdapter);
                }

                if (TextUtils.isEmpty(entity.getConsumerTips())){
                    getBinding().tvGoodsTips.setVisibility(View.GONE);
                } else {
                    getBinding().tvGoodsTips.setVisibility(View.VISIBLE);
                }
                getBinding().tvGoodsTips.setText(entity.getConsumerTips());
            }
        }
        if (thaliAdapter != null) {
            thaliAdapter.submitList(list);
        }
        // The money list always holds the single fixed row "过期未核销自动退". The rule list gets one row
        // per line of consumerTips, so "a\nb" gives two rows and null gives none.
        List<ProductDetailsAllEntity> list2 = new ArrayList<>();
        list2.add(new ProductDetailsAllEntity("过期未核销自动退"));
        String consumerTips = entity.getConsumerTips();// 使用正则表达式分割字符串
        String[] split = consumerTips == null ? new String[0] : consumerTips.split("\n");
        List<ProductDetailsAllEntity> list3 = new ArrayList<>();
        for (String item : split) {
            ProductDetailsAllEntity productDetailsAllEntity = new ProductDetailsAllEntity();
            productDetailsAllEntity.setConsumerTips(item);
            list3.add(productDetailsAllEntity);
        }

        moneyAdapter.submitList(list2);
        ruleAdapter.submitList(list3);

        // The banner list is cleared first, so a repeated goods response does not stack images.
        // getImageList must not be null here.
        stringBannerList.clear();
        for (ImageListDTO key : entity.getImageList()) {
            stringBannerList.add(key.getImageUrl());
        }
        if (DataTool.isNotEmpty(stringBannerList) && stringBannerList.size() > 0) {
            // Tapping a banner item flips its checked flag and redraws the whole adapter.
            ImageTextAdapter bannerImageAdapter = new ImageTextAdapter(stringBannerList, new BaseQuickAdapter.OnItemClickListener<HomeEntity>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<HomeEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                    baseQuickAdapter.getItem(i).setChecked(!baseQuickAdapter.getItem(i).isChecked());
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }, (itemAdapter, itemView, itemPosition) -> {
            });
            getBinding().banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));

            // The banner height is set to the screen width, which makes a square area. The image
            // size check that follows assigns the same value.
            int i = ArmsUtils.getScreenWidth(getActivity());
            ViewGroup.LayoutParams layoutParams = getBinding().banner.getLayoutParams();
            layoutParams.height = i;
            if (DataTool.isNotEmpty(entity.getImageList())
                    && DataTool.isNotEmpty(entity.getImageList().get(0).getHeight())
                    && entity.getImageList().get(0).getHeight() > 0
                    && DataTool.isNotEmpty(entity.getImageList().get(0).getWidth())
                    && entity.getImageList().get(0).getWidth() > 0
                    && entity.getImageList().get(0).getHeight() <= entity.getImageList().get(0).getWidth()) {
                layoutParams.height = ArmsUtils.getScreenWidth(getActivity());
            }
            getBinding().banner.setLayoutParams(layoutParams);
            getBinding().banner.start();
            // A banner tap opens the image viewer with all URLs joined by commas and the tapped
            // position.
            getBinding().banner.setOnBannerListener((data, position) -> {
                List<Pair<String, Object>> list4 = new ArrayList<>();
                list4.add(new Pair<>("imageUrlList", TextUtils.join(",", stringBannerList)));
                list4.add(new Pair<>("getPosition", position));
                GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/ImageShowActivity", list4);
            });
        }

        // Requests the first page of six remarks for this product, which comes back in
        // listDsGoodsRemark.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("pageNum", 1);
        baseMap.put("pageSize", 6);
        baseMap.put("goodsId", entity.getId());
        mPresenter.listDsGoodsRemark(baseMap);
    }

    /**
     * Shows the remark rows and labels the more-comments view with the number of rows received.
     * Four rows give "更多评价(4)"; an empty or null list leaves the label blank.
     */
    @Override
    public void listDsGoodsRemark(int total,List<ProductDetailsAllEntity> list){
        commentAdapter.submitList(list);
        String format = "";
        if (DataTool.isNotEmpty(list) && !list.isEmpty()) {
            format = MessageFormat.format("更多评价({0})", String.valueOf(list.size()));
        }
        getBinding().txtProductDetailsComment.setText(format);
    }

    /**
     * Receives the payment parameters and moves on to checkout. It does nothing when no product
     * has loaded, because every route below passes entity along.
     */
    @Override
    public void queryMarketingPayParam(List<UniversalPaymentEntity> entity1) {
        if (DataTool.isEmpty(entity)) return;
        List<GoodsSpcListVosListDTO> totalList = new ArrayList<>();
        // Goods without specifications go straight to the payment screen with the json extra, the
        // product and the payment entities as JSON.
        if (entity.getGoodsSpcList() == null || entity.getGoodsSpcList().isEmpty()) {
            String json = getIntent().getStringExtra("json");
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("json",json));
            list.add(new Pair<>("entity", entity));
            list.add(new Pair<>("paymentEntities", GsonUtils.toJson(entity1)));
            GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/ProductPayActivity", list);
            return;
        }
        totalList = entity.getGoodsSpcList();
        // Goods with specifications first open the spec picker. The chosen spec id, name and image
        // are added to the same extras before the payment screen opens.
        ProductSpcPop productSpcPop = new ProductSpcPop(getActivity(), totalList,entity, new ProductSpcPop.ProductSpcSelectListener() {
            @Override
            public void onProductSpcListener(String spcId, String spcName, String spcImage) {
                // 提交订单
                String json = getIntent().getStringExtra("json");
                List<Pair<String,Object>> list = new ArrayList<>();
                list.add(new Pair<>("json",json));
                list.add(new Pair<>("entity", entity));
                list.add(new Pair<>("spcId",spcId));
                list.add(new Pair<>("spcName",spcName));
                list.add(new Pair<>("spcImage",spcImage));
                list.add(new Pair<>("paymentEntities", GsonUtils.toJson(entity1)));
                GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/ProductPayActivity", list);
            }
        });
        productSpcPop.setPopupGravity(Gravity.BOTTOM);
        productSpcPop.showPopupWindow();
    }

    /**
     * Mirrors the collection result into promotionId's flag ("1" collected, "0" not) and the
     * toolbar icon. onClick reads this flag to decide the next toggle.
     */
    @Override
    public void wmGoodsCollection(boolean isCollection) {
        if (isCollection) {
            promotionId.setCollect("1");
            getBtnRightImg().setBackgroundResource(R.mipmap.icon_product_details_incollection);
        } else {
            promotionId.setCollect("0");
            getBtnRightImg().setBackgroundResource(R.mipmap.icon_product_details_collection);
        }
    }

    /**
     * Applies the promote or cancel result. The optional edit pop is closed first, and isCommerce
     * selects which button state is shown.
     */
    @Override
    public void addGoodsCommerce(TalentEditTextPop pop,boolean isCommerce) {
        if (DataTool.isNotEmpty(pop)) {
            pop.dismiss();
        }
        // After cancelling, the commerce flag becomes "0", the bottom button offers promotion
        // again and shows the share amount, and the toolbar share button is hidden.
        if (!isCommerce) {//取消

            promotionId.setCommerce("0");
            getBinding().txtProductDetailsBottomGoto.setText("立即带货推广");
            DataTool.setCompoundDrawables(getActivity(), R.mipmap.icon_talent_make, getBinding().txtProductDetailsBottomPay,6,1);
            getBinding().txtProductDetailsBottomPay.setText(promotionId.getWmDivideHoney());
            getBinding().txtProductDetailsBottomPay.setVisibility(View.VISIBLE);
            getBtnRight(false).setVisibility(View.GONE);
        } else {//带货
            promotionId.setCommerce("1");
            getBtnRight().setBackgroundResource(R.mipmap.icon_product_details_sharing);
            getBinding().txtProductDetailsBottomGoto.setText("取消带货");
            getBinding().txtProductDetailsBottomPay.setVisibility(View.GONE);
        }
    }
    /**
     * The currently shown share pop, which the channel listeners dismiss.
     */
    VideoSharePop sharePop;
    /**
     * Receives the talent promotion record. It becomes getCenterListEntity for share links, and
     * its collect flag is copied onto promotionId, whose flag drives the collection toggle.
     */
    @Override
    public void addGoodsFootprint(TalentCenterListEntity entity) {
        getCenterListEntity = entity;
        promotionId.setCollect(entity.isCollect());
        // Any collect flag other than "0" counts as collected and shows the filled icon.
        if (!"0".equals(entity.isCollect())) {
            getBtnRightImg().setBackgroundResource(R.mipmap.icon_product_details_incollection);
        } else {
            getBtnRightImg().setBackgroundResource(R.mipmap.icon_product_details_collection);
        }
        // A commerce flag of "0" shows the start-promotion state, matching the cancel branch of
        // addGoodsCommerce. Any other value shows the promoting state.
        if ("0".equals(entity.isCommerce())) {
            getBinding().txtProductDetailsBottomGoto.setText("立即带货推广");
            DataTool.setCompoundDrawables(getActivity(), R.mipmap.icon_talent_make, getBinding().txtProductDetailsBottomPay,6,1);
            getBinding().txtProductDetailsBottomPay.setText(entity.getWmDivideHoney());
            getBinding().txtProductDetailsBottomPay.setVisibility(View.VISIBLE);
            getBtnRight(false).setVisibility(View.GONE);
        } else {
            getBtnRight().setBackgroundResource(R.mipmap.icon_product_details_sharing);
            getBinding().txtProductDetailsBottomGoto.setText("取消带货");
            getBinding().txtProductDetailsBottomPay.setVisibility(View.GONE);
        }
//        内容大小
        getBtnRight(false).setTextSize(DataTool.dp2px(2));

    }

    /**
     * Shows the first usable coupon on both coupon labels. A coupon without a threshold reads
     * "立减20元" for 20 off. One with a threshold of 100 and 20 off reads "满100减20". With no usable
     * coupon the labels stay as they are.
     */
    @Override
    public void getGoodsCouponList(CouponsEntity entity) {
        if (!entity.getUseList().isEmpty() && DataTool.isNotEmpty(entity.getUseList().get(0))) {
            String text = "";
            if ("0".equals(entity.getUseList().get(0).getThresholdFlag())) {
                text = "立减" + DataTool.isStringToInt(entity.getUseList().get(0).getCouponMoney()) + "元";
            } else {
                text = "满" + DataTool.isStringToInt(entity.getUseList().get(0).getThresholdMoney())
                        + "减" + DataTool.isStringToInt(entity.getUseList().get(0).getCouponMoney());
            }
            getBinding().txtProductDetailsBottomCoupon.setText(text);
            getBinding().txtProductDetailsCoupon.setText(text);
            getBinding().txtProductDetailsBottomCoupon.setVisibility(View.VISIBLE);
            getBinding().txtProductDetailsCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the poster image the presenter returns. An empty result is ignored.
     */
    @Override
    public void wmGoodsCommerceGetPostUrl(String base64) {
        if (ObjectUtils.isEmpty(base64))return;
        // An empty shareMap comes from the save choice and leads to a storage permission request
        // and a PNG save. A filled map comes from a share choice, so the poster is added as its
        // bitmap and shared.
        if (shareMap.isEmpty()) {
            PermissionUtil.requestPermission(this, "需要获取文件权限用于进行图片或视频的下载", new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    UMShare.saveBitmapAsPNG(base64,base64);
                }

                @Override
                public void onRequestPermissionFailed(@NonNull String denied) {
                    Timber.i("下载失败，缺少必要的文件权限: %s", denied);
                }
            }, MyApplication.getInstance().getPermissionsStream());
        } else {
            shareMap.put("bitmap", base64);
            UMShare.setShare(getActivity(), shareMap,  2, SHARE_MEDIA.WEIXIN);
        }
    }

    /**
     * Sends the goods request on the main thread when message 1 fires, after the location wait set
     * up in initData.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // If baseMap is empty, the intent id is put back before sending.
            if (DataTool.isEmpty(baseMap)) {
                String intentId = getIntent().getStringExtra("id");
                baseMap.put("id",intentId);
            }
            // Coordinates are sent only when the location has a longitude, and a missing value
            // falls back to "0".
            if (DataTool.isNotEmpty(getDuEntity.getLng())){
                baseMap.put("lng", DataTool.isNotStringEmpty(getDuEntity.getLng(),"0"));
                baseMap.put("lat", DataTool.isNotStringEmpty(getDuEntity.getLat(),"0"));
            }
            // appFlag is always true. The presenter check lets a message delivered before
            // injection pass without a request.
            baseMap.put("appFlag",true);
            if (DataTool.isNotEmpty(mPresenter))
                mPresenter.dsGoodstInfo(baseMap);
        }
    };
    @NonNull
    @Override
    protected ActivityProductDetailsBinding createBinding() {
        return ActivityProductDetailsBinding.inflate(LayoutInflater.from(this));
    }


    /**
     * Image URLs for the banner, refilled on each goods response and handed to the image viewer.
     */
    private final ArrayList<String> stringBannerList = new ArrayList<>();
    private ProductDetailsAdapter thaliAdapter;
    private ProductDetailsAdapter moneyAdapter;
    private ProductDetailsAdapter ruleAdapter;
    private ProductDetailsAdapter commentAdapter;
    /**
     * The loaded product. It is null until dsGoodstInfo runs and is read by most click handlers
     * and the payment callback.
     */
    private ProductDetailsEntity entity;
    /**
     * Position of the last tapped comment.
     */
    private int commentAdapterPosition;
    String type = "";
    /**
     * Shared request parameters, taken once when the activity is created. The id, location and
     * talent keys collect in this one map.
     */
    HashMap<String,Object> baseMap = BaseMap.getInstance().getBaseMap();

    /**
     * initData opens the loading dialog before the goods request. onPause and hideLoading close
     * it.
     */
    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Closing the loading dialog on pause keeps it from staying over the next screen.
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
     * Null until a share channel or the save action is chosen. Empty means the next poster is
     * saved, and non-empty means it is shared.
     */
    Map<String, Object> shareMap;

    private ImageTextAdapter imageTextAdapter;
    /**
     * Promotion data used in share links. It starts empty and is replaced by addGoodsFootprint or
     * filled from the intent json.
     */
    private TalentCenterListEntity getCenterListEntity = new TalentCenterListEntity();
    /**
     * Location sent with the goods request. It starts as a new entity, so coordinates are added
     * only after a location with an address has been copied in.
     */
    private BaiDuEntity getDuEntity = new BaiDuEntity();

    /**
     * Removes any pending message 1 so the handler cannot send a goods request after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(1);
    }

    /**
     * Closes the screen and returns promotionId under "centerListEntity", so the caller sees the
     * latest collect and commerce flags.
     */
    @Override
    public void killMyself() {
        Butterfly.INSTANCE.of(getActivity()).popBack(new Pair<>("centerListEntity", promotionId));
    }

    /**
     * Returns this activity as the context for routing, pops and image loading.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
