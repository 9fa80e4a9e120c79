/*
 * Shows the card wallet as two pages, CouponsFragment with type "0" and type "1", in a ViewPager2
 * driven by a TabLayout. Swiping is turned off, so a tab selection moves the pager, and a page
 * change calls selectTab to keep the tabs in step. The selected tab gets a custom TextView label
 * of 20sp, the unselected tab goes back to its default label, and the indicator is hidden, so that
 * label is the only mark of selection. Tab 0 is styled by hand in initView because it was selected
 * before the listener was attached.
 */
package com.ixbetix.yzapp.mvp.ui.activity.coupons;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityCouponsBinding;
import com.ixbetix.yzapp.di.component.DaggerCouponsComponent;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.presenter.CouponsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter;
import com.ixbetix.yzapp.mvp.ui.fragment.CouponsFragment;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.Arrays;
import java.util.List;

public class CouponsActivity extends BaseActivity<CouponsPresenter, ActivityCouponsBinding> implements CouponsContract.View, View.OnClickListener {
    private FragmentAdapter fragmentAdapter;
    private ViewPager2 vpCoupons;
    private TabLayout ctlCoupons;

    /**
     * Fragment i belongs to title i in mTitles, so the two arrays must keep the same order and
     * length.
     */
    private final Fragment[] mFragments = {
            CouponsFragment.newInstance("0"),
            CouponsFragment.newInstance("1"),
    };

    private final String[] mTitles = {
            "优惠券",//优惠券类型0优惠券1权益券
            "权益卡",
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponsComponent //如找不到该类,请编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        ctlCoupons = getBinding().ctlCoupons;
        vpCoupons = getBinding().vpCoupons;

        fragmentAdapter = new FragmentAdapter(this);
        // The adapter keeps the array order, so page positions match tab positions.
        fragmentAdapter.setFragmentList(Arrays.asList(mFragments));
        vpCoupons.setAdapter(fragmentAdapter);

        for (String mTitle : mTitles) {
            ctlCoupons.addTab(ctlCoupons.newTab().setText(mTitle));
        }

        // The pager does not save or restore its own state, so after recreation it shows the item
        // that initView sets, page 0.
        vpCoupons.setSaveEnabled(false);
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        vpCoupons.setUserInputEnabled(false);

        ctlCoupons.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without the scroll animation.
                vpCoupons.setCurrentItem(tab.getPosition(), false);
                TextView textView = new TextView(getActivity());
                // applyDimension in COMPLEX_UNIT_PX returns 20 unchanged, so the label size is
                // 20sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()));
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view brings back the tab's default text, which is how the
                // unselected style is restored.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The indicator is hidden, so the custom label is the only thing that shows which tab is
        // selected.
        ctlCoupons.setSelectedTabIndicatorColor(Color.TRANSPARENT);

        vpCoupons.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {//切换某一页触发
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Selecting a tab that is already selected goes to the empty onTabReselected, so
                // the tab and pager callbacks do not loop.
                ctlCoupons.selectTab(ctlCoupons.getTabAt(position));
            }
        });

        // TabLayout selects the first tab it is given before the listener exists, so onTabSelected
        // never ran for it; these lines give tab 0 the same 20sp custom label by hand.
        vpCoupons.setCurrentItem(0, false);
        TabLayout.Tab tabAt = ctlCoupons.getTabAt(0);
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()));
        textView.setTextColor(ContextCompat.getColor(this, R.color.color333));
        textView.setText(tabAt.getText());
        tabAt.setCustomView(textView);
    }

    @Override
    public void initData() {
        setTopTitle("我的卡包");
        this.initListener();
    }

    @Override
    public void onClick(View v) {
    }

    public void initListener() {
    }

    @Override
    public void listMyBenefitGoodsVo(List<ProductDetailsEntity> list) {
    }

    @Override
    public void orderConfirmReceive(Object data) {
    }

    @Override
    public void getCouponDetailInfo(CouponsResultEntity couponsResultEntity) {
    }

    @Override
    public void citemPage(int total, List<CouponsEntity> list) {
    }

    @Override
    protected ActivityCouponsBinding createBinding() {
        return ActivityCouponsBinding.inflate(LayoutInflater.from(this));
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
        // Hides the loading dialog when the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> cls, @Nullable Bundle bundle) {
        // Builds an explicit intent for cls and adds extras only when a bundle is given.
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return this;
    }
}
