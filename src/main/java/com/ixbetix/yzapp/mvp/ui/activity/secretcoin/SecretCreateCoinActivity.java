/*
 * Shows the user's 密豆 balance above a paged, two-column staggered list of goods, and opens the
 * rules, balance, bill and parking-card screens. initView sets up the toolbar, list and paging
 * footer, then asks the presenter for the account and the first page. The presenter answers
 * through getAccountByOwnerUserId and dsGoodsList. Paging, pull-to-refresh and search all share
 * pageNum and the one pushMap, and each goes through isRefresh to send the request. Each page's
 * first image heights are resized by newEntitlesList before the items reach the adapter.
 */
package com.ixbetix.yzapp.mvp.ui.activity.secretcoin;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.databinding.ActivitySecretCreateCoinBinding;
import com.ixbetix.yzapp.di.component.DaggerSecretCreateCoinComponent;
import com.ixbetix.yzapp.mvp.contract.SecretCreateCoinContract;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;
import com.ixbetix.yzapp.mvp.presenter.SecretCreateCoinPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ShopItemAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import zlc.season.butterfly.Butterfly;

/**
 * 描述：密豆首页
 */
public class SecretCreateCoinActivity extends BaseActivity<SecretCreateCoinPresenter, ActivitySecretCreateCoinBinding> implements SecretCreateCoinContract.View, View.OnClickListener {


    /**
     * Kept as a field so the scroll listener can call invalidateSpanAssignments on it.
     */
    private StaggeredGridLayoutManager gridLayoutManager;

