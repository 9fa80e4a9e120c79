/*
 * Shows a coupon screen as four tabbed pages. initView builds one CouponsItemFragment per state
 * and links a TabLayout to a ViewPager2 with swiping turned off, so each one follows the other.
 * The type read in getBundle is passed unchanged to every page and also picks the fourth tab's
 * title. The child pages load their own lists, so the CouponsContract.View result callbacks here
 * are empty. Loading, messages and activity launches go through LoadingDialog and ArmsUtils.
 */
package com.ixbetix.yzapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityCouponsBinding;
import com.ixbetix.yzapp.di.component.DaggerCouponsComponent;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.presenter.CouponsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponsFragment extends BaseFragment<CouponsPresenter, ActivityCouponsBinding> implements CouponsContract.View {

    private TabLayout ctlCoupons;
    private ViewPager2 vpCoupons;

    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Argument key written by newInstance; getBundle reads it only as the fallback key.
     */
    private static final String TYPE = "TYPE";
    /**
     * Coupon type from the arguments. It is passed to every child page and compared with "0" to
     * choose the last tab title.
     */
    private String getText;
    private FragmentAdapter fragmentAdapter;
    private final List<String> mTitles = new ArrayList<>();

    /**
     * Stores the type under TYPE. getBundle reads it back from there when no "type" argument is
     * present.
     */
    public static CouponsFragment newInstance(String type) {
        CouponsFragment fragment = new CouponsFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCouponsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // getText must already be set by getBundle when this runs, because every child page is
        // created with it.
        ctlCoupons = getBinding().ctlCoupons;
        ctlCoupons.setSelectedTabIndicator(R.drawable.layer_tab_indicator);

        vpCoupons = getBinding().vpCoupons;

        fragmentAdapter = new FragmentAdapter(this);

        // Titles and pages are added in pairs, so tab i matches page i. The second argument is the
        // state id each page sends: "" for all, then "0", "1" and "2".
        mTitles.add("全部");
        mFragments.add(CouponsItemFragment.newInstance(getText, ""));
        mTitles.add("未使用");
        mFragments.add(CouponsItemFragment.newInstance(getText, "0"));
        mTitles.add("已使用");
        mFragments.add(CouponsItemFragment.newInstance(getText, "1"));
        // Only the title depends on the type: type "0" shows 已失效 and any other type shows 已过期. The
        // page for that tab gets state "2" either way.
        if ("0".equals(getText)) {
            mTitles.add("已失效");
        } else
            mTitles.add("已过期");
        mFragments.add(CouponsItemFragment.newInstance(getText, "2"));
        fragmentAdapter.setFragmentList(mFragments);

        vpCoupons.setAdapter(fragmentAdapter);
        for (String title : mTitles) {
            ctlCoupons.addTab(ctlCoupons.newTab().setText(title));
        }
        // The pager saves no state of its own and cannot be swiped. Pages change only through the
        // tabs or through setCurrentItem.
        vpCoupons.setSaveEnabled(false);
        vpCoupons.setUserInputEnabled(false);
        // The listener is added after the tabs, so the automatic selection of the first tab during
        // addTab does not reach it.
        ctlCoupons.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false skips the scroll animation, so the pager jumps straight to the
                // chosen page.
                vpCoupons.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        vpCoupons.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Copies the pager position back onto the tabs, so the tabs also follow page
                // changes made from code.
                ctlCoupons.selectTab(ctlCoupons.getTabAt(position));
            }
        });

        // Opens on the first page, 全部, which uses the empty state id.
        vpCoupons.setCurrentItem(0, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initListener();
    }

    @Override
    protected ActivityCouponsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCouponsBinding.inflate(inflater, container, false);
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
        // The loading dialog is closed on pause so it does not stay over whatever screen comes
        // next.
        super.onPause();
        hideLoading();
    }

    @Override
    public void getBundle(Bundle bundle) {
        // The "type" key is checked first. If DataTool.isEmpty says it is empty, the value that
        // newInstance stored under TYPE is used. getArguments() must not be null here.
        getText = getArguments().getString("type");
        if (DataTool.isEmpty(getText)) {
            getText = getArguments().getString(TYPE);
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        // Builds an explicit intent for clazz. Extras are attached only when a bundle is given.
        Intent i = new Intent();
        i.setClass(getContext(), clazz);
        if (bundle != null)
            i.putExtras(bundle);
        ArmsUtils.startActivity(i);
    }

    /**
     * The list result is ignored on this host, because each child page shows its own list.
     */
    @Override
    public void citemPage(int total, List<CouponsEntity> list) {

    }

    @Override
    public void getCouponDetailInfo(CouponsResultEntity data) {

    }

    private void initListener() {

    }

    public Fragment getFragment() {
        return this;
    }

    @Override
    public void listMyBenefitGoodsVo(List<ProductDetailsEntity> data) {

    }

    @Override
    public void orderConfirmReceive(Object data) {

    }

    @Override
    public void setData(Object data) {

    }
}
