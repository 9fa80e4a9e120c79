/*
 * Shows a paged goods list and opens a detail screen when an item is tapped. The query lives in
 * pushMap, a map from BaseMap that is kept for the fragment's lifetime. initView puts the page
 * size into it, setData can add a goodsName filter, and isRefresh writes the page number and
 * removes memberId before calling the presenter. Results reach goodslistGoodsCommerce, which
 * replaces the list on page 1 and appends otherwise. The trailing load-more listener advances
 * pageIndex and requests the next page.
 */
package com.ixbetix.yzapp.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.FragmentShopItemBinding;
import com.ixbetix.yzapp.di.component.DaggerShopWYRecommendComponent;
import com.ixbetix.yzapp.mvp.contract.ShopWYRecommendContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.presenter.ShopWYRecommendPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ShopWYRecommendAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public class ShopWYRecommendFragment extends BaseFragment<ShopWYRecommendPresenter, FragmentShopItemBinding> implements ShopWYRecommendContract.View {

    private static final String TYPE = "TYPE";

    // 页面传入的 type
    private String getText;
    /**
     * Used only to detect the end of the list; the request's own pageSize entry is set to 10
     * separately in initView, so both have to change together.
     */
    private final int pageSize = 10;
    private ShopWYRecommendAdapter adapter;
    private QuickAdapterHelper helper;
    /**
     * Because the map is reused, a goodsName filter set by setData stays in effect for later pages
     * and reloads.
     */
    HashMap<String, Object> pushMap = BaseMap.getInstance().getBaseMap();
    private int pageIndex = 1;
    /**
     * Stays false until the first request; until then, search text passed to setData is only
     * stored and does not trigger a request.
     */
    private boolean isLoadMore = false;

    public static ShopWYRecommendFragment newInstance(String text) {
        ShopWYRecommendFragment fragment = new ShopWYRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShopWYRecommendComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        pushMap.put("pageSize", 10);
        getBinding().rvShopItem.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopWYRecommendAdapter();
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        pageIndex++;
                        isRefresh();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }

                    @Override
                    public void onFailRetry() {

                    }
                })
                .build();
        // The helper's wrapping adapter is attached so the trailing load-more footer appears under
        // the goods.
        getBinding().rvShopItem.setAdapter(helper.getAdapter());
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(getActivity(), R.layout.empty_data_null);

        isRefresh();
    }

    private void isRefresh() {
        isLoadMore = true;
        // memberId is removed from the shared map before every request.
        pushMap.remove("memberId");
        pushMap.put("pageIndex", pageIndex);
        mPresenter.goodslistGoodsCommerce(pushMap);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
    }

    @Override
    public void setData(Object data) {
        // "isRelease" reloads page 1 and keeps the current filter; any other value becomes the
        // goodsName filter and then reloads from page 1.
        if ("isRelease".equals(data)) {
            this.pageIndex = 1;
            isRefresh();
        } else {
            pushMap.put("goodsName", data);
            this.pageIndex = 1;
            if (isLoadMore)
                isRefresh();
        }

    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TalentCenterListEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TalentCenterListEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                TalentCenterListEntity item = baseQuickAdapter.getItem(i);
                // The item's promotion fields and member id are collected here and passed on as a
                // JSON string under "json".
                HashMap<String, Object> tipL = new HashMap<>();
                tipL.put("promotionId", item.getPromotionId());
                tipL.put("promotionTip", item.getPromotionTip());
                tipL.put("promotionType", item.getPromotionType());
                tipL.put("userDivideHoney", item.getUserDivideHoney());
                tipL.put("acId", item.getMemberId());

                // A goodsKind of "0" opens the equity detail route and any other value opens the
                // standard product detail route.
                String trim = "0".equals(adapter.getItem(i).getGoodsKind()) ? "mstyopen/ProductDetailsEquityActivity" : "mstyopen/ProductDetailsActivity";
                List<Pair<String, String>> p = new ArrayList<Pair<String, String>>();
                p.add(new Pair<>("id", adapter.getItem(i).getGoodsId()));
                p.add(new Pair<>("json", GsonUtils.toJson(tipL)));
                GotoRouter.Companion.getInstance().start(getContext(), trim, p);
            }

        });
    }

    @NonNull
    @Override
    protected FragmentShopItemBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentShopItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void getBundle(@Nullable Bundle savedInstanceState) {
        getText = getArguments().getString(TYPE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void goodslistGoodsCommerce(int total, List<TalentCenterListEntity> entity) {
        if (pageIndex == 1) {
            adapter.submitList(entity);
        } else {
            adapter.addAll(entity);
        }
        // The end is computed from the page count, not the item count. For example, with a total
        // of 25 and a page size of 10: on page 2, 25 > 20 so more can load; on page 3, 25 > 30 is
        // false, so loading stops.
        helper.setTrailingLoadState(new LoadState.NotLoading(total > pageIndex * pageSize ? false : true));
    }

    public Fragment getFragment() {
        return this;
    }
}
