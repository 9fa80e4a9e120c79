/*
 * Shows a recommended-goods screen made of two ShopWYRecommendFragment pages in a ViewPager2, and
 * acts as the MVP view for its presenter. initView wires the pager and a hidden tab strip.
 * initListener links the search box to a router jump and links pull-to-refresh to a reload of the
 * first page. The fragments are created once per activity instance and held in mFragments, which
 * both the adapter and the refresh handler use.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.databinding.ActivityShopWyrecommendBinding;
import com.ixbetix.yzapp.di.component.DaggerShopWYRecommendComponent;
import com.ixbetix.yzapp.mvp.contract.ShopWYRecommendContract;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.presenter.ShopWYRecommendPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopWYRecommendFragment;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public class ShopWYRecommendActivity extends BaseActivity<ShopWYRecommendPresenter, ActivityShopWyrecommendBinding> implements ShopWYRecommendContract.View, View.OnClickListener {
    /**
     * Tab labels, one per page; the tabs are added, but initView hides the strip.
     */
    private final String[] mTitles = {"推荐", "返密豆"};
    /**
     * Page 0 is created with "1" and page 1 with "2". The refresh handler addresses page 0 by
     * index, so reordering this array changes which page reloads.
     */
    private final ShopWYRecommendFragment[]  mFragments={ShopWYRecommendFragment.newInstance("1"),
            ShopWYRecommendFragment.newInstance("2")};
    private FragmentAdapter setFragmentList;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopWYRecommendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("管家推荐购");
        setFragmentList = new FragmentAdapter(this);
        setFragmentList.setFragmentList(Arrays.asList(mFragments));
        getBinding().vpHome.setAdapter(setFragmentList);
        // With state saving and swiping both off, the pager stays on whatever page is set in code,
        // which here is page 0, set without animation.
        getBinding().vpHome.setSaveEnabled(false);
        getBinding().vpHome.setUserInputEnabled(false);
        for (String titleName : mTitles) {
            getBinding().ctlCoupons.addTab(getBinding().ctlCoupons.newTab().setText(titleName));
        }
        getBinding().ctlCoupons.setVisibility(View.GONE);
        getBinding().vpHome.setCurrentItem(0, false);
    }

    @Override
    public void initData() {
        initListener();
    }

    @Override
    protected ActivityShopWyrecommendBinding createBinding() {
        return ActivityShopWyrecommendBinding.inflate(LayoutInflater.from(this));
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
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void goodslistGoodsCommerce(int total, List<TalentCenterListEntity> list) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void initListener(){
        // Hands the search box to the base click helper with this activity as listener; onClick
        // below handles that view.
        onForClickListener(this,
                getBinding().searchContent
        );
        getBinding().srlSearchVideo.setOnRefreshListener(() -> {
            // The spinner is stopped at once, and the reload itself is handed to page 0 through
            // setData("isRelease"). Page 1 is not refreshed.
            getBinding().srlSearchVideo.setRefreshing(false);
            mFragments[0].setData("isRelease");
        });
    }
    @Override
    public void onClick(View v) {
        // Only the search box is handled; it opens the route with a single "type" pair set to "3".
        if (v == getBinding().searchContent) {
            List<Pair<String, Object>> pairList = new ArrayList<>();
            pairList.add(new Pair("type", "3"));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/SearchShopActivity", pairList);
        }
    }
}
