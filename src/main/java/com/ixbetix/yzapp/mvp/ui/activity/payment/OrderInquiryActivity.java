/*
 * Order-lookup screen with two tabs, each backed by an IntermediateFragment page in a ViewPager2
 * that cannot be swiped. Tab selection moves the pager, and pager page changes select the matching
 * tab. The selected tab is given a custom TextView for its styling, and that view is cleared when
 * the tab loses selection. initView sets the title, and initData builds the adapter, tabs and
 * listeners. Both contract callbacks are empty.
 */
package com.ixbetix.yzapp.mvp.ui.activity.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityOrderInquiryBinding;
import com.ixbetix.yzapp.di.component.DaggerOrderInquiryComponent;
import com.ixbetix.yzapp.mvp.contract.OrderInquiryContract;
import com.ixbetix.yzapp.mvp.model.entity.OrderInquiryEntity;
import com.ixbetix.yzapp.mvp.presenter.OrderInquiryPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter;
import com.ixbetix.yzapp.mvp.ui.fragment.IntermediateFragment;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 缴费订单查询
 */
public class OrderInquiryActivity extends BaseActivity<OrderInquiryPresenter, ActivityOrderInquiryBinding> implements OrderInquiryContract.View, View.OnClickListener {

    private ViewPager2 vpOrderInquiry;
    /**
     * Tab position indexes both this array and mTitles, so the two must keep the same order and
     * length.
     */
    private final Fragment[] mFragments = new Fragment[]{
            IntermediateFragment.newInstance("物业缴费"),
            IntermediateFragment.newInstance("临停缴费")
    };
    private TabLayout ctlOrderInquiry;
    private final String[] mTitles = new String[]{"物业缴费", "临停缴费"};
    private FragmentAdapter fragmentAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderInquiryComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("缴费订单查询");
    }

    @Override
    public void initData() {
        ctlOrderInquiry = getBinding().ctlOrderInquiry;
        vpOrderInquiry = getBinding().vpOrderInquiry;
        fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(Arrays.asList(mFragments));
        vpOrderInquiry.setAdapter(fragmentAdapter);
        // On an empty TabLayout, the first addTab selects that tab. The selection listener is not
        // attached yet at that point, so the first tab's styling is applied by hand at the end of
        // initData.
        for (String tab : mTitles) {
            ctlOrderInquiry.addTab(ctlOrderInquiry.newTab().setText(tab));
        }
        // With saving off, the pager neither saves nor restores its position or fragment state, so
        // a recreated activity starts again from page 0.
        vpOrderInquiry.setSaveEnabled(false);
        // Swiping is disabled, so only the tabs can change the page.
        vpOrderInquiry.setUserInputEnabled(false);
        ctlOrderInquiry.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("Range")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpOrderInquiry.setCurrentItem(tab.getPosition(), false);
                TextView textView = new TextView(getActivity());
                // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the size set
                // here is 20 sp on every screen density.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()));
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.color333));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view makes the tab fall back to its default look.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // When a tab tap moves the pager, this callback selects the already-selected tab. That
        // only fires the empty onTabReselected, so the two listeners do not loop.
        vpOrderInquiry.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                ctlOrderInquiry.selectTab(ctlOrderInquiry.getTabAt(position));
            }
        });
        // Repeats the selected-tab styling for tab 0, which was selected before the listener
        // existed.
        vpOrderInquiry.setCurrentItem(0, false);
        TabLayout.Tab tab = ctlOrderInquiry.getTabAt(0);
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()));
        textView.setTextColor(ContextCompat.getColor(this, R.color.color333));
        textView.setText(tab.getText());
        tab.setCustomView(textView);



    }

    public void initListener() {

    }

    @Override
    protected ActivityOrderInquiryBinding createBinding() {
        return ActivityOrderInquiryBinding.inflate(LayoutInflater.from(this));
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
        // The loading dialog is shared, so it is dismissed when the screen pauses.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void parkingPayList(int status, List<OrderInquiryEntity> resultDTO) {

    }

    @Override
    public void isRefresh() {

    }

}