    /**
     * Fixed page size, also used in the end-of-list check in dsGoodsList.
     */
    private final int  pageSize = 10;
    /**
     * Current page, starting at 1; callers set it before calling isRefresh, either back to 1 or
     * one higher.
     */
    private int  pageNum =1;
    /**
     * Starts as the intent extra and is replaced by the balance from the account response.
     */
    private String honeyNumber;
    private QuickAdapterHelper helper;
    private ShopItemAdapter adapter;
    /**
     * One mutable request map shared by every request, so keys such as goodsName stay in it for
     * later pages and refreshes.
     */
    private HashMap<String, Object> pushMap;

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        DaggerSecretCreateCoinComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }




    @Override
    public void initView() {
        setTopTitle("密豆中心");
        getBtnRight().setText("密豆规则");
        getBtnRight().setTextColor(ContextCompat.getColor(this, android.R.color.white));
        setLeftButtonImage(R.mipmap.ic_back_black_white);
        setStatusbar();
        BarUtils.setStatusBarLightMode(this, false);
        ArmsUtils.statuInScreen( this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this,android.R.color.transparent));
        setTopBgColor(Color.parseColor("#FF8E4A"));
        setTopTitleColor(Color.parseColor("#ffffff"));
        honeyNumber = getIntent().getStringExtra("honeyNumber");
        pushMap = BaseMap.getInstance().getBaseMap();
        pushMap.put("pageSize", pageSize);
        getBinding().txtHoneyNumber.setText(honeyNumber);
        isRefresh();
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not fill column gaps by itself; the scroll
        // listener invalidates span assignments instead.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        ArmsUtils.configRecyclerView(getBinding().recyclerView, gridLayoutManager);

        // Change animations are turned off and given zero duration, so rebinding an item does not
        // make it flash.
        DefaultItemAnimator animator = (DefaultItemAnimator) getBinding().recyclerView.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) getBinding().recyclerView.getItemAnimator();
        if (null != simpleItemAnimator) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        getBinding().recyclerView.getItemAnimator().setChangeDuration(0);
        adapter = new ShopItemAdapter(0);
        // The helper wraps the adapter with a trailing load-state footer that asks for more pages.
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // Moves to the next page, then sends the request with the same filters
                        // already in pushMap.
                        pageNum++;
                        isRefresh();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        // Keeps the library's default rule for when loading is allowed.
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }

                    @Override
                    public void onFailRetry() {

                    }
                })
                .build();
        // The helper's wrapped adapter is attached, not the raw one, so the footer is shown.
        getBinding().recyclerView.setAdapter(helper.getAdapter());
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null );
        // Routes these four views to onClick, which tells them apart by identity.
        onForClickListener(this, getBinding().txtHoneyGoto, getBinding().viewCoinBill, getBinding().viewCoinCar, getBtnRight());
        // Sent with the shared pushMap, which now also holds the paging and filter keys set by
        // isRefresh.
        mPresenter.getAccountByOwnerUserId(pushMap);

    }



    /**
     * Writes the fixed filter values and the current pageNum into pushMap, then asks the presenter
     * for that page.
     */
    private void isRefresh() {
        pushMap.put("state", 1);
        pushMap.put("pageNum", pageNum);
        pushMap.put("goodsKind", 0);
        pushMap.put("deliveryChannel", 1);
        mPresenter.dsGoodsList(pushMap);

    }

    @Override
    public void initData() {

        getBinding().appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0); any
            // collapse gives a negative offset and disables it.
            getBinding().smartRefreshList.setEnabled(verticalOffset >= 0);

        });
        initListener();
        // Back presses go to killMyself, so the previous screen gets the refresh result.
        OnBackPressedCallback(this::killMyself);
    }

    public void initListener() {
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                gridLayoutManager.invalidateSpanAssignments();
            }
        });

        getBinding().smartRefreshList.setOnRefreshListener(() -> {
            pageNum = 1;
            isRefresh();
            // The spinner is cleared as soon as the request is sent, not when the response
            // arrives.
            getBinding().smartRefreshList.setRefreshing(false);
        });
        getBinding().searchContent.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = textView.getText().toString().trim();
                // The term stays in pushMap, so later pages and refreshes keep the filter. An
                // empty search stores an empty string.
                pushMap.put("goodsName", searchContent);
                pageNum = 1;
                isRefresh();
            }
            // Returning false lets the default editor-action handling run as well.
            return false;
        });

        adapter.setOnItemClickListener((baseQuickAdapter1, view, position) -> {
            ShopEntity item = baseQuickAdapter1.getItem(position);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("promotionId", item.getPromotionId());
            hashMap.put("promotionTip", item.getPromotionTip());
            hashMap.put("promotionType", item.getPromotionType());
            hashMap.put("userDivideHoney", item.getUserDivideHoney());
            hashMap.put("acId", item.getAcId());
            // Only goodsKind "0" opens the equity detail screen; any other value, including null,
            // opens the general one.
            String path = "0".equals(item.getGoodsKind()) ? "mstyopen/ProductDetailsEquityActivity" : "mstyopen/ProductDetailsActivity";
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("id", item.getId()));
            // The promotion fields go to the detail screen as a single JSON string extra.
            list.add(new Pair<>("json", GsonUtils.toJson(hashMap)));
            GotoRouter.Companion.getInstance().start(getActivity(), path, list);
        });
    }

    @Override
    public void onClick(View view) {
        if (view == getBtnRight()) {
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("wy_url", "https://apph5.app.example/pages/agreement/rule"));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WebActivity", list);
        } else if (view == getBinding().txtHoneyGoto) {
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("honeyNumber", honeyNumber));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/SecretCoinActivity", list);
        } else if (view == getBinding().viewCoinBill) {
            List<Pair<String, Object>> list = new ArrayList<>();
            // Api.isRelease == 1 selects the production H5 host; any other value selects the test
            // host.
            list.add(new Pair<>("wy_url", (Api.isRelease == 1 ? "https://apph5.app.example/" : "http://testapph5.app.example/") + "pages/inquirePay/inquirePay"));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WebActivity", list);
        } else if (view == getBinding().viewCoinCar) {
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ParkingCardActivity");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Hides the loading dialog so it does not stay up while the screen is paused.
        hideLoading();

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
    public void getAccountByOwnerUserId(SecretCoinEntity entity) {

        // The server balance replaces the intent value, both on screen and for the next
        // SecretCoinActivity launch.
        honeyNumber = entity.getHoneyNumber();
        getBinding().txtHoneyNumber.setText(honeyNumber);

        LoginEntity loginEntity = AppInfo.getInstance().getLoginEntity();
        // If a cached login exists, it is updated with this account's id and balance and stored
        // again as JSON under "LoginEntity".
        if (DataTool.isNotEmpty(loginEntity)) {
            loginEntity.setHoneyAccountId(entity.getId());
            loginEntity.setHoneyNumber(honeyNumber);
            BaseApplication.getMv().encode("LoginEntity", GsonUtils.toJson(loginEntity));
        }
    }

    @Override
    public void killMyself() {

        // Returns isRefresh = true to the screen below while popping this one.
        Pair<String, Object> stringObjectPair = new Pair<>("isRefresh", true);
        Butterfly.INSTANCE.of(getActivity()).popBack(stringObjectPair);
    }

    @Override
    protected ActivitySecretCreateCoinBinding createBinding() {

        return ActivitySecretCreateCoinBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public void dsGoodsList(int total, List<ShopEntity> list) {

        List<ShopEntity> shopLit = newEntitlesList(list);
        // Page 1 replaces the list, which covers refresh and search. Later pages append.
        if (pageNum == 1) {
            adapter.submitList(shopLit);
        } else {
            adapter.addAll(shopLit);
        }
        boolean endless;
        // Example: total 25, page 2 gives 20 < 25, so more pages remain; page 3 gives 30 >= 25, so
        // the list has ended.
        endless = pageNum * pageSize >= total;
        // NotLoading(true) tells the footer that the end is reached and stops further onLoad
        // calls.
        helper.setTrailingLoadState(new LoadState.NotLoading(endless));

    }

    // Fits the first image height of each item to the staggered grid column
    public List<ShopEntity>newEntitlesList(List<ShopEntity> list) {
        // A null or empty list is returned unchanged. Otherwise each item's first image height is
        // changed in place, and the same list is returned.
        if(DataTool.isNotEmpty(list) &&  !list.isEmpty()){
            for (ShopEntity shopEntity : list) {
                // deWidth holds the screen height. The two derived values are fallbacks for image
                // sizes that are missing.
                int deWidth = ArmsUtils.getScreenHeidth(getActivity());
                float HALF_SCREEN_WIDTH = (float) ArmsUtils.getScreenWidth(getActivity()) / 2F;
                float QUARTER_SCREEN_HEIGHT = deWidth / 4F;
                if (DataTool.isNotEmpty(shopEntity) && DataTool.isNotEmpty(shopEntity.getImageList()) && !shopEntity.getImageList().isEmpty()) {
                    int originalWidth;
                    // A width or height of zero or less is replaced by half the screen width or a
                    // quarter of the screen height.
                    if(shopEntity.getImageList().get(0).getWidth() > 0){
                        originalWidth = shopEntity.getImageList().get(0).getWidth();
                    }else{
                        originalWidth = (int) HALF_SCREEN_WIDTH;
                    }
                    Integer originalHeight;
                    if(shopEntity.getImageList().get(0).getHeight() > 0){
                        originalHeight = shopEntity.getImageList().get(0).getHeight();
                    }else{
                        originalHeight = (int) QUARTER_SCREEN_HEIGHT;
                    }
                    // A square image counts as horizontal.
                    boolean isHorizontal = originalWidth >= originalHeight;
                    final float ASPECT_RATIO = isHorizontal ? (4f / 3f) : (3f / 4f);
                    int adjustedHeight;
                    if (isHorizontal) {
                        // Horizontal images ignore their own size: half the width times 4/3, minus
                        // 30dp. Example: width 1080 gives 540 × 4/3 = 720, minus 90px at density
                        // 3, which is 630.
                        adjustedHeight = (int) ((int) HALF_SCREEN_WIDTH * ASPECT_RATIO) - DataTool.dp2px(30);
                    } else {
                        // Portrait images scale their height to the column width. Example: 600×800
                        // with a half width of 540 gives 800 × 540 / 600 = 720, minus 90, which is
                        // 630.
                        adjustedHeight = (int) (originalHeight * HALF_SCREEN_WIDTH / originalWidth) - DataTool.dp2px(30);
                    }
                    // The height is raised to at least 200dp, then capped at 40% of the screen
                    // height; the cap wins if it is lower. Example: height 2400 gives a cap of
                    // 960, so 630 stays 630.
                    int finalHeight = Math.max(adjustedHeight, DataTool.dp2px(200));
                    finalHeight = Math.min(finalHeight, (int) (deWidth * 0.4f));
                    finalHeight = Math.min(finalHeight, Math.max(adjustedHeight, DataTool.dp2px(200)));
                    // Only the first image's height is changed; its width is left as it was.
                    shopEntity.getImageList().get(0).setHeight(finalHeight);
                }
            }
        }
        return list;
    }

}
